/*
 * Binds the five InfoCardLayout fields to views looked up by id, and clears them again on unbind.
 * ButterKnife.bind in InfoCardLayout uses this class; each lookup throws if its view is missing or
 * of another type, naming the field in the message.
 */
package com.renvalio.app.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class InfoCardLayout_ViewBinding implements Unbinder {
  private InfoCardLayout target;

  @UiThread
  public InfoCardLayout_ViewBinding(InfoCardLayout target) {
    // Uses the target view itself as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public InfoCardLayout_ViewBinding(InfoCardLayout target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.info_card_text, "field 'mText'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.info_card_divider, "field 'mDivider'");
    target.mButton = Utils.findRequiredViewAsType(source, R.id.info_card_button, "field 'mButton'", Button.class);
    target.mHeadingText = Utils.findRequiredViewAsType(source, R.id.info_card_heading, "field 'mHeadingText'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.info_card_text2, "field 'mText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCardLayout target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mDivider = null;
    target.mButton = null;
    target.mHeadingText = null;
    target.mText2 = null;
  }
}
