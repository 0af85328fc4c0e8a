/*
 * Copies the wizard activity's four saved fields (step index, step list, group counter and init
 * flag) into a Bundle and back, through a helper built with this class's qualified name and a
 * shared bundler map.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class JEWizardActivity$$Icepick<T extends JEWizardActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.renvalio.app.ui.wizard.JEWizardActivity$$Icepick.",
        BUNDLERS);

  /**
   * A null bundle, as on first creation, leaves the field defaults in place; the parent's fields
   * are restored after these four.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.currentStepIndex = helper.getInt(state, "currentStepIndex");
    target.steps = helper.getParcelableArrayList(state, "steps");
    target.groupCounter = helper.getInt(state, "groupCounter");
    target.wizardInitialized = helper.getBoolean(state, "wizardInitialized");
    super.restore(target, state);
  }

  /**
   * Parent fields are written first, then these four under the same keys that restore reads back.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "currentStepIndex", target.currentStepIndex);
    helper.putParcelableArrayList(state, "steps", target.steps);
    helper.putInt(state, "groupCounter", target.groupCounter);
    helper.putBoolean(state, "wizardInitialized", target.wizardInitialized);
  }
}
