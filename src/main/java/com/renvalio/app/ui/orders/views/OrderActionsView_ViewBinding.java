/*
 * Binds the four OrderActionsView fields to child views of a source view by id, and clears them
 * again on unbind.
 */
package com.renvalio.app.ui.orders.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class OrderActionsView_ViewBinding implements Unbinder {
  private OrderActionsView target;

  @UiThread
  public OrderActionsView_ViewBinding(OrderActionsView target, View source) {
    this.target = target;

    // A required lookup raises an error if the id is not found, and the string argument names the
    // field in that error.
    target.mUpdatingOverlay = Utils.findRequiredView(source, R.id.button_overlay_updating, "field 'mUpdatingOverlay'");
    target.mActionsContainer = Utils.findRequiredView(source, R.id.order_actions, "field 'mActionsContainer'");
    target.mActionsReorder = Utils.findRequiredView(source, R.id.button_reorder, "field 'mActionsReorder'");
    target.mActionsViewMenu = Utils.findRequiredView(source, R.id.button_view_menu, "field 'mActionsViewMenu'");
  }

  /**
   * Can run only once: the first call drops the target and nulls its fields, and any later call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdatingOverlay = null;
    target.mActionsContainer = null;
    target.mActionsReorder = null;
    target.mActionsViewMenu = null;
  }
}
