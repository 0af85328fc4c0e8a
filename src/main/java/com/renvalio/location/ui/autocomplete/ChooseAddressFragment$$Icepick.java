/*
 * Copies the seven @State fields of ChooseAddressFragment into a Bundle and back, each under its
 * field name, through an Icepick Injector.Helper built with this class's name as prefix. save lets
 * the superclass injector write first and then stores the fields. restore reads the fields and
 * then delegates upward. No custom bundlers are registered, so every value goes through the
 * helper's typed parcelable, string and boolean calls.
 */
package com.renvalio.location.ui.autocomplete;

import android.location.Location;
import android.os.Bundle;

import com.renvalio.location.data.autocomplete.RestaurantAddress;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChooseAddressFragment$$Icepick<T extends ChooseAddressFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.location.ui.autocomplete.ChooseAddressFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle the fields keep their declared defaults (mIsVisible true, the others null or
    // false), and the superclass injector is not called.
    if (state == null) {
      return;
    }
    target.mAddress = (RestaurantAddress) H.getParcelable(state, "mAddress");
    target.mRecentSuggestionPlaceId = H.getString(state, "mRecentSuggestionPlaceId");
    target.mRequestPlaceId = H.getString(state, "mRequestPlaceId");
    target.mRequestLocation = (Location) H.getParcelable(state, "mRequestLocation");
    target.mRequestAddress = (RestaurantAddress) H.getParcelable(state, "mRequestAddress");
    target.mWasScreenEventLogged = H.getBoolean(state, "mWasScreenEventLogged");
    target.mIsVisible = H.getBoolean(state, "mIsVisible");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putString(state, "mRecentSuggestionPlaceId", target.mRecentSuggestionPlaceId);
    H.putString(state, "mRequestPlaceId", target.mRequestPlaceId);
    H.putParcelable(state, "mRequestLocation", target.mRequestLocation);
    H.putParcelable(state, "mRequestAddress", target.mRequestAddress);
    H.putBoolean(state, "mWasScreenEventLogged", target.mWasScreenEventLogged);
    H.putBoolean(state, "mIsVisible", target.mIsVisible);
  }
}
