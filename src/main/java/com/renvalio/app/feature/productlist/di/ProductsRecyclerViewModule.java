/*
 * Tells Dagger how to build the two adapters used by the products recycler view and the
 * view-holder registrars they depend on. Each adapter provider receives a registrar built by its
 * sibling registrar provider. The products registrar also takes a favourites flag and allergy
 * contact details read from the hosting activity's intent. No provider is scoped, so each request
 * creates a new object. Both registrar providers cast the Activity to JEActivity.
 */
package com.renvalio.app.feature.productlist.di;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder.OrderSummaryListViewHolderRegistrar;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.ProductsListViewHolderRegistrar;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.ProductListFragment;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.squareup.picasso.Picasso;

import dagger.Provides;

@dagger.Module
public class ProductsRecyclerViewModule {

    @Provides
    protected ProductsListAdapter provideProductsListAdapter(ProductsListViewHolderRegistrar productsListViewHolderRegistrar) {
        return new ProductsListAdapter(productsListViewHolderRegistrar);
    }

    /**
     * The activity must be a JEActivity; any other Activity type makes the cast below throw a
     * ClassCastException.
     */
    @Provides
    protected ProductsListViewHolderRegistrar provideProductsListViewHolderRegistrar(LayoutInflater layoutInflater,
                                                                          MoneyFormatter moneyFormatter,
                                                                          BasketManager basketManager,
                                                                          Activity activity,
                                                                          FeatureFlagManager featureFlagManager,
                                                                          Picasso imageLoader,
                                                                          RenvaLioPreferences renvaLioPreferences,
                                                                          EventLogger eventLogger,
                                                                          AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature,
                                                                          AllergyDialogUrlFeature allergyDialogUrlFeature) {

        Intent mIntent = activity.getIntent();
        // The category id extra defaults to 0L when absent. The flag is therefore true only when
        // the intent carries exactly CATEGORY_ID_FOR_DISPLAYING_FAVOURITES, or when that extra is
        // missing and the constant is itself 0. For example, an extra of 42 against any other
        // constant gives false.
        boolean isFavouritesCategorySelected = ProductListFragment.CATEGORY_ID_FOR_DISPLAYING_FAVOURITES == mIntent.getLongExtra("com.renvalio.app.extras.CATEGORY_JEID",
                0L);
        // getStringExtra returns null for a missing key, so the registrar can receive a null phone
        // number or URL.
        String allergyContactDialogPhoneNumber = mIntent.getStringExtra("com.renvalio.app.extras.ALLERGEN_PHONE");
        String allergyContactDialogURL = mIntent.getStringExtra("com.renvalio.app.extras.ALLERGEN_URL");
        // Arguments are positional: the three values derived from the intent come last, after the
        // injected services, in the order the registrar's constructor declares them.
        return new ProductsListViewHolderRegistrar(layoutInflater,
                moneyFormatter,
                basketManager,
                (JEActivity) activity,
                featureFlagManager,
                imageLoader,
                renvaLioPreferences,
                eventLogger,
                allergyDialogPhoneNumberFeature,
                allergyDialogUrlFeature,
                isFavouritesCategorySelected,
                allergyContactDialogPhoneNumber,
                allergyContactDialogURL
        );

    }

    /**
     * The registrar here comes from provideOrderSummaryListViewHolderRegistrar through the graph,
     * alongside the Application.
     */
    @Provides
    protected OrderSummaryListAdapter provideOrderSummaryListAdapter(Application application,
                                                                     OrderSummaryListViewHolderRegistrar orderSummaryListViewHolderRegistrar) {
        return new OrderSummaryListAdapter(application, orderSummaryListViewHolderRegistrar);
    }

    /**
     * Also casts the activity to JEActivity, so any other Activity type fails here with a
     * ClassCastException.
     */
    @Provides
    protected OrderSummaryListViewHolderRegistrar provideOrderSummaryListViewHolderRegistrar(LayoutInflater layoutInflater,
                                                                          MoneyFormatter moneyFormatter,
                                                                          BasketManager basketManager,
                                                                          Activity activity,
                                                                          Resources resources) {
        return new OrderSummaryListViewHolderRegistrar(layoutInflater,
                moneyFormatter,
                basketManager,
                (JEActivity) activity,
                resources
        );

    }

}
