/*
 * Dagger component in FeatureScope assembled from OfferProviderModule and DispatcherModule. It
 * takes AppComponent as a dependency that can supply bindings those modules need.
 */
package com.renvalio.offers.di;

import com.renvalio.di.AppComponent;
import com.renvalio.di.FeatureScope;
import com.renvalio.dispatcher.DispatcherModule;

import dagger.Component;

@FeatureScope
@Component(modules = {
        OfferProviderModule.class,
        DispatcherModule.class
}, dependencies = {
        AppComponent.class
})
public interface OffersComponent {
    // appComponent must be called before build. The implementation rejects a null argument and a
    // build without it.
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        OffersComponent build();
    }
}
