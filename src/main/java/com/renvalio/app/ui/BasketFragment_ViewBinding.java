/*
 * Finds the basket fragment's product list view under a root view and stores it on the fragment.
 * unbind clears that reference again, and a second unbind is refused.
 */
package com.renvalio.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  @UiThread
  public BasketFragment_ViewBinding(BasketFragment target, View source) {
    this.target = target;

    // Fails if R.id.list is missing under source or is not a ProductsRecyclerView.
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'productsRecyclerView'", ProductsRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRecyclerView = null;
  }
}
