/*
 * Binds one simple product row. ButterKnife fills the view and colour fields, and the ItemView
 * methods set the price, the quantity and the remove-ingredients widget. The remove button finds
 * the row's ProductItem in the adapter's source list and passes its ids, name and complex flag to
 * the list callback. The remove-ingredients flag is read once, at construction, and holds for the
 * holder's whole life, even when it is recycled for other rows.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallback;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ItemView;
import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;

import java.util.List;
import java.util.Locale;

/**
 * View holder for a simple (non complex) item
 */
public class ItemViewHolder extends InjectableViewHolder implements ItemView {

    @BindView(R.id.price)
    TextView priceTextView;

    @BindView(R.id.quantity)
    TextView quantityTextView;

    @BindColor(R.color.aa_red)
    int redColor;

    @BindColor(R.color.text_color_success)
    int themeTextHighlightColor;

    @BindView(R.id.remove_ingredients_view)
    RemoveIngredientsView removeIngredientsView;

    private Activity activity;
    private MoneyFormatter moneyFormatter;
    private ProductsListAdapterCallback callback;
    @VisibleForTesting
    boolean removeIngredientsEnabled;
    private RecyclerAdapter<List<ProductItem>, ProductItem> adapter;

    public ItemViewHolder(
            final @NonNull View view,
            final @NonNull Activity activity,
            final @NonNull RecyclerView recyclerView,
            final @NonNull MoneyFormatter moneyFormatter,
            final @NonNull ProductsListAdapterCallback callback,
            final @NonNull FeatureFlagManager featureFlagManager) {
        super(view);
        this.activity = activity;
        this.moneyFormatter = moneyFormatter;
        this.callback = callback;
        removeIngredientsEnabled = featureFlagManager.isFlagEnabled(Flag.REMOVE_INGREDIENTS);
        // The adapter is cached here, but removeProduct reads its source list at click time, so a
        // tap resolves against the list as it is then.
        adapter = (RecyclerAdapter<List<ProductItem>, ProductItem>) recyclerView.getAdapter();
    }

    /**
     * Left empty because the views are bound by bindViews, which the registrar's factories call
     * right after construction.
     */
    @Override
    protected void injectViews(final @NonNull View view) {}

    public void bindViews() {
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.button_remove)
    public void removeProduct() {
        int adapterPosition = getAdapterPosition();
        List<ProductItem> products = adapter.getSource();
        // getAdapterPosition returns -1 while the holder has no position, and a stale position can
        // exceed a list that has since shrunk; both cases ignore the click instead of throwing.
        if (adapterPosition >= 0 && adapterPosition < products.size()) {
            ProductItem productItem = products.get(adapterPosition);
            callback.onRemoveProduct(
                    productItem.getId(),
                    productItem.getJeId(),
                    productItem.getName(),
                    productItem.isComplex());
        }
    }

    @Override
    public void setPrice(
            final @Nullable String price,
            final int statusCode) {
        // A null or empty price keeps the current text. Any other string is parsed with
        // Double.valueOf, so a non-numeric value throws NumberFormatException.
        if (price != null && !price.isEmpty()) {
            priceTextView.setText(moneyFormatter.formatMoney(Double.valueOf(price)));
        }
        // Only status 400 counts as an error. For example, 400 gives red text and the error icon,
        // while 200 or 500 gives the success colour and the tick as the start drawable.
        priceTextView.setTextColor(statusCode == 400 ? redColor : themeTextHighlightColor);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(priceTextView,
                (statusCode == 400) ? R.drawable.iconography_error_filled_error : R.drawable.iconography_tick_success, 0, 0, 0);
    }

    @Override
    public void setQuantity(final int quantity) {
        quantityTextView.setText(String.format(Locale.getDefault(), "%d", quantity));
    }

    @Override
    public void setRemoveIngredientsWidget(final @NonNull String
                                                   removedIngredients, final long itemId) {
        // With the flag off, nothing here touches the widget, so its visibility stays as the
        // layout or an earlier bind left it.
        if (removeIngredientsEnabled) {
            removeIngredientsView.setupView(activity);
            removeIngredientsView.setRemovedIngredients(removedIngredients);
            removeIngredientsView.setBasketItemId(itemId);
            removeIngredientsView.setVisibility(View.VISIBLE);
        }
    }

}
