/*
 * Binds the fragment's autocomplete search box into its mAutoCompleteSearchView field and forwards
 * editor actions from that box to the fragment, using ButterKnife's helpers to find and cast the
 * view. The constructor must run on the UI thread. unbind clears the field and the listener so the
 * view stops holding the fragment, and a second unbind throws.
 */
package com.renvalio.location.ui.autocomplete;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.location.R;
import com.renvalio.location.widget.MaterialAutoCompleteTextView;

public class ChooseAddressFragment_ViewBinding implements Unbinder {
  private ChooseAddressFragment target;

  /**
   * Kept so unbind can detach the listener from the same view after the target reference has been
   * cleared.
   */
  private View searchBoxView;

  @UiThread
  public ChooseAddressFragment_ViewBinding(final ChooseAddressFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.auto_complete_search_box, "field 'mAutoCompleteSearchView' and method 'onEditorAction'");
    target.mAutoCompleteSearchView = Utils.castView(view, R.id.auto_complete_search_box, "field 'mAutoCompleteSearchView'", MaterialAutoCompleteTextView.class);
    searchBoxView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the action id reaches the fragment; the TextView and KeyEvent are dropped, and the
        // fragment's boolean answer is returned as the handled flag.
        return target.onEditorAction(actionId);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoCompleteSearchView = null;

    ((TextView) searchBoxView).setOnEditorActionListener(null);
    searchBoxView = null;
  }
}
