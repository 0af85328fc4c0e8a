/*
 * ButterKnife binding that finds the products_list view, stores it in the view's recyclerView
 * field, and clears that field on unbind.
 */
package com.renvalio.app.feature.productlist.mvp.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class ProductsRecyclerView_ViewBinding implements Unbinder {
  private ProductsRecyclerView target;

  @UiThread
  public ProductsRecyclerView_ViewBinding(ProductsRecyclerView target) {
    // The view acts as its own source, so the lookup searches inside it.
    this(target, target);
  }

  @UiThread
  public ProductsRecyclerView_ViewBinding(ProductsRecyclerView target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.products_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsRecyclerView target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
