/*
 * Finds each view a ReviewViewHolder needs inside its item view by id, checks its class, and
 * stores it in the holder's matching field. A later unbind call clears those fields and the stored
 * holder, so the pair of calls runs once per instance.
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

public class ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewViewHolder target;

  @UiThread
  public ReviewViewHolder_ViewBinding(ReviewViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // class; the quoted text names the field in that error.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.reviewDate = Utils.findRequiredViewAsType(source, R.id.customer_review_date, "field 'reviewDate'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.customer_comments, "field 'comment'", TextView.class);
    // The response area is kept as a plain View, so it is looked up without a class check.
    target.restaurantResponse = Utils.findRequiredView(source, R.id.restaurant_response, "field 'restaurantResponse'");
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
    target.restaurantComments = Utils.findRequiredViewAsType(source, R.id.restaurant_comments, "field 'restaurantComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the instance field be cleared before the holder's fields are reset.
    ReviewViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.customerName = null;
    target.reviewDate = null;
    target.rating = null;
    target.comment = null;
    target.restaurantResponse = null;
    target.restaurantName = null;
    target.restaurantComments = null;
  }
}
