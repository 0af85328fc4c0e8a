/*
 * Connects a FooterViewHolder to its inflated layout: the constructor looks up the progress bar,
 * the error pane and the retry button and routes taps to onClickButtonRetry, and unbind undoes all
 * of it once.
 */
package com.renvalio.app.ui.review;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class FooterViewHolder_ViewBinding implements Unbinder {
  private FooterViewHolder target;

  /**
   * Kept only so unbind can clear the click listener it set on this same button.
   */
  private View retryButtonView;

  @UiThread
  public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
    this.target = target;

    View view;
    // These lookups throw when a view id is missing from the layout, and the quoted string names
    // the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.footer_progress, "field 'progressBar'", ProgressBar.class);
    target.erroView = Utils.findRequiredView(source, R.id.footer_error, "field 'erroView'");
    view = Utils.findRequiredView(source, R.id.footer_error_button_retry, "method 'onClickButtonRetry'");
    retryButtonView = view;
    // The listener is set through InstrumentationCallbacks, the same call unbind uses with null to
    // clear it, and the debouncing listener collapses rapid repeated taps into one retry.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewHolder target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.erroView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(retryButtonView, null);
    retryButtonView = null;
  }
}
