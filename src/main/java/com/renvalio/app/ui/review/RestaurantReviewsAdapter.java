/*
 * Turns a list of reviews into a paged RecyclerView with a rating header, one row per review and a
 * load-more footer. The fragment builds it once with the review list, the restaurant details and
 * two callbacks, then calls onDataReady and setFooterError as pages arrive or fail. Rows are bound
 * by position straight from that list, so new rows appear as the list grows. The footer's error
 * flag lives here, is applied whenever the footer is bound, and is cleared by a successful page.
 */
package com.renvalio.app.ui.review;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.api.data.review.Review;
import com.renvalio.app.R;
import com.renvalio.app.data.review.RestaurantInfoBundle;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.base.LoadMoreRecyclerView;
import com.renvalio.app.util.PrettyDateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RestaurantReviewsAdapter extends LoadMoreRecyclerView<ReviewViewHolder, FooterViewHolder, HeaderViewHolder> {
    private final List<Review> reviews;
    private final RestaurantInfoBundle restaurantInfo;

    private final Resources resources;
    private final PrettyDateFormatter dateFormatter;
    private final FooterViewHolder.OnRetryClicked retryListener;

    /**
     * Whether the footer should show its retry pane; read in onBindFooterView.
     */
    private boolean footerError = false;

    public RestaurantReviewsAdapter(List<Review> reviews, RestaurantInfoBundle restaurantInfo, Resources resources, PrettyDateFormatter dateFormatter, RequestToLoadMoreListener requestToLoadMoreListener, FooterViewHolder.OnRetryClicked retryListener) {
        super(requestToLoadMoreListener, true);
        this.reviews = reviews;
        this.restaurantInfo = restaurantInfo;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.retryListener = retryListener;

        // Enables the header and footer rows that the onCreate and onBind overrides below supply.
        setUseFooter(true);
        setUseHeader(true);
    }

    @Override
    protected int getRealItemCount() {
        // A null list counts as zero reviews rather than failing.
        return reviews == null ? 0 : reviews.size();
    }

    /**
     * Builds the caption above a restaurant reply: the restaurant name in bold, a space, then the
     * replied label in normal weight.
     */
    protected CharSequence getStyledRestaurantName() {
        return new SpannableBuilder()
                .append(restaurantInfo.getRestaurantName(), new StyleSpan(Typeface.BOLD))
                .append(" ")
                .append(resources.getString(R.string.label_replied), new StyleSpan(Typeface.NORMAL))
                .build();
    }

    public void setFooterError(boolean needShowRetry) {
        footerError = needShowRetry;
        // Only stores the flag and refreshes the last adapter position; the flag itself takes
        // effect when onBindFooterView next runs.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * A page that loaded clears the footer's retry pane, so the footer shows progress again.
     */
    @Override
    public void onDataReady(boolean hasMoreData) {
        footerError = false;
        super.onDataReady(hasMoreData);
    }

    @Override
    protected void onBindFooterView(FooterViewHolder holder) {
        super.onBindFooterView(holder);
        holder.setError(footerError);
    }

    @Override
    protected void onBindHeaderView(HeaderViewHolder holder) {
        holder.headerRatingBar.setRating(restaurantInfo.getRating());
        // One decimal in the default locale, so a rating of 4 shows as "4.0".
        holder.headerRatingScore.setText(String.format("%.1f", restaurantInfo.getRating()));
        // Prefixes the star-count resource with a slash, so a value of 5 reads "/5".
        holder.headerRatingScoreMax.setText(String.format("/%s", resources.getInteger(R.integer.rating_bar_num_stars)));
        // The number of ratings both picks the plural form and fills its placeholder.
        holder.headerRatingBarInfo.setText(resources.getQuantityString(R.plurals.desc_reviews_rating_header, restaurantInfo.getNumberOfRatings(), restaurantInfo.getNumberOfRatings()));
    }

    @Override
    protected void onBindNormalView(ReviewViewHolder holder, int position) {
        Review review = reviews.get(position);
        holder.customerName.setText(review.getCustomerName());
        // A date that fails to parse falls back to the current time, so the row still shows a
        // date.
        holder.reviewDate.setText(dateFormatter.formatDate(parseRateDate(review).getTime()));
        holder.comment.setText(review.getCustomerComments());
        holder.rating.setRating((float) review.getRatingAverage());
        // Holders are recycled, so the reply block must be hidden explicitly when this review has
        // no restaurant comment, or a previous review's reply would stay visible.
        if (!TextUtils.isEmpty(review.getRestaurantComments())) {
            holder.restaurantName.setText(getStyledRestaurantName());
            holder.restaurantComments.setText(review.getRestaurantComments());
            holder.restaurantResponse.setVisibility(View.VISIBLE);
        } else {
            holder.restaurantResponse.setVisibility(View.GONE);
        }
    }

    @Override
    protected FooterViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while the parent
        // still supplies layout params.
        return new FooterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loadingindicator, parent, false),
                retryListener);
    }

    @Override
    protected HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_reviews, parent, false));
    }

    @Override
    protected ReviewViewHolder onCreateNormalViewHolder(ViewGroup parent) {
        return new ReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false));
    }

    private Date parseRateDate(Review review) {
        // Starts as the current time, which is what gets returned if parsing throws.
        Date parsedDate = new Date();
        // The z pattern letter accepts a general zone such as GMT+00:00 but not a bare Z suffix,
        // so every Z is rewritten before parsing.
        String correctedDateformat = review.getRateDate().replace("Z", "GMT+00:00");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US);

        try {
            parsedDate = dateFormat.parse(correctedDateformat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }
}
