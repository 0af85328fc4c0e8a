/*
 * Saves and restores the wizard's price field mPrice in an Android Bundle under the key "mPrice",
 * layered on the parent wizard's saved state, and leaves the target untouched when restore gets a
 * null bundle.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddComplexItemWizard$$Icepick<T extends AddComplexItemWizard> extends JEWizardActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.wizard.AddComplexItemWizard$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mPrice = H.getDouble(state, "mPrice");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putDouble(state, "mPrice", target.mPrice);
  }
}
