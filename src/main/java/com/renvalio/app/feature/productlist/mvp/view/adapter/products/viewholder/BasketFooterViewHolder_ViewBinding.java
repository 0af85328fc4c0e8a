/*
 * Attaches the basket footer widget to a BasketFooterViewHolder and later detaches it. The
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
import com.renvalio.app.widget.BasketFooterView;

public class BasketFooterViewHolder_ViewBinding implements Unbinder {
  private BasketFooterViewHolder target;

  @UiThread
  public BasketFooterViewHolder_ViewBinding(BasketFooterViewHolder target, View source) {
    this.target = target;

    target.basketFooter = Utils.findRequiredViewAsType(source, R.id.basket_footer, "field 'basketFooter'", BasketFooterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFooterViewHolder target = this.target;
    // After the first unbind the target is null, so any further call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basketFooter = null;
  }
}
