/*
 * Connects AddressChooserItemView's fields and click handlers to views found under a source view,
 * and undoes the connection on unbind. The constructor looks up the title, body and radio button.
 * It then installs debounced click listeners through the instrumentation wrapper, and these
 * forward to onClickAddress and onClickAddressContainer. The radio button and container views are
 * kept so that unbind can remove their listeners as well as nulling the target's fields.
 */
package com.renvalio.app.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class AddressChooserItemView_ViewBinding implements Unbinder {
  private AddressChooserItemView target;

  @UiThread
  public AddressChooserItemView_ViewBinding(AddressChooserItemView target) {
    // Uses the item view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public AddressChooserItemView_ViewBinding(AddressChooserItemView target, View source) {
    this.target = target;

    View view;
    target.addressTitleTextView = Utils.findRequiredViewAsType(source, R.id.address_chooser_address_title, "field 'addressTitleTextView'", TextView.class);
    target.addressBodyTextView = Utils.findRequiredViewAsType(source, R.id.address_chooser_address_body, "field 'addressBodyTextView'", TextView.class);
    // One lookup serves both the field and the click handler, so its description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.address_chooser_radiobutton, "field 'addressChooserRadioButton' and method 'onClickAddress'");
    target.addressChooserRadioButton = Utils.castView(view, R.id.address_chooser_radiobutton, "field 'addressChooserRadioButton'", RadioButton.class);
    this.radioButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddress();
      }
    });
    // The container is needed only for its click handler, so no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.address_chooser_address, "method 'onClickAddressContainer'");
    containerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddressContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressChooserItemView target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitleTextView = null;
    target.addressBodyTextView = null;
    target.addressChooserRadioButton = null;

    // Removing the listeners stops the views from calling back into the item after unbinding.
    InstrumentationCallbacks.setOnClickListenerCalled(radioButtonView, null);
    radioButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(containerView, null);
    containerView = null;
  }

  private View radioButtonView;
  private View containerView;
}
