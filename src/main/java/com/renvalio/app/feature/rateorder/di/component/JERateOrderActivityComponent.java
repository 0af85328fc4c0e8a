/*
 * Declares the single injection entry point for RateOrderActivity.
 */
package com.renvalio.app.feature.rateorder.di.component;

import com.renvalio.app.feature.rateorder.android.RateOrderActivity;

public interface JERateOrderActivityComponent {
    void inject(RateOrderActivity rateOrderActivity);
}
