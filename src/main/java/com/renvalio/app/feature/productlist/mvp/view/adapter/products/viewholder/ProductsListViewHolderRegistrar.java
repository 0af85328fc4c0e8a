/*
 * Registers one holder factory per ProductItemType with the products list adapter. Each factory
 * inflates its own layout, builds the matching view holder from the shared dependencies, and calls
 * bindViews before returning it. Constructor arguments are fixed, while the adapter, recycler
 * view, callback, header and footer listeners and restaurant record arrive through setters.
 * setProductsListAdapter must be called before registerViewHolderFactories, which uses the adapter
 * at once. The other setter values are read only when a factory runs, so each must be set before
 * the adapter creates the first holder that needs it.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.ProductItemType;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallback;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.app.widget.FavouritesHeaderView;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.squareup.picasso.Picasso;

/**
 * Registers ViewHolder factories with the adapter
 */
public class ProductsListViewHolderRegistrar {

    private final RenvaLioPreferences preferences;

    private final BasketManager basketManager;

    private final JEActivity activity;

    private final LayoutInflater layoutInflater;

    private final MoneyFormatter moneyFormatter;

    private final FeatureFlagManager featureFlagManager;

    private final Picasso picasso;

    /**
     * Set through setProductsListAdapter; registerViewHolderFactories registers every factory on
     * it.
     */
    private ProductsListAdapter adapter;

    private RecyclerView recyclerView;

    private RestaurantsRecord restaurantRecord;

    /**
     * Used by every product and item holder created after it is set; holders built earlier keep
     * the callback they were given.
     */
    private ProductsListAdapterCallback callback;

    private BasketHeaderView.BasketHeaderViewListener basketHeaderListener;

    private BasketFooterView.BasketFooterViewListener basketFooterListener;

    /**
     * Chooses the category header layout: true picks the variant without the allergy link.
     */
    private final boolean withoutAllergyLink;

    private final EventLogger eventLogger;

    private final AllergyDialogPhoneNumberFeature phoneNumberFeature;

    private final AllergyDialogUrlFeature urlFeature;

    private final String allergyUrl;

    private final String allergyPhoneNumber;

    public void setPreorderAvailabilityChecker(PreorderAvailabilityChecker preorderAvailabilityChecker) {

    }

    public ProductsListViewHolderRegistrar(
            final @NonNull LayoutInflater layoutInflater,
            final @NonNull MoneyFormatter moneyFormatter,
            final @NonNull BasketManager basketManager,
            final @NonNull JEActivity activity,
            final @NonNull FeatureFlagManager featureFlagManager,
            final @NonNull Picasso picasso,
            final @NonNull RenvaLioPreferences preferences,
            final @NonNull EventLogger eventLogger,
            final @NonNull AllergyDialogPhoneNumberFeature phoneNumberFeature,
            final @NonNull AllergyDialogUrlFeature urlFeature,
            final boolean withoutAllergyLink,
            final @Nullable String allergyPhoneNumber,
            final @Nullable String allergyUrl) {
        this.layoutInflater = layoutInflater;
        this.moneyFormatter = moneyFormatter;
        this.basketManager = basketManager;
        this.activity = activity;
        this.featureFlagManager = featureFlagManager;
        this.picasso = picasso;
        this.preferences = preferences;
        this.withoutAllergyLink = withoutAllergyLink;
        this.eventLogger = eventLogger;
        this.allergyPhoneNumber = allergyPhoneNumber;
        this.allergyUrl = allergyUrl;
        this.phoneNumberFeature = phoneNumberFeature;
        this.urlFeature = urlFeature;
    }

    public void registerViewHolderFactories() {

        adapter.registerHolderFactory(ProductItemType.CATEGORY_HEADER.getTypeId(), viewGroup -> {
            final int layout = withoutAllergyLink ? R.layout.header_category_without_allergy_link : R.layout.header_category;
            // attachToRoot is false in every factory here, because the RecyclerView attaches the
            // returned holder's itemView itself.
            final View view = layoutInflater.inflate(layout, viewGroup, false);
            CategoryHeaderViewHolder categoryHeaderViewHolder = new CategoryHeaderViewHolder(view, preferences, eventLogger, phoneNumberFeature, urlFeature, allergyPhoneNumber, allergyUrl);
            categoryHeaderViewHolder.bindViews();
            return categoryHeaderViewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.PRODUCT.getTypeId(), viewGroup -> {
            View view = layoutInflater.inflate(R.layout.item_product, viewGroup, false);
            // recyclerView and callback are read from the fields when this lambda runs, not when
            // it is registered, so values set later still reach holders created afterwards.
            ProductViewHolder productViewHolder = new ProductViewHolder(view, recyclerView, moneyFormatter, callback, picasso);
            // ProductViewHolder's view fields and row click listener exist only after bindViews.
            productViewHolder.bindViews();
            return productViewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.ITEM.getTypeId(), parent -> {
            View view = layoutInflater.inflate(R.layout.item_product_simple, parent, false);
            // Simple and complex item holders receive the same activity, recycler, formatter,
            // callback and flag manager; only the layout and holder class differ.
            ItemViewHolder viewHolder = new ItemViewHolder(view, activity, recyclerView, moneyFormatter, callback, featureFlagManager);
            // ItemViewHolder's injectViews is empty, so its fields stay null until bindViews runs.
            viewHolder.bindViews();
            return viewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.ITEM_COMPLEX.getTypeId(), parent -> {
            View view = layoutInflater.inflate(R.layout.item_product_complex, parent, false);
            ItemComplexViewHolder viewHolder = new ItemComplexViewHolder(view, activity, recyclerView, moneyFormatter, callback, featureFlagManager);
            viewHolder.bindViews();
            return viewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.HEADER.getTypeId(), viewGroup -> {
            BasketHeaderView headerView = (BasketHeaderView) layoutInflater.inflate(R.layout.header_basket, viewGroup, false);
            // The listener receives the newly inflated header view before its holder exists; an
            // unset listener makes this factory throw NullPointerException.
            basketHeaderListener.onBasketHeaderCreated(headerView);
            BasketHeaderViewHolder viewHolder = new BasketHeaderViewHolder(headerView, basketHeaderListener);
            viewHolder.bindViews();
            return viewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.FOOTER.getTypeId(), viewGroup -> {
            BasketFooterView footerView = (BasketFooterView) layoutInflater.inflate(R.layout.footer_basket, viewGroup, false);
            // Likewise for the footer listener. The footer holder also takes the restaurant record
            // as it stands when this factory runs, which is null if setRestaurantRecord was never
            // called.
            basketFooterListener.onBasketFooterCreated(footerView);
            BasketFooterViewHolder viewHolder = new BasketFooterViewHolder(footerView, restaurantRecord, basketManager, activity);
            viewHolder.bindViews();
            return viewHolder;
        });

        adapter.registerHolderFactory(ProductItemType.FAVOURITES_HEADER.getTypeId(), viewGroup -> {
            final FavouritesHeaderView favouritesHeaderView =
                    (FavouritesHeaderView) layoutInflater.inflate(R.layout.header_favourites, viewGroup, false);

            // Gets the same preferences, logger and allergy contact details as the category
            // header; the phone number and URL may be null.
            FavouritesHeaderViewHolder headerViewHolder =
                    new FavouritesHeaderViewHolder(favouritesHeaderView, preferences, eventLogger,
                            this.phoneNumberFeature, this.urlFeature, this.allergyPhoneNumber,
                            this.allergyUrl);
            headerViewHolder.bindViews();
            return headerViewHolder;
        });
    }

    public void setBasketFooterViewListener(final @NonNull BasketFooterView.BasketFooterViewListener basketFooterViewListener) {
        this.basketFooterListener = basketFooterViewListener;
    }

    public void setBasketHeaderViewListener(final @NonNull BasketHeaderView.BasketHeaderViewListener basketHeaderViewListener) {
        this.basketHeaderListener = basketHeaderViewListener;
    }

    public void setCallback(final @NonNull ProductsListAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Must run before registerViewHolderFactories, which dereferences this field at once.
     */
    public void setProductsListAdapter(final @NonNull ProductsListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setRecyclerView(final @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * A new record reaches only footer holders created afterwards; existing ones keep the record
     * they were built with.
     */
    public void setRestaurantRecord(final @NonNull RestaurantsRecord restaurantsRecord) {
        restaurantRecord = restaurantsRecord;
    }
}
