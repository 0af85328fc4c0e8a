/*
 * Saves MenuFragment's five @State fields into a Bundle and reads them back under fixed keys
 * through a shared helper. save writes the parent injector's entries first and then this
 * fragment's fields. restore reads the fields first and then hands the bundle to the parent.
 * mRestaurantDetails travels as a Serializable and is cast back on restore.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.api.data.restaurant.details.RestaurantDetails;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MenuFragment$$Icepick<T extends MenuFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.MenuFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so every field keeps its current value; forDelivery,
    // for example, stays at its initial true.
    if (state == null) return;
    target.menuId = H.getLong(state, "menuId");
    target.forDelivery = H.getBoolean(state, "forDelivery");
    target.menuContainsFavourites = H.getBoolean(state, "menuContainsFavourites");
    target.servesAlcohol = H.getBoolean(state, "servesAlcohol");
    target.mRestaurantDetails = (RestaurantDetails) H.getSerializable(state, "mRestaurantDetails");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putLong(state, "menuId", target.menuId);
    H.putBoolean(state, "forDelivery", target.forDelivery);
    H.putBoolean(state, "menuContainsFavourites", target.menuContainsFavourites);
    H.putBoolean(state, "servesAlcohol", target.servesAlcohol);
    H.putSerializable(state, "mRestaurantDetails", target.mRestaurantDetails);
  }
}
