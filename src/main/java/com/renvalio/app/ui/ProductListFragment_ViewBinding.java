/*
 * Binds ProductListFragment's one view field with ButterKnife and clears it again. The constructor
 * finds the list view in the given root and stores it on the fragment; unbind nulls both that
 * field and the target, so a second unbind throws.
 */
package com.renvalio.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // Throws if R.id.list is missing from source or is not a ProductsRecyclerView; the quoted text
    // names the field in that error.
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'productsRecyclerView'", ProductsRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRecyclerView = null;
  }
}
