/*
 * Chooses how basket information is read by looking at the extras of the intent that started the
 * given Activity. The global implementation is built from the parcelled dispatcher data and the
 * BasketCache. Otherwise the BasketManager-backed implementation is used.
 */
package com.renvalio.app.feature.checkout.basket;

import android.app.Activity;
import android.os.Bundle;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.dispatcher.CheckoutDispatcher;

public class BasketInformationFactory {



    public BasketInformationFactory() {
    }

    public BasketInformationCompat getBasketInformation(Activity activity, BasketManager basketManager, BasketCache basketCache) {
        Bundle arguments = activity.getIntent().getExtras();

        // Both keys must be present; only their presence is checked, not the flag's value. Missing
        // extras or a missing key falls through to the legacy path.
        if (arguments != null && arguments.containsKey("EXTRA_GLOBAL_BASKET") && arguments.containsKey("EXTRA_DISPATCHER_PARAMS")) {

            // Assumes the parcelable stored under this key is a CheckoutDispatcher.DispatcherData.
            CheckoutDispatcher.DispatcherData dispatcherData = arguments.getParcelable("EXTRA_DISPATCHER_PARAMS");
            return new BasketInformationGlobal(dispatcherData, basketCache);
        }
        else {
            // The legacy constructor reads its data from BasketManager right away.
            return new BasketInformationLegacy(basketManager);
        }
     }
}
