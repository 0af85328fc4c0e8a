/*
 * Declares the single injection method that fills a NativeCheckoutActivity's fields.
 */
package com.renvalio.app.feature.checkout.component;

import com.renvalio.app.feature.checkout.NativeCheckoutActivity;

public interface JENativeCheckoutActivityComponent {

    void inject(NativeCheckoutActivity activity);

}
