/*
 * Copies four @State fields of a checkout activity into a Bundle on save and back onto the
 * activity on restore, under keys equal to the field names, and also calls the inherited save and
 * restore.
 */
package com.renvalio.app.feature.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class WebCheckoutActivity$$Icepick<T extends WebCheckoutActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.feature.checkout.WebCheckoutActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep their initial values; for
    // example, mVoucherCode keeps its field initializer.
    if (state == null) return;
    target.mOrderConfirmed = H.getBoolean(state, "mOrderConfirmed");
    target.mOrderInfoCallbackInvoked = H.getBoolean(state, "mOrderInfoCallbackInvoked");
    target.mCurrentUrl = H.getString(state, "mCurrentUrl");
    target.mVoucherCode = H.getString(state, "mVoucherCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mOrderConfirmed", target.mOrderConfirmed);
    H.putBoolean(state, "mOrderInfoCallbackInvoked", target.mOrderInfoCallbackInvoked);
    H.putString(state, "mCurrentUrl", target.mCurrentUrl);
    H.putString(state, "mVoucherCode", target.mVoucherCode);
  }
}
