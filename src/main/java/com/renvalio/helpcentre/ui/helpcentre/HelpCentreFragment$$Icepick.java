/*
 * Writes the fragment's search text into a Bundle under the key "mSearchText" and reads it back on
 * restore, using shared key helpers. Restore returns immediately on a null Bundle, and both
 * methods also delegate to the superclass injector.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HelpCentreFragment$$Icepick<T extends HelpCentreFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mSearchText = H.getString(state, "mSearchText");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSearchText", target.mSearchText);
  }
}
