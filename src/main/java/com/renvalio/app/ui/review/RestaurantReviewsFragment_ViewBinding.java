/*
 * Attaches a RestaurantReviewsFragment to its layout: the constructor finds the MultiView and the
 * RecyclerView and routes taps on the error pane's retry button to onRetryClick, and unbind clears
 * those fields and the listener.
 */
package com.renvalio.app.ui.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.widget.MultiView;

public class RestaurantReviewsFragment_ViewBinding implements Unbinder {
  private RestaurantReviewsFragment target;

  /**
   * Held so unbind can remove the listener from the same button.
   */
  private View retryButtonView;

  @UiThread
  public RestaurantReviewsFragment_ViewBinding(final RestaurantReviewsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, naming the field in the message.
    target.multiView = Utils.findRequiredViewAsType(source, R.id.container_restaurant_results_root, "field 'multiView'", MultiView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_pane_button_retry, "method 'onRetryClick'");
    retryButtonView = view;
    // Taps go through a debouncing listener, so a burst of taps on retry issues one requestData.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantReviewsFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiView = null;
    target.recyclerView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(retryButtonView, null);
    retryButtonView = null;
  }
}
