/*
 * Holds the header row of the reviews list: a rating bar and three text views that the adapter
 * fills with the restaurant's score, the maximum score and a count of ratings.
 */
package com.renvalio.app.ui.review;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.review_header_rating)
    RatingBar headerRatingBar;

    @BindView(R.id.review_header_rating_score_max)
    TextView headerRatingScoreMax;

    @BindView(R.id.review_header_rating_score)
    TextView headerRatingScore;

    @BindView(R.id.review_header_rating_info_text)
    TextView headerRatingBarInfo;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
