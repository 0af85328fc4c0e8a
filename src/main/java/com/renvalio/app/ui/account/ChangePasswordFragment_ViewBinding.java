/*
 * Binds the views of a ChangePasswordFragment layout to its fields, wires their events to its
 * handler methods, and undoes all of it in unbind. The constructor looks up every view by id and
 * fails if one is missing or of the wrong type. Each of the three password fields gets a text
 * watcher that forwards onTextChanged to the fragment, and the save button gets a debounced click
 * listener that calls onSave. The views and watchers are kept in fields so unbind can detach
 * exactly those listeners, and unbind may run only once.
 */
package com.renvalio.app.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChangePasswordFragment target;

  private View oldPasswordView;

  /**
   * Kept alongside its view because removing a text listener needs the same watcher instance that
   * was added.
   */
  private TextWatcher oldPasswordTextWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View newPasswordConfirmView;

  private TextWatcher newPasswordConfirmTextWatcher;

  private View saveButtonView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.mTextInputOldPassword = Utils.findRequiredViewAsType(source, R.id.textinput_old_password, "field 'mTextInputOldPassword'", TextInputLayout.class);
    target.mTextInputNewPassword = Utils.findRequiredViewAsType(source, R.id.textinput_new_password, "field 'mTextInputNewPassword'", TextInputLayout.class);
    target.mTextInputNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.textinput_new_password_confirm, "field 'mTextInputNewPasswordConfirm'", TextInputLayout.class);
    // Looked up as a plain View so the same reference can be cast into the field and also receive
    // the text watcher.
    view = Utils.findRequiredView(source, R.id.edittext_old_password, "field 'mEditTextOldPassword' and method 'onEditTextOldPasswordTextChanged'");
    target.mEditTextOldPassword = Utils.castView(view, R.id.edittext_old_password, "field 'mEditTextOldPassword'", EditText.class);
    oldPasswordView = view;
    oldPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the fragment, after castParam casts the text to Editable
        // for the handler's parameter; the other two callbacks do nothing.
        target.onEditTextOldPasswordTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditTextOldPasswordTextChanged", 0, Editable.class));
      }
    };
    ((TextView)view).addTextChangedListener(oldPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.edittext_new_password, "field 'mEditTextNewPassword' and method 'onEditTextNewPasswordTextChanged'");
    target.mEditTextNewPassword = Utils.castView(view, R.id.edittext_new_password, "field 'mEditTextNewPassword'", EditText.class);
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextNewPasswordTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditTextNewPasswordTextChanged", 0, Editable.class));
      }
    };
    ((TextView)view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.edittext_new_password_confirm, "field 'mEditTextNewPasswordConfirm' and method 'onEditTextNewPasswordConfirmTextChanged'");
    target.mEditTextNewPasswordConfirm = Utils.castView(view, R.id.edittext_new_password_confirm, "field 'mEditTextNewPasswordConfirm'", EditText.class);
    newPasswordConfirmView = view;
    newPasswordConfirmTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextNewPasswordConfirmTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditTextNewPasswordConfirmTextChanged", 0, Editable.class));
      }
    };
    ((TextView)view).addTextChangedListener(newPasswordConfirmTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'mButtonSave' and method 'onSave'");
    target.mButtonSave = Utils.castView(view, R.id.button_save, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // The save listener is set through InstrumentationCallbacks rather than directly on the view.
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // triggers one onSave.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mContainerProgress'", ViewGroup.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above fails on every later call.
    this.target = null;

    // Nulls every bound field so the fragment no longer holds references to the views of this
    // layout.
    target.mTextInputOldPassword = null;
    target.mTextInputNewPassword = null;
    target.mTextInputNewPasswordConfirm = null;
    target.mEditTextOldPassword = null;
    target.mEditTextNewPassword = null;
    target.mEditTextNewPasswordConfirm = null;
    target.mButtonSave = null;
    target.mContainerProgress = null;
    target.mCoordinatorLayout = null;

    ((TextView) oldPasswordView).removeTextChangedListener(oldPasswordTextWatcher);
    // Each watcher is removed with the same instance the constructor added, then both references
    // are dropped.
    oldPasswordTextWatcher = null;
    oldPasswordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    ((TextView) newPasswordConfirmView).removeTextChangedListener(newPasswordConfirmTextWatcher);
    newPasswordConfirmTextWatcher = null;
    newPasswordConfirmView = null;

    // Passes null for the save button in place of the click listener registered in the
    // constructor.
    InstrumentationCallbacks.setOnClickListenerCalled(saveButtonView, null);
    saveButtonView = null;
  }
}
