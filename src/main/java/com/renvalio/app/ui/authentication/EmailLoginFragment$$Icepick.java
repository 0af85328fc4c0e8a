/*
 * Copies EmailLoginFragment's two @State fields, mChallengeAnswer and mEmailStartEventSent, into a
 * Bundle on save and back out on restore, through a helper that carries this class's name as its
 * key prefix.
 */
package com.renvalio.app.ui.authentication;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmailLoginFragment$$Icepick<T extends EmailLoginFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.renvalio.app.ui.authentication.EmailLoginFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means no saved state, so both fields keep their initial values.
    if (state == null) return;
    target.mChallengeAnswer = H.getString(state, "mChallengeAnswer");
    target.mEmailStartEventSent = H.getBoxedBoolean(state, "mEmailStartEventSent");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mChallengeAnswer", target.mChallengeAnswer);
    H.putBoxedBoolean(state, "mEmailStartEventSent", target.mEmailStartEventSent);
  }
}
