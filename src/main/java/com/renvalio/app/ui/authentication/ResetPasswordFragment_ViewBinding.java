/*
 * Binds the fragment's three view fields by id from the inflated layout and sends clicks on the
 * change-password button to onChangePasswordClick; unbind reverses this and may run only once.
 */
package com.renvalio.app.ui.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.widget.PasswordToggleEditText;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View changePasswordView;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, the find call fails with a message that names
    // the field.
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password_toggle, "field 'mNewPassword'", PasswordToggleEditText.class);
    view = Utils.findRequiredView(source, R.id.button_change_password, "field 'mButton' and method 'onChangePasswordClick'");
    target.mButton = Utils.castView(view, R.id.button_change_password, "field 'mButton'", Button.class);
    changePasswordView = view;
    // The listener is installed through InstrumentationCallbacks and extends
    // DebouncingOnClickListener, so rapid repeated taps do not all reach the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePasswordClick();
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mProgressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPassword = null;
    target.mButton = null;
    target.mProgressLayout = null;

    InstrumentationCallbacks.setOnClickListenerCalled(changePasswordView, null);
    changePasswordView = null;
  }
}
