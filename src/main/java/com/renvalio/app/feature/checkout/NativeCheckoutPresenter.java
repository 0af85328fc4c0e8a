package com.renvalio.app.feature.checkout;

import com.renvalio.app.mvp.BasePresenter;

/**
 * Presenter of the native checkout host; the steps keep their own presenters.
 */
public class NativeCheckoutPresenter extends BasePresenter<NativeCheckoutView> {

    /**
     * Nothing to refresh on resume; the steps keep their state in their own presenters.
     */
    @Override
    public void resume() {
    }
}
