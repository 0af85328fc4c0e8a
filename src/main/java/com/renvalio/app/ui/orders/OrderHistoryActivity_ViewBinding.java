/*
 * Finds the toolbar of an OrderHistoryActivity and stores it in mToolbar after the base binding
 * runs, then clears it on unbind.
 */
package com.renvalio.app.ui.orders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity_ViewBinding;
import com.renvalio.app.widget.JEToolbar;

public class OrderHistoryActivity_ViewBinding extends JEActivity_ViewBinding {
  private OrderHistoryActivity target;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.toolbar is missing or is not a JEToolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", JEToolbar.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
