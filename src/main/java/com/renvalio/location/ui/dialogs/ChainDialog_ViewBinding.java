/*
 * Connects a ChainDialog to its inflated layout. The constructor looks up each view by id, stores
 * it in the dialog's fields and wires both buttons to the dialog's click methods. ButterKnife.bind
 * in ChainDialog.onCreateDialog creates this object, and unbind reverses the wiring by clearing
 * the fields and the click listeners.
 */
package com.renvalio.location.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.location.R;

public class ChainDialog_ViewBinding implements Unbinder {
  private ChainDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same view that received it.
   */
  private View primaryButtonView;

  private View secondaryButtonView;

  @UiThread
  public ChainDialog_ViewBinding(ChainDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message, so a renamed view fails at bind time rather than
    // later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_chain_postcode_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.dialog_chain_postcode_message, "field 'mMessage'", TextView.class);
    target.mEditTextPostcode = Utils.findRequiredViewAsType(source, R.id.input_postcode, "field 'mEditTextPostcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_chains_dialog_primary, "field 'mPrimaryButton' and method 'onClickPrimaryButton'");
    target.mPrimaryButton = Utils.castView(view, R.id.button_chains_dialog_primary, "field 'mPrimaryButton'", Button.class);
    primaryButtonView = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap cannot run onClickPrimaryButton twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrimaryButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chains_dialog_secondary, "field 'mSecondaryButton' and method 'onClickSecondaryButton'");
    target.mSecondaryButton = Utils.castView(view, R.id.button_chains_dialog_secondary, "field 'mSecondaryButton'", Button.class);
    secondaryButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSecondaryButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChainDialog target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
    target.mEditTextPostcode = null;
    target.mPrimaryButton = null;
    target.mSecondaryButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(primaryButtonView, null);
    primaryButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondaryButtonView, null);
    secondaryButtonView = null;
  }
}
