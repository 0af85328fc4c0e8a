/*
 * Binds the six header fields of OrderHeaderViewHandler to child views of a source view by id, and
 * nulls them on unbind.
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

public class OrderHeaderViewHandler_ViewBinding implements Unbinder {
  private OrderHeaderViewHandler target;

  @UiThread
  public OrderHeaderViewHandler_ViewBinding(OrderHeaderViewHandler target, View source) {
    this.target = target;

    // The typed lookup also checks that the found view is the stated class, so a layout that uses
    // a different widget type under this id fails here rather than at a later use.
    target.mHeaderLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mHeaderLogo'", ImageView.class);
    target.mHeaderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'mHeaderTotal'", TextView.class);
    // The container is bound as a plain View because only its visibility is changed.
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.order_info_header, "field 'mHeaderContainer'");
    target.mHeaderRestaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mHeaderRestaurantName'", TextView.class);
    target.mHeaderOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'mHeaderOrderDeliveryTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.order_status_line, "field 'mStatus'", TextView.class);
  }

  /**
   * Can run only once: the target reference is cleared first, so any second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderHeaderViewHandler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLogo = null;
    target.mHeaderTotal = null;
    target.mHeaderContainer = null;
    target.mHeaderRestaurantName = null;
    target.mHeaderOrderDeliveryTime = null;
    target.mStatus = null;
  }
}
