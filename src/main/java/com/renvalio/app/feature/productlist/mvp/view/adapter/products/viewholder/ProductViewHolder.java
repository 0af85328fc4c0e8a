/*
 * Shows one menu product row: title, description, price, dietary icons, an optional image and an
 * offline state, each set separately through the ProductView methods. bindViews must run after
 * construction, since it fills the ButterKnife fields and installs the row click listener that
 * reads them. A tap anywhere on the row finds the ProductItem at the holder's adapter position in
 * the recycler's adapter and asks the list callback to add it. If the callback reports success,
 * the list is nudged forward when the row sits near the last visible item. Picasso loads the image
 * while a shimmer placeholder runs until it reports success or error.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallback;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ProductView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.ui.UIUtils;
import com.renvalio.widget.ShimmerLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * View holder for menu products
 */
public class ProductViewHolder extends InjectableViewHolder implements ProductView {

    @BindView(R.id.button_add)
    ImageButton addButton;

    @BindView(R.id.icon_alcohol)
    ImageView alcoholImageView;

    @BindColor(R.color.background_primary)
    int backgroundPrimaryColor;

    @BindView(R.id.description)
    TextView descriptionView;

    @BindView(R.id.image_placeholder)
    ShimmerLayout dishImagePlaceHolderView;

    @BindView(R.id.image)
    ImageView dishImageView;

    @BindColor(R.color.grey4)
    int errorIconColor;

    @BindView(R.id.label_from)
    TextView labelFromTextView;

    @BindView(R.id.icon_peanut)
    ImageView peanutImageView;

    @BindView(R.id.price)
    TextView priceTextView;

    @BindView(R.id.item_product_layout)
    LinearLayout productLinearLayout;

    @BindView(R.id.icon_spicy)
    ImageView spicyImageView;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.icon_vegetarian)
    ImageView vegetarianImageView;

    private RecyclerView recyclerView;

    private MoneyFormatter moneyFormatter;

    private ProductsListAdapterCallback callback;

    private Picasso picasso;

    public ProductViewHolder(
            final @NonNull View view,
            final @NonNull RecyclerView recyclerView,
            final @NonNull MoneyFormatter moneyFormatter,
            final @NonNull ProductsListAdapterCallback callback,
            final @NonNull Picasso picasso) {
        super(view);
        this.recyclerView = recyclerView;
        this.moneyFormatter = moneyFormatter;
        this.callback = callback;
        this.picasso = picasso;
    }

    /**
     * Applies or removes strike-through on every view passed in. setOffline uses it, so switching
     * back online clears the effect on a recycled row.
     */
    private void setStrikeThrough(
            final boolean isEnabled,
            final @NonNull TextView... textViews) {
        for (TextView textView : textViews) {
            if (isEnabled) {
                UIUtils.strikeTextView(textView);
            } else {
                UIUtils.removeStrikeTextView(textView);
            }
        }
    }

    @Override
    protected void injectViews(final @NonNull View view) {}

    public void bindViews() {
        ButterKnife.bind(this, itemView);
        setupItemClickListener();
    }

    @Override
    public void setAlcoholIcon(final boolean showFlag) {
        alcoholImageView.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDescription(final @Nullable String description) {
        if (Strings.isNullOrEmptyTrimmed(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            // Html.fromHtml drops the tags and toString drops the spans, so only plain text is
            // shown. trim removes leading and trailing whitespace, such as line breaks left by
            // block tags.
            descriptionView.setText(Html.fromHtml(description).toString().trim());
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setImageUrl(final @Nullable String url) {
        // With a URL, the shimmer is shown and started; both Picasso callbacks stop it and set the
        // same background colour.
        if (!Strings.isNullOrEmpty(url)) {
            dishImagePlaceHolderView.setVisibility(View.VISIBLE);
            dishImagePlaceHolderView.startShimmerAnimation();
            picasso.load(url)
                    .placeholder(R.drawable.restaurant_image_round_outline)
                    .error(R.drawable.restaurant_image_placeholder_pattern)
                    .into(dishImageView, new Callback() {
                        @Override
                        public void onError() {
                            dishImageView.setBackgroundColor(backgroundPrimaryColor);
                            // Tints the error drawable with errorIconColor and crops it to fill
                            // the frame.
                            dishImageView.setColorFilter(errorIconColor);
                            dishImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            dishImagePlaceHolderView.stopShimmerAnimation();
                        }

                        @Override
                        public void onSuccess() {
                            dishImageView.setBackgroundColor(backgroundPrimaryColor);
                            // Clears any grey tint that an earlier failed load left on this
                            // recycled ImageView, and fits the whole picture inside the frame.
                            dishImageView.setColorFilter(Color.TRANSPARENT);
                            dishImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            dishImagePlaceHolderView.stopShimmerAnimation();
                        }
                    });
        } else {
            // Without a URL, no request is made and the placeholder is hidden.
            dishImagePlaceHolderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLabelFrom(final boolean showFlag) {
        labelFromTextView.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOffline(final boolean isOffline) {
        // An offline row is disabled, drawn at 60% opacity, and its label, price, title and
        // description are struck through. Going online resets all three: enabled, full opacity and
        // no strike.
        productLinearLayout.setEnabled(!isOffline);
        productLinearLayout.setAlpha(isOffline ? 0.6f : 1f);
        setStrikeThrough(isOffline, labelFromTextView, priceTextView, titleTextView, descriptionView);
    }

    @Override
    public void setPeanutIcon(final boolean showFlag) {
        peanutImageView.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrice(final @Nullable String price) {
        // A null or empty price keeps the current text. Any other value must parse with
        // Double.valueOf, or NumberFormatException is thrown.
        if (price != null && !price.isEmpty()) {
            priceTextView.setText(moneyFormatter.formatMoney(Double.valueOf(price)));
        }
    }

    @Override
    public void setSpicyIcon(final boolean showFlag) {
        spicyImageView.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(final @Nullable String title) {
        // setText(null) shows an empty title.
        titleTextView.setText(title);
    }

    @Override
    public void setVegetarianIcon(final boolean showFlag) {
        vegetarianImageView.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    private void setupItemClickListener() {
        // The add button is shown but not clickable, so taps on it fall through to the row layout,
        // and the whole row acts as the add control.
        addButton.setClickable(false);
        addButton.setVisibility(View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(productLinearLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = getAdapterPosition();
                // -1 means the holder has no adapter position, for example while it is being
                // removed; such taps are ignored.
                if (adapterPosition != -1) {
                    // The list is read at tap time, so the position indexes the list the adapter
                    // holds now.
                    List<ProductItem> products = ((RecyclerAdapter<List<ProductItem>, ProductItem>) recyclerView.getAdapter()).getSource();
                    ProductItem productItem = products.get(adapterPosition);
                    // The item's price string is parsed to a double here. The scroll follows only
                    // when onAddProduct returns true.
                    if (callback.onAddProduct(productItem.getJeId(), productItem.getName(), Double.valueOf(productItem.getPrice()), productItem.isComplex(), productItem.isFavourite())) {
                        scrollIfNearEnd(adapterPosition);
                    }
                }
            }
        });
    }

    private void scrollIfNearEnd(final int position) {
        //simplest way of telling if the product is the last one... we check if we are <=2 pos near the end
        int lastVisibleItemPost = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Example: with the last visible position at 10, a tap on position 8, 9 or 10 scrolls
        // smoothly to 11, while position 7 (distance 3) does not scroll. The layout manager must
        // be a LinearLayoutManager, or the cast above throws ClassCastException.
        if (lastVisibleItemPost - position <= 2) {
            recyclerView.smoothScrollToPosition(lastVisibleItemPost + 1);
        }
    }

}
