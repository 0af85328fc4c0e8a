/*
 * Copies the fragment's three @State fields into a Bundle and back, each under its field name,
 * through a shared helper that also gets a fixed class-name prefix. save runs the superclass step
 * before writing. restore does nothing for a null Bundle and assigns the fields before calling the
 * superclass step.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RestaurantInfoFragment$$Icepick<T extends RestaurantInfoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.RestaurantInfoFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mShowDescription = H.getBoolean(state, "mShowDescription");
    target.mShowAlcohol = H.getBoolean(state, "mShowAlcohol");
    target.mHighlightedDayIndex = H.getInt(state, "mHighlightedDayIndex");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mShowDescription", target.mShowDescription);
    H.putBoolean(state, "mShowAlcohol", target.mShowAlcohol);
    H.putInt(state, "mHighlightedDayIndex", target.mHighlightedDayIndex);
  }

}
