/*
 * Assigns ChooseAddressActivity's three view fields from a root view using ButterKnife lookups,
 * and unbind reverses this by setting them back to null. A binding can be cleared only once; a
 * second unbind throws.
 */
package com.renvalio.location.ui.autocomplete;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.location.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity activity;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity activity) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity activity, View source) {
    this.activity = activity;

    // The field-description string is used only in the error raised when the id is missing or the
    // view is of another type.
    activity.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    activity.mTextViewNoSuggestions = Utils.findRequiredViewAsType(source, R.id.auto_complete_suggestions_not_found, "field 'mTextViewNoSuggestions'", TextView.class);
    // Plain findRequiredView with no cast, since the field is declared as View.
    activity.mPoweredByGoogleLogo = Utils.findRequiredView(source, R.id.auto_complete_powered_by_google, "field 'mPoweredByGoogleLogo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity activity = this.activity;
    if (activity == null) {
      // The activity reference doubles as the bound flag: the first unbind clears it, so a
      // repeated call ends up here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mProgressBar = null;
    activity.mTextViewNoSuggestions = null;
    activity.mPoweredByGoogleLogo = null;
  }
}
