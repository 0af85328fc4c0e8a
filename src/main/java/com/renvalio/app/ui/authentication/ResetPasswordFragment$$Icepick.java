/*
 * Saves and restores the reset screen's challenge answer, reset token, email address and password
 * through a Bundle, reading and writing each field under the same key string so the values survive
 * the fragment being recreated.
 */
package com.renvalio.app.ui.authentication;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordFragment$$Icepick<T extends ResetPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper =
      new Injector.Helper("com.renvalio.app.ui.authentication.ResetPasswordFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields and the parent's state are left as they
    // are.
    if (state == null) {
      return;
    }
    target.mChallengeAnswer = helper.getString(state, "mChallengeAnswer");
    target.mToken = helper.getString(state, "mToken");
    target.mEmailAddress = helper.getString(state, "mEmailAddress");
    target.mPassword = helper.getString(state, "mPassword");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, then these four keys.
    super.save(target, state);
    helper.putString(state, "mChallengeAnswer", target.mChallengeAnswer);
    helper.putString(state, "mToken", target.mToken);
    helper.putString(state, "mEmailAddress", target.mEmailAddress);
    helper.putString(state, "mPassword", target.mPassword);
  }
}
