/*
 * Connects an EmailLoginFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, stores the typed views in the fragment's fields, and attaches
 * listeners that forward text changes and clicks to fragment methods. It keeps its own reference
 * to every view that got a listener, so that unbind can detach those listeners later. The binding
 * must be built on the UI thread before the fragment reads its view fields, and unbind may be
 * called only once.
 */
package com.renvalio.app.ui.authentication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.widget.PasswordToggleEditText;

public class EmailLoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EmailLoginFragment target;

  /**
   * Kept together with emailTextWatcher so that unbind removes exactly the watcher added here.
   */
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View loginButtonView;
  private View forgottenPasswordView;
  private View signUpLinkView;

  @UiThread
  public EmailLoginFragment_ViewBinding(final EmailLoginFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception carrying the quoted description when the id is absent
    // from the layout, so a missing view is reported at bind time rather than showing up later as
    // a null field.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password_toggle, "field 'mPassword'", PasswordToggleEditText.class);
    view = Utils.findRequiredView(source, R.id.edittext_email, "field 'mEmail' and method 'onEmailAddressEntryStarted'");
    target.mEmail = Utils.castView(view, R.id.edittext_email, "field 'mEmail'", EditText.class);
    emailView = view;
    // Every text change, including one made from code with setText, calls the fragment's
    // entry-started handler; the text and positions are not passed along.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailAddressEntryStarted();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mLoginButton' and method 'onLoginButtonClick'");
    target.mLoginButton = Utils.castView(view, R.id.button_login, "field 'mLoginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // calls onLoginButtonClick once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginButtonClick();
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mProgressLayout'", FrameLayout.class);
    // This view and the sign-up link are looked up only for their click handlers, so no fragment
    // field is assigned for them.
    view = Utils.findRequiredView(source, R.id.text_forgotten_password, "method 'onForgottenPasswordClick'");
    forgottenPasswordView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgottenPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_dont_have_account_sign_up, "method 'onSignUpLinkClick'");
    signUpLinkView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignUpLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailLoginFragment target = this.target;
    // Reading target and then clearing it makes any repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the old view hierarchy.
    target.mPassword = null;
    target.mEmail = null;
    target.mLoginButton = null;
    target.mProgressLayout = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    // The watcher is removed from the email view before these references are dropped; otherwise
    // the EditText would keep calling into a fragment that is no longer bound.
    emailTextWatcher = null;
    emailView = null;
    // Passing null for each clickable view detaches the click listeners that the constructor
    // registered.
    InstrumentationCallbacks.setOnClickListenerCalled(loginButtonView, null);
    loginButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(forgottenPasswordView, null);
    forgottenPasswordView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(signUpLinkView, null);
    signUpLinkView = null;
  }
}
