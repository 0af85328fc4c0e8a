/*
 * Saves and restores ReorderActivity's restaurantDataFetched flag in a Bundle through Icepick,
 * passing each call on to the parent injector as well.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ReorderActivity$$Icepick<T extends ReorderActivity> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, since the one saved field is a plain boolean.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.ReorderActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the flag keeps its initial value of false.
    if(state == null) {
      return;
    }
    target.restaurantDataFetched = H.getBoolean(state, "restaurantDataFetched");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "restaurantDataFetched", target.restaurantDataFetched);
  }

}
