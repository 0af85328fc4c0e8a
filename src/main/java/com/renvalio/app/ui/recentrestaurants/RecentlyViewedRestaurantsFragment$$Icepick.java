/*
 * Saves and restores the fragment's mActionModeActive flag in a Bundle, so an open selection mode
 * survives recreation; the superclass part runs before the write on save and after the read on
 * restore.
 */
package com.renvalio.app.ui.recentrestaurants;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Automatically generated icepick binder class. **/
public class RecentlyViewedRestaurantsFragment$$Icepick<T extends RecentlyViewedRestaurantsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.recentrestaurants.RecentlyViewedRestaurantsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the field keeps its default.
    if (state == null) return;
    target.mActionModeActive = H.getBoolean(state, "mActionModeActive");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mActionModeActive", target.mActionModeActive);
  }
}
