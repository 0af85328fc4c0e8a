/*
 * Attaches debounced click listeners to two buttons in a PreOrderDialogFragment's view and removes
 * them on unbind. No views are assigned to the fragment. The binding keeps its own references to
 * the two buttons only so it can detach their listeners later.
 */
package com.renvalio.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class PreOrderDialogFragment_ViewBinding implements Unbinder {
  private PreOrderDialogFragment target;

  private View showRestaurantsButton;

  private View orderButton;

  /**
   * Each lookup throws if its id is missing from source.
   */
  @UiThread
  public PreOrderDialogFragment_ViewBinding(final PreOrderDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_show_trs, "method 'showRestaurantsButtonClicked'");
    showRestaurantsButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(showRestaurantsButton, new DebouncingOnClickListener() {

    @Override
      public void doClick(View v) {
      target.showRestaurantsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_order, "method 'orderButtonClicked'");
    orderButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(orderButton, new DebouncingOnClickListener() {

    @Override
      public void doClick(View v) {
      target.orderButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(showRestaurantsButton, null);
    showRestaurantsButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(orderButton, null);
    orderButton = null;
  }
}
