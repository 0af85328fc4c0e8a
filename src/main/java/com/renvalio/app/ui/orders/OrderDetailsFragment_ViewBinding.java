/*
 * Binds the fragment's view fields to views found by id under the given root and wires the
 * view-menu and reorder buttons to the fragment's click methods. The construction work and unbind
 * are exact mirrors: every field set in the constructor is cleared in unbind, and both click
 * listeners are removed there.
 */
package com.renvalio.app.ui.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.ui.orders.views.OrderStatusLayout;
import com.renvalio.app.ui.orders.views.OrderSummaryLayout;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment target;

  /**
   * The button views are kept so unbind can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View viewMenuButton;

  private View reorderButton;

  @UiThread
  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, using the quoted description, when the id is
    // missing or the view has the wrong type. Binding therefore fails fast if the layout lacks any
    // of these views.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.order_details_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mOrderDetailsViewRoot = Utils.findRequiredViewAsType(source, R.id.order_details_root, "field 'mOrderDetailsViewRoot'", ViewGroup.class);
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.order_info_header, "field 'mHeaderContainer'");
    target.mActionsContainer = Utils.findRequiredView(source, R.id.order_actions, "field 'mActionsContainer'");
    target.mOrderSummaryView = Utils.findRequiredViewAsType(source, R.id.order_summary, "field 'mOrderSummaryView'", OrderSummaryLayout.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", OrderStatusLayout.class);
    view = Utils.findRequiredView(source, R.id.button_view_menu, "method 'onViewMenuClicked'");
    viewMenuButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    // This keeps a double tap from launching two activities.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reorder, "method 'onReorderClicked'");
    reorderButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReorderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind sees null and throws.
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mScrollView = null;
    target.mOrderDetailsViewRoot = null;
    target.mHeaderContainer = null;
    target.mActionsContainer = null;
    target.mOrderSummaryView = null;
    target.mOrderStatus = null;

    // Passing null removes the click listener, so the button no longer holds a reference to the
    // fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(viewMenuButton, null);
    viewMenuButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(reorderButton, null);
    reorderButton = null;
  }
}
