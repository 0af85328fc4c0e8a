/*
 * Saves and restores the activity's two @State boolean flags through Icepick, storing each under a
 * key made of the class-name prefix given to the helper plus the field name.
 */
package com.renvalio.app.feature.rateorder.android;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RateOrderActivity$$Icepick<T extends RateOrderActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.renvalio.app.feature.rateorder.android.RateOrderActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a saved bundle nothing is read, so both flags keep their field default of false.
    if (state == null) return;
    target.mIsReviewPending = helper.getBoolean(state, "mIsReviewPending");
    target.mWasScreenEventLogged = helper.getBoolean(state, "mWasScreenEventLogged");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "mIsReviewPending", target.mIsReviewPending);
    helper.putBoolean(state, "mWasScreenEventLogged", target.mWasScreenEventLogged);
  }
}
