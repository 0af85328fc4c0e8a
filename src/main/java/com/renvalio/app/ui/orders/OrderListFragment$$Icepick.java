/*
 * Copies the five @State fields of OrderListFragment into a Bundle and back again, keyed by field
 * name, so its paging and footer state survives when the fragment is recreated. save writes the
 * fields after super.save. restore reads them before super.restore and returns at once on a null
 * Bundle, so a fresh fragment keeps its field defaults.
 */
package com.renvalio.app.ui.orders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class OrderListFragment$$Icepick<T extends OrderListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * Every key passes through this helper, which is built with the class name as a prefix and the
   * shared bundler map, so keys from different classes in one Bundle do not collide.
   */
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.orders.OrderListFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Each key string here must match the one used in save, or the field comes back with the
    // Bundle's default value.
    target.footerLoading = H.getBoolean(state, "footerLoading");
    target.footerLoadingError = H.getBoolean(state, "footerLoadingError");
    target.totalNumOrdersLoaded = H.getInt(state, "totalNumOrdersLoaded");
    target.loadMoreDataUri = H.getString(state, "loadMoreDataUri");
    target.lastNumOrdersLoaded = H.getInt(state, "lastNumOrdersLoaded");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "footerLoading", target.footerLoading);
    H.putBoolean(state, "footerLoadingError", target.footerLoadingError);
    H.putInt(state, "totalNumOrdersLoaded", target.totalNumOrdersLoaded);
    H.putString(state, "loadMoreDataUri", target.loadMoreDataUri);
    H.putInt(state, "lastNumOrdersLoaded", target.lastNumOrdersLoaded);
  }

}
