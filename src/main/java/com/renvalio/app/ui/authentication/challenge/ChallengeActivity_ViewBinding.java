/*
 * Binds ChallengeActivity's web view field on top of the base activity binding. The constructor
 * looks the view up by id and fails if it is absent. unbind clears the field once and throws on a
 * second call.
 */
package com.renvalio.app.ui.authentication.challenge;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity_ViewBinding;
import com.renvalio.app.widget.ChallengeWebView;

public class ChallengeActivity_ViewBinding extends JEActivity_ViewBinding {
  private ChallengeActivity target;

  @UiThread
  public ChallengeActivity_ViewBinding(ChallengeActivity target) {
    // The window's decor view is used as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeActivity_ViewBinding(ChallengeActivity target, View source) {
    super(target, source);

    this.target = target;

    // If no view has this id, or it is not a ChallengeWebView, this throws, and the message names
    // the field.
    target.mChallengeWebView = Utils.findRequiredViewAsType(source, R.id.container_challenge, "field 'mChallengeWebView'", ChallengeWebView.class);
  }

  @Override
  public void unbind() {
    ChallengeActivity target = this.target;
    // Nulling target makes any later unbind call fail here rather than clear the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChallengeWebView = null;

    super.unbind();
  }
}
