/*
 * Wires a CustomerDetailsFragment to its inflated layout. The constructor looks up each required
 * view by resource id under the given root and stores it in the fragment's fields. It also
 * attaches focus and click listeners that forward to fragment methods. The four views that carry
 * listeners are also kept in this binder's own fields, so unbind can detach those listeners after
 * it clears the fragment's references. The constructor must run on the UI thread before the
 * fragment reads any bound field, and unbind may run only once per binding.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference with a single
 * unbind call.
 */
public class CustomerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CustomerDetailsFragment target;

  /**
   * Kept only so unbind can remove the focus listener from the address field; the other three view
   * fields serve the same purpose for their click listeners.
   */
  private View addressInputView;

  private View termsAndConditionsView;

  private View continueButtonView;

  private View retryButtonView;

  /**
   * Each required lookup throws if its id is missing from the layout, and the message names the
   * field or method. A layout change that drops one of these ids therefore fails here, at bind
   * time, rather than at first use.
   */
  @UiThread
  public CustomerDetailsFragment_ViewBinding(final CustomerDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance is cast,
    // stored and wired.
    View view;
    target.base = Utils.findRequiredView(source, R.id.customer_details_base, "field 'base'");
    target.nameInputFloatingHintFrame = Utils.findRequiredViewAsType(source, R.id.customer_details_textinputlayout_name, "field 'nameInputFloatingHintFrame'", TextInputLayout.class);
    target.phoneInputFloatingHintFrame = Utils.findRequiredViewAsType(source, R.id.customer_details_textinputlayout_phone, "field 'phoneInputFloatingHintFrame'", TextInputLayout.class);
    target.emailInputFloatingHintFrame = Utils.findRequiredViewAsType(source, R.id.customer_details_textinputlayout_email, "field 'emailInputFloatingHintFrame'", TextInputLayout.class);
    target.addressInputFloatingHintFrame = Utils.findRequiredViewAsType(source, R.id.customer_details_textinputlayout_address, "field 'addressInputFloatingHintFrame'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.customer_details_input_your_name, "field 'nameInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.customer_details_input_phone, "field 'phoneInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.customer_details_input_email, "field 'emailInput'", EditText.class);
    // The address input is found untyped first because the same view also receives a listener;
    // castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.customer_details_input_address, "field 'addressInput' and method 'onFocusChangedAddressField'");
    target.addressInput = Utils.castView(view, R.id.customer_details_input_address, "field 'addressInput'", EditText.class);
    addressInputView = view;
    // The listener is set through the instrumentation hook rather than directly on the view. Both
    // gaining and losing focus call onFocusChangedAddressField with the new focus state.
    InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangedAddressField(hasFocus);
      }
    });
    target.emailContainer = Utils.findRequiredView(source, R.id.customer_details_email_container, "field 'emailContainer'");
    target.addressContainer = Utils.findRequiredView(source, R.id.customer_details_address_container, "field 'addressContainer'");
    target.errorContainer = Utils.findRequiredView(source, R.id.container_error_network, "field 'errorContainer'");
    target.progressBar = Utils.findRequiredView(source, R.id.customer_details_section_progress, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.accept_terms_conditions_label, "field 'termsAndConditions' and method 'onClickTermsConditionsText'");
    target.termsAndConditions = Utils.castView(view, R.id.accept_terms_conditions_label, "field 'termsAndConditions'", TextView.class);
    termsAndConditionsView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a rapid double
    // tap runs onClickTermsConditionsText only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTermsConditionsText();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_details_continue, "field 'continueButton' and method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.customer_details_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
    target.continueButtonText = Utils.findRequiredViewAsType(source, R.id.button_overlay_text, "field 'continueButtonText'", TextView.class);
    target.orderableCheck = Utils.findRequiredViewAsType(source, R.id.orderable_check, "field 'orderableCheck'", ViewGroup.class);
    target.contentArea = Utils.findRequiredViewAsType(source, R.id.customer_details_content, "field 'contentArea'", ScrollView.class);
    // The retry button has no fragment field. It is looked up only to attach the onClickRetry
    // handler and to remember the view for unbind.
    view = Utils.findRequiredView(source, R.id.error_pane_button_retry, "method 'onClickRetry'");
    retryButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetry();
      }
    });
  }

  /**
   * CallSuper means that any override must still call this method so listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsFragment target = this.target;
    // Reading and then clearing target before any other work makes a repeated call throw
    // IllegalStateException instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment holds no references into the old view tree
    // after unbind.
    target.base = null;
    target.nameInputFloatingHintFrame = null;
    target.phoneInputFloatingHintFrame = null;
    target.emailInputFloatingHintFrame = null;
    target.addressInputFloatingHintFrame = null;
    target.nameInput = null;
    target.phoneInput = null;
    target.emailInput = null;
    target.addressInput = null;
    target.emailContainer = null;
    target.addressContainer = null;
    target.errorContainer = null;
    target.progressBar = null;
    target.termsAndConditions = null;
    target.continueButton = null;
    target.continueButtonText = null;
    target.orderableCheck = null;
    target.contentArea = null;

    // Passing null through the same hook removes the listener. The saved view reference is dropped
    // afterwards so the binder no longer holds the view.
    InstrumentationCallbacks.setOnFocusChangeListenerCalled(addressInputView, null);
    addressInputView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsAndConditionsView, null);
    termsAndConditionsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(retryButtonView, null);
    retryButtonView = null;
  }
}
