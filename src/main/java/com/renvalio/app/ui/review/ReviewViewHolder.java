/*
 * Holds the views of one review row in a RecyclerView list: ButterKnife fills the annotated fields
 * from the item view, then a reply icon is drawn on the left of the restaurant-name label.
 */
package com.renvalio.app.ui.review;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.utilities.ui.UIUtils;

class ReviewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.customer_name)
    TextView customerName;

    @BindView(R.id.customer_review_date)
    TextView reviewDate;

    @BindView(R.id.rating)
    RatingBar rating;

    @BindView(R.id.customer_comments)
    TextView comment;

    @BindView(R.id.restaurant_response)
    View restaurantResponse;

    @BindView(R.id.restaurant_name)
    TextView restaurantName;

    @BindView(R.id.restaurant_comments)
    TextView restaurantComments;

    public ReviewViewHolder(View itemView) {
        super(itemView);
        // Binding must run first, because the fields read below are null until ButterKnife assigns
        // them.
        ButterKnife.bind(this, itemView);

        // Any bound view's context would do; the context is needed to load the vector drawable.
        Context context = restaurantName.getContext();
        UIUtils.setVectorCompoundDrawableLeft(context, restaurantName, R.drawable.ic_reply);
    }
}
