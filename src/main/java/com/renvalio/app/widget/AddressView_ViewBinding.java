/*
 * Binds AddressView's ten view fields to views found under a source view, and clears them again on
 * unbind. Each lookup requires the view to exist with the expected type, and its description
 * string names the field in the failure message. unbind nulls every field and refuses a second
 * call, since it clears the binding's own reference to the target first.
 */
package com.renvalio.app.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

public class AddressView_ViewBinding implements Unbinder {
  private AddressView target;

  @UiThread
  public AddressView_ViewBinding(AddressView target) {
    // Uses the view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public AddressView_ViewBinding(AddressView target, View source) {
    this.target = target;

    // If a lookup throws, fields assigned before it keep their values and the later ones stay
    // null.
    target.title = Utils.findRequiredViewAsType(source, R.id.address_section_title, "field 'title'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_section_input_address_name, "field 'addressName'", EditText.class);
    target.addressLine1Container = Utils.findRequiredViewAsType(source, R.id.address_section_input_street_address_line_1_container, "field 'addressLine1Container'", TextInputLayout.class);
    target.cityContainer = Utils.findRequiredViewAsType(source, R.id.address_section_input_city_container, "field 'cityContainer'", TextInputLayout.class);
    target.postcodeContainer = Utils.findRequiredViewAsType(source, R.id.address_section_input_postcode_container, "field 'postcodeContainer'", TextInputLayout.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_section_input_street_address_line_1, "field 'addressLine1'", EditText.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_section_input_street_address_line_2, "field 'addressLine2'", EditText.class);
    target.addressLine3 = Utils.findRequiredViewAsType(source, R.id.address_section_input_street_address_line_3, "field 'addressLine3'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.address_section_input_city, "field 'city'", EditText.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.address_section_input_postcode, "field 'postCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressView target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any AddressView method that touches these fields would throw, so unbind should
    // run only once the view is no longer used.
    target.title = null;
    target.addressName = null;
    target.addressLine1Container = null;
    target.cityContainer = null;
    target.postcodeContainer = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.addressLine3 = null;
    target.city = null;
    target.postCode = null;
  }
}
