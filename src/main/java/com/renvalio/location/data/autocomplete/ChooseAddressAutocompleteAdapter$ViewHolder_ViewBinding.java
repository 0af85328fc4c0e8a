/*
 * Binds the four ViewHolder view fields to views looked up by id in an inflated suggestion row,
 * and clears them again on unbind. unbind may run only once per binding.
 */
package com.renvalio.location.data.autocomplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.location.R;

public class ChooseAddressAutocompleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseAddressAutocompleteAdapter.ViewHolder target;

  @UiThread
  public ChooseAddressAutocompleteAdapter$ViewHolder_ViewBinding(ChooseAddressAutocompleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has the wrong type, so the row
    // layout must contain all four ids.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddress'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIcon'", ImageView.class);
    target.mSearchBoxDividerInset = Utils.findRequiredView(source, R.id.search_box_divider_inset, "field 'mSearchBoxDividerInset'");
    target.mSearchBoxDividerFull = Utils.findRequiredView(source, R.id.search_box_divider_full, "field 'mSearchBoxDividerFull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressAutocompleteAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddress = null;
    target.mIcon = null;
    target.mSearchBoxDividerInset = null;
    target.mSearchBoxDividerFull = null;
  }
}
