/*
 * Declares the single injection method that fills a WebCheckoutActivity's fields.
 */
package com.renvalio.app.feature.checkout.component;

import com.renvalio.app.feature.checkout.WebCheckoutActivity;

public interface JEWebCheckoutActivityComponent {

    void inject(WebCheckoutActivity activity);

}
