/*
 * Connects a TitlePriceLayout to its four text views. The constructor looks up each id in the
 * source view and stores the view in the matching field, and unbind sets those fields back to
 * null.
 */
package com.renvalio.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class TitlePriceLayout_ViewBinding implements Unbinder {
  private TitlePriceLayout target;

  @UiThread
  public TitlePriceLayout_ViewBinding(TitlePriceLayout target) {
    this(target, target);
  }

  @UiThread
  public TitlePriceLayout_ViewBinding(TitlePriceLayout target, View source) {
    this.target = target;

    target.mBullet = Utils.findRequiredViewAsType(source, R.id.vtp_bullet, "field 'mBullet'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.vtp_price, "field 'mPrice'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.vtp_quantity, "field 'mQuantity'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vtp_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitlePriceLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBullet = null;
    target.mPrice = null;
    target.mQuantity = null;
    target.mTitle = null;
  }
}
