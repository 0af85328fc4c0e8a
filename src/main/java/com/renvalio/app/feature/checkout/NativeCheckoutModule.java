package com.renvalio.app.feature.checkout;

import dagger.Provides;

/**
 * Provides the native checkout presenter; it keeps no state, so the builder's default instance is
 * enough.
 */
@dagger.Module
public class NativeCheckoutModule {

    @Provides
    NativeCheckoutPresenter provideNativeCheckoutPresenter() {
        // Unscoped, so every injection point gets its own presenter instance.
        return new NativeCheckoutPresenter();
    }
}
