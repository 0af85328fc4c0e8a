/*
 * Saves and restores three boolean fields of BasketFragment (edit, isCheckingTrStatus,
 * shouldForceSyncOnResume) in a Bundle through Icepick's Injector helper. restore returns early on
 * a null Bundle, leaving the fields at their current values. It reads this class's keys before
 * calling super.restore. save calls super.save first and then writes the same three keys.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BasketFragment$$Icepick<T extends BasketFragment> extends Injector.Object<T> {
  /**
   * Stays empty: none of the saved fields needs a custom Bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER =
      new Injector.Helper("com.renvalio.app.ui.BasketFragment$$Icepick.", BUNDLERS);

  @Override public void restore(final T target, final Bundle state) {
    if (state == null) {
      return;
    }
    target.edit = HELPER.getBoolean(state, "edit");
    target.isCheckingTrStatus = HELPER.getBoolean(state, "isCheckingTrStatus");
    target.shouldForceSyncOnResume = HELPER.getBoolean(state, "shouldForceSyncOnResume");
    super.restore(target, state);
  }

  @Override public void save(final T source, final Bundle state) {
    super.save(source, state);
    HELPER.putBoolean(state, "edit", source.edit);
    HELPER.putBoolean(state, "isCheckingTrStatus", source.isCheckingTrStatus);
    HELPER.putBoolean(state, "shouldForceSyncOnResume", source.shouldForceSyncOnResume);
  }
}
