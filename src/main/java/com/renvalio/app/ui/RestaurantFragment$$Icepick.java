/*
 * Copies the four @State fields of a RestaurantFragment into a Bundle on save and back on restore,
 * through an Icepick Injector.Helper built with this class's name as its prefix. The key strings
 * match the field names, and save and restore must use the same key for a value to come back.
 */
package com.renvalio.app.ui;

import android.net.Uri;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RestaurantFragment$$Icepick<T extends RestaurantFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.RestaurantFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle nothing is read, so the fields keep their initial values, e.g.
    // mLastLoadedImage stays Uri.EMPTY.
    if (state == null) return;
    target.mPreviousLayoutWasWideScreen = H.getBoolean(state, "mPreviousLayoutWasWideScreen");
    target.mLastLoadedImage = (Uri) H.getParcelable(state, "mLastLoadedImage");
    target.mShowPlaceholderAfterConfigChange = H.getBoolean(state, "mShowPlaceholderAfterConfigChange");
    target.mPagerCurrentItem = H.getInt(state, "mPagerCurrentItem");
    super.restore(target, state);
  }
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mPreviousLayoutWasWideScreen", target.mPreviousLayoutWasWideScreen);
    H.putParcelable(state, "mLastLoadedImage", target.mLastLoadedImage);
    H.putBoolean(state, "mShowPlaceholderAfterConfigChange", target.mShowPlaceholderAfterConfigChange);
    H.putInt(state, "mPagerCurrentItem", target.mPagerCurrentItem);
  }
}
