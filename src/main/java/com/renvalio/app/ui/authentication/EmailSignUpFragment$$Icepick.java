/*
 * Saves and restores the two @State fields of EmailSignUpFragment in a Bundle through an Icepick
 * helper, so the pending challenge answer and the entry-start flag survive recreation of the
 * fragment.
 */
package com.renvalio.app.ui.authentication;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmailSignUpFragment$$Icepick<T extends EmailSignUpFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.authentication.EmailSignUpFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their defaults.
    if (state == null) return;
    target.mChallengeAnswer = H.getString(state, "mChallengeAnswer");
    target.mFormEntryStartEventSent = H.getBoxedBoolean(state, "mFormEntryStartEventSent");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass state is written first here and restored last in restore.
    super.save(target, state);
    H.putString(state, "mChallengeAnswer", target.mChallengeAnswer);
    H.putBoxedBoolean(state, "mFormEntryStartEventSent", target.mFormEntryStartEventSent);
  }
}
