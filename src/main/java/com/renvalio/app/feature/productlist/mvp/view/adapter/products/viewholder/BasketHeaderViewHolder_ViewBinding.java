/*
 * Attaches the basket header widget to a BasketHeaderViewHolder and later detaches it. The
 * constructor finds the required view by id and stores it in the holder's field. unbind clears
 * that field and drops its own target reference.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.app.widget.BasketHeaderView;

public class BasketHeaderViewHolder_ViewBinding implements Unbinder {
  private BasketHeaderViewHolder target;

  @UiThread
  public BasketHeaderViewHolder_ViewBinding(BasketHeaderViewHolder target, View source) {
    this.target = target;

    target.basketHeader = Utils.findRequiredViewAsType(source, R.id.basket_header, "field 'basketHeader'", BasketHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketHeaderViewHolder target = this.target;
    // After the first unbind the target is null, so any further call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basketHeader = null;
  }
}
