/*
 * Fills a HeaderViewHolder's four view fields from its inflated layout and clears them again on
 * unbind; there are no click handlers here, so only field lookups and nulling take place.
 */
package com.renvalio.app.ui.review;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  @UiThread
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // change shows up when the holder is created rather than when it is bound.
    target.headerRatingBar = Utils.findRequiredViewAsType(source, R.id.review_header_rating, "field 'headerRatingBar'", RatingBar.class);
    target.headerRatingScoreMax = Utils.findRequiredViewAsType(source, R.id.review_header_rating_score_max, "field 'headerRatingScoreMax'", TextView.class);
    target.headerRatingScore = Utils.findRequiredViewAsType(source, R.id.review_header_rating_score, "field 'headerRatingScore'", TextView.class);
    target.headerRatingBarInfo = Utils.findRequiredViewAsType(source, R.id.review_header_rating_info_text, "field 'headerRatingBarInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRatingBar = null;
    target.headerRatingScoreMax = null;
    target.headerRatingScore = null;
    target.headerRatingBarInfo = null;
  }
}
