/*
 * Declares the injector for the offers list activity and its two fragments, fed by a
 * JEActivityComponent and OfferProviderModule.
 */
package com.renvalio.app.offers.di;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.di.FeatureScope;
import com.renvalio.offers.di.OfferProviderModule;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.offerslist.view.OfferListFragment;

import dagger.Component;

/**
 * JEActivityComponent is the only dependency, so a build without one fails.
 */
@FeatureScope
@Component(
    dependencies = {
        JEActivityComponent.class
    },
    modules = {
        OfferProviderModule.class
    }
)
public interface OfferListComponent {
    void inject(OfferListActivity instance);
    void inject(OfferListFragment instance);
    void inject(ContentCardListFragment instance);
}
