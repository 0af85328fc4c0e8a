/*
 * Copies the global-basket extras from one intent onto another. The activity the next intent opens
 * can then have BasketInformationFactory choose the global implementation. Returns the target
 * intent, changed only when the source carries the global flag.
 */
package com.renvalio.app.feature.checkout.basket;

import android.content.Intent;
import android.os.Parcelable;

import com.renvalio.dispatcher.CheckoutDispatcher;

public class IntentDecorator {

    public Intent decorate(Intent from, Intent to) {

        if (from.hasExtra("EXTRA_GLOBAL_BASKET")) {
            CheckoutDispatcher.DispatcherData dispatcherData = from.getParcelableExtra("EXTRA_DISPATCHER_PARAMS");
            // Writes true whatever the source's flag was; the factory checks only that this key is
            // present.
            to.putExtra("EXTRA_GLOBAL_BASKET", true);
            to.putExtra("EXTRA_DISPATCHER_PARAMS", (Parcelable) dispatcherData);
        }

        return to;
    }
}
