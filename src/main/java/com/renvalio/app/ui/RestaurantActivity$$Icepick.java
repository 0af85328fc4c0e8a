/*
 * Copies the activity's three per-tab load results into a state Bundle and back. Each is stored as
 * a serializable value under a key that the shared helper builds from a fixed prefix and the field
 * name. Restore leaves the fields untouched when no Bundle is given.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RestaurantActivity$$Icepick<T extends RestaurantActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.renvalio.app.ui.RestaurantActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.reviewsResult = (RestaurantActivity.RestaurantDataResult) helper.getSerializable(state, "reviewsResult");
    target.infoResult = (RestaurantActivity.RestaurantDataResult) helper.getSerializable(state, "infoResult");
    target.menuResult = (RestaurantActivity.RestaurantDataResult) helper.getSerializable(state, "menuResult");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass writes its state first here, while restore calls it last, so the two run in
    // mirror order.
    super.save(target, state);
    helper.putSerializable(state, "reviewsResult", target.reviewsResult);
    helper.putSerializable(state, "infoResult", target.infoResult);
    helper.putSerializable(state, "menuResult", target.menuResult);
  }
}
