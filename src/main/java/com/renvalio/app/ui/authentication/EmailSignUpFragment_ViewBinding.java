/*
 * Binds the sign up fragment's views to its fields and wires up its events. Email text changes
 * call onEmailAddressEntryStarted, and the sign up and login buttons call onSignUpClick and
 * onLoginClick through debounced click listeners. The binding keeps the target and the views that
 * received listeners, so that unbind can null the target's fields, remove the text watcher and
 * clear both click listeners. A binding can be unbound only once; a second unbind throws
 * IllegalStateException.
 */
package com.renvalio.app.ui.authentication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.widget.PasswordToggleEditText;

public class EmailSignUpFragment_ViewBinding implements Unbinder {
  private EmailSignUpFragment target;

  private View signUpButtonView;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View loginButtonView;

  @UiThread
  public EmailSignUpFragment_ViewBinding(final EmailSignUpFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when an id is missing from the layout. The quoted description
    // names the field or method that needed the view.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password_toggle, "field 'mPassword'", PasswordToggleEditText.class);
    view = Utils.findRequiredView(source, R.id.edittext_email, "field 'mEmailAddress' and method 'onEmailAddressEntryStarted'");
    target.mEmailAddress = Utils.castView(view, R.id.edittext_email, "field 'mEmailAddress'", EditText.class);
    emailView = view;
    // Only onTextChanged forwards anything. It passes the full current text to the fragment on
    // every change, deletions included.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailAddressEntryStarted(p0);
      }
    };
    ((TextView)view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'mSignUpButton' and method 'onSignUpClick'");
    target.mSignUpButton = Utils.castView(view, R.id.button_sign_up, "field 'mSignUpButton'", Button.class);
    signUpButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start two sign ups.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mProgressLayout'", FrameLayout.class);
    target.mAcceptConditions = Utils.findRequiredViewAsType(source, R.id.textview_accept_conditions, "field 'mAcceptConditions'", TextView.class);
    target.mMarketingLayout = Utils.findRequiredViewAsType(source, R.id.layout_marketing, "field 'mMarketingLayout'", LinearLayout.class);
    target.mMarketingCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_marketing, "field 'mMarketingCheckBox'", CheckBox.class);
    target.mMarketingTextView = Utils.findRequiredViewAsType(source, R.id.textview_marketing, "field 'mMarketingTextView'", TextView.class);
    // The login button has no field, only a click handler, so only its view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
    loginButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailSignUpFragment target = this.target;
    // target also acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassword = null;
    target.mEmailAddress = null;
    target.mSignUpButton = null;
    target.mProgressLayout = null;
    target.mAcceptConditions = null;
    target.mMarketingLayout = null;
    target.mMarketingCheckBox = null;
    target.mMarketingTextView = null;

    ((TextView)emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    // Passing null through the same helper detaches the click listeners, so the buttons no longer
    // hold a reference to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(signUpButtonView, null);
    signUpButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(loginButtonView, null);
    loginButtonView = null;
  }
}
