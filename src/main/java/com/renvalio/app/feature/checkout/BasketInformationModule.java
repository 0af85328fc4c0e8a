package com.renvalio.app.feature.checkout;

import android.app.Activity;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.feature.checkout.basket.BasketInformationFactory;
import com.renvalio.basketapi.repository.BasketCache;

import dagger.Provides;

/**
 * Provides the basket being checked out: the global basket passed in the launching Intent, or the
 * local one.
 */
@dagger.Module
public class BasketInformationModule {

    @Provides
    BasketInformationCompat provideBasketInformationAbstraction(Activity activity, BasketManager basketManager,
                                                                BasketCache basketCache) {
        // Unscoped, so each provision builds a new factory and asks it again which basket applies
        // to this activity.
        return new BasketInformationFactory().getBasketInformation(activity, basketManager, basketCache);
    }
}
