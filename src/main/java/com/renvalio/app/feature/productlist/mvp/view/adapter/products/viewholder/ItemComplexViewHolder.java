/*
 * Renders a complex basket item row with price, status colour and icon, summary, and an optional
 * removed-ingredients widget. It also turns edit and remove taps into callback calls. Click
 * handlers look up the tapped item by reading the current adapter position and indexing into the
 * adapter's source list. The adapter is captured from the RecyclerView at construction. The
 * remove-ingredients feature flag is read only once, in the constructor. bindViews must run before
 * any setter, because the view fields are empty until then.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ItemComplexView;
import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;

import java.util.List;

public class ItemComplexViewHolder extends InjectableViewHolder implements ItemComplexView {

    @BindView(R.id.price)
    TextView priceTextView;

    @BindView(R.id.summary)
    TextView summaryTextView;

    @BindView(R.id.remove_ingredients_view)
    RemoveIngredientsView removeIngredientsView;

    @BindView(R.id.button_remove)
    ImageButton removeButton;

    @BindColor(R.color.text_color_success)
    int themeTextHighlightColor;

    @BindColor(R.color.aa_red)
    int redColor;

    /**
     * Package-visible so tests can set it directly; otherwise it holds the flag value read in the
     * constructor.
     */
    @VisibleForTesting
    boolean removeIngredientsEnabled;

    private Activity activity;
    private MoneyFormatter moneyFormatter;
    private ProductsListAdapterCallback callback;
    private RecyclerAdapter<List<ProductItem>, ProductItem> adapter;

    public ItemComplexViewHolder(View view, Activity activity,
                                 RecyclerView recyclerView, MoneyFormatter moneyFormatter, ProductsListAdapterCallback callback
        , FeatureFlagManager featureFlagManager) {
        super(view);
        this.activity = activity;
        this.moneyFormatter = moneyFormatter;
        this.callback = callback;
        // The flag is read once, so a change after construction does not affect existing holders.
        removeIngredientsEnabled = featureFlagManager.isFlagEnabled(Flag.REMOVE_INGREDIENTS);
        // The RecyclerView must already hold its adapter when this holder is built, and that
        // adapter must be a RecyclerAdapter over a ProductItem list, because both click handlers
        // index into its getSource() list.
        adapter = (RecyclerAdapter<List<ProductItem>, ProductItem>) recyclerView.getAdapter();
    }

    @Override
    protected void injectViews(View view) {

    }

    private void showRemoveButton() {
        removeButton.setVisibility(View.VISIBLE);
    }

    public void bindViews() {
        ButterKnife.bind(this, itemView);
        // This runs after binding because removeButton is empty until then, and it makes the
        // button visible again on every bind.
        showRemoveButton();
    }

    /**
     * Uses the current adapter position with a range check, so a click while the row is being
     * removed is ignored.
     */
    @OnClick(R.id.button_edit)
    public void editProduct() {
        int adapterPosition = getAdapterPosition();
        List<ProductItem> productItems = adapter.getSource();
        if (adapterPosition >= 0 && adapterPosition < productItems.size()) {
            ProductItem productItemToEdit = productItems.get(adapterPosition);
            callback.onEditProduct(productItemToEdit.getId());
        }
    }

    @OnClick(R.id.button_remove)
    public void removeProduct() {
        // getAdapterPosition returns NO_POSITION (-1) when the row's position is unknown. For
        // example, with a source of 3 items, a position of -1 or 3 fails the range check and the
        // tap is ignored.
        int removeAdapterPosition = getAdapterPosition();
        List<ProductItem> productItems = adapter.getSource();
        if (removeAdapterPosition >= 0 && removeAdapterPosition < productItems.size()) {
            ProductItem productItemToRemove = productItems.get(removeAdapterPosition);
            // The callback gets both ids, the name and the complex flag from the item at that
            // position, so the list must match what the adapter displays.
            callback.onRemoveProduct(productItemToRemove.getId(), productItemToRemove.getJeId(),
                productItemToRemove.getName(), productItemToRemove.isComplex());
        }
    }

    @Override
    public void setPrice(String price, int itemStatus) {
        // A null or empty price leaves the existing text as it is. A non-empty price must be
        // numeric, since Double.valueOf throws NumberFormatException otherwise.
        if (price != null && !price.isEmpty()) {
            priceTextView.setText(moneyFormatter.formatMoney(Double.valueOf(price)));
        }
        // status 400 marks an item in error
        priceTextView.setTextColor(itemStatus == 400 ? redColor : themeTextHighlightColor);
        // For example, status 400 gives red text with the error icon, while any other value, such
        // as 200, gives the success colour and the tick. The icon goes at the start edge, and 0
        // means no drawable on the other three sides.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(priceTextView,
                itemStatus == 400 ? R.drawable.iconography_error_filled_error : R.drawable.iconography_tick_success,
                0,0,0);

    }

    @Override
    public void setRemoveIngredientsWidget(String removedIngredients, long basketItemId) {
        // When the flag is off, the widget's visibility is not touched, so it keeps whatever the
        // layout or an earlier bind set.
        if (removeIngredientsEnabled) {
            // The activity is handed to the widget before the ingredients and basket item id are
            // set, and only then is the widget made visible.
            removeIngredientsView.setupView(activity);
            removeIngredientsView.setRemovedIngredients(removedIngredients);
            removeIngredientsView.setBasketItemId(basketItemId);
            removeIngredientsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSummary(String summary) {
        summaryTextView.setText(summary);
    }

}
