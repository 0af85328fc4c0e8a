/*
 * Binds the four child views of OrderStatusLayout to its fields by id, and nulls them on unbind.
 */
package com.renvalio.app.ui.orders.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class OrderStatusLayout_ViewBinding implements Unbinder {
  private OrderStatusLayout target;

  /**
   * Uses the layout itself as the view to search, which matches a layout that binds its own
   * children.
   */
  @UiThread
  public OrderStatusLayout_ViewBinding(OrderStatusLayout target) {
    this(target, target);
  }

  @UiThread
  public OrderStatusLayout_ViewBinding(OrderStatusLayout target, View source) {
    this.target = target;

    // Each typed lookup fails if the id is missing or the view is not the expected class, naming
    // the field in the error.
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.order_status_title, "field 'mStatusTitle'", TextView.class);
    target.mEstimatedTimeTitle = Utils.findRequiredViewAsType(source, R.id.order_status_estimated_title, "field 'mEstimatedTimeTitle'", TextView.class);
    target.mEstimatedTime = Utils.findRequiredViewAsType(source, R.id.order_status_estimated, "field 'mEstimatedTime'", TextView.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'mStatusImage'", ImageView.class);
  }

  /**
   * Can run only once: a second call finds the target already cleared and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderStatusLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTitle = null;
    target.mEstimatedTimeTitle = null;
    target.mEstimatedTime = null;
    target.mStatusImage = null;
  }
}
