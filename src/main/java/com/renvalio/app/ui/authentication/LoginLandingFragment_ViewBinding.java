/*
 * Binds LoginLandingFragment's views from its root view and wires four click handlers, then undoes
 * it all in unbind. The constructor looks up each required view by id and casts it to the field's
 * type. A missing or wrongly typed view throws at bind time with a message naming the field.
 * Clickable views are kept in fields so unbind can remove their listeners. Each listener is a
 * DebouncingOnClickListener set through InstrumentationCallbacks.setOnClickListenerCalled.
 */
package com.renvalio.app.ui.authentication;

import android.view.View;
import android.widget.Button;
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

public class LoginLandingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private LoginLandingFragment target;

  /**
   * Kept, like the next three views, only so unbind can detach the click listener.
   */
  private View loginButtonView;

  private View signUpLinkView;

  private View googleButtonView;

  private View facebookButtonView;

  @UiThread
  public LoginLandingFragment_ViewBinding(final LoginLandingFragment target, View source) {
    this.target = target;

    View view;
    target.mBasketSavedBanner = Utils.findRequiredViewAsType(source, R.id.checkout_info_banner, "field 'mBasketSavedBanner'", TextView.class);
    // The description names both the field and the handler method; it appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mLoginButton' and method 'onEmailLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.button_login, "field 'mLoginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onEmailLoginClick once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_dont_have_account_sign_up, "field 'mSignUpLink' and method 'onEmailSignUpClick'");
    target.mSignUpLink = Utils.castView(view, R.id.textview_dont_have_account_sign_up, "field 'mSignUpLink'", TextView.class);
    signUpLinkView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailSignUpClick();
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mProgressLayout'", FrameLayout.class);
    target.mTextTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.label_terms_conditions, "field 'mTextTermsAndConditions'", TextView.class);
    target.mSocialProviders = Utils.findRequiredViewAsType(source, R.id.social_provider_buttons, "field 'mSocialProviders'", LinearLayout.class);
    // The divider is only shown or hidden, so it is kept as a plain View with no cast.
    target.mSocialDivider = Utils.findRequiredView(source, R.id.social_provider_vertical_divider, "field 'mSocialDivider'");
    view = Utils.findRequiredView(source, R.id.google_sign_in_button, "field 'mGoogleButton' and method 'onGoogleLoginClick'");
    target.mGoogleButton = Utils.castView(view, R.id.google_sign_in_button, "field 'mGoogleButton'", Button.class);
    googleButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoogleLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login_button, "field 'mFacebookButton' and method 'onFacebookLoginClick'");
    target.mFacebookButton = Utils.castView(view, R.id.facebook_login_button, "field 'mFacebookButton'", LinearLayout.class);
    facebookButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLandingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the fragment holding no references to the old view tree.
    target.mBasketSavedBanner = null;
    target.mLoginButton = null;
    target.mSignUpLink = null;
    target.mProgressLayout = null;
    target.mTextTermsAndConditions = null;
    target.mSocialProviders = null;
    target.mSocialDivider = null;
    target.mGoogleButton = null;
    target.mFacebookButton = null;

    // Passing null removes the click listener before the stored view reference is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(loginButtonView, null);
    loginButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(signUpLinkView, null);
    signUpLinkView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(googleButtonView, null);
    googleButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(facebookButtonView, null);
    facebookButtonView = null;
  }
}
