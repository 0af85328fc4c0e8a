/*
 * Concrete ReviewView for a RecyclerView row inflated from item_global_review. It switches the
 * review text between a three-line limit and no limit. The show-more button is shown only when the
 * text needs more lines than the current limit, measured against the parent's width captured at
 * creation. resetState hides the restaurant reply and restores the collapsed label and line limit,
 * so it must run before the other setters on each bind.
 */
package com.renvalio.reviews.ui

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.reviews.R
import com.renvalio.widget.QuarterRatingBar

class ReviewViewHolder(view: View, private val parentWidth: Int) : RecyclerView.ViewHolder(view), ReviewView {

    private val nameTextView: TextView = view.findViewById(R.id.nameTextView)
    private val reviewTextView: TextView = view.findViewById(R.id.reviewTextView)
    private val dateTextView: TextView = view.findViewById(R.id.dateTextView)
    private val ratingBar: QuarterRatingBar = view.findViewById(R.id.ratingBar)
    private val showMoreButton: Button = view.findViewById(R.id.showMoreButton)
    private var restaurantNameTextView: TextView = view.findViewById(R.id.restaurantNameTextView)
    private var restaurantCommentTextView: TextView = view.findViewById(R.id.restaurantCommentTextView)
    private var topItemMargin: View = view.findViewById(R.id.topItemMargin)

    /**
     * Lays out the text at parentWidth minus the grid_32 size and compares the line count with the
     * current maxLines, which is 3 after resetState. For example, a text needing 5 lines gives
     * true and one needing 3 gives false.
     */
    private fun exceedsMaxLines(review: String?): Boolean {
        val textOfReview = review ?: ""
        val parentMargins = reviewTextView.resources.getDimensionPixelSize(R.dimen.grid_32)
        val maxLines = reviewTextView.maxLines
        val paint = reviewTextView.paint
        val calculatedLines = reviewTextView.calculateLineCount(textOfReview, parentWidth - parentMargins, paint)
        return calculatedLines > maxLines
    }

    override fun addMarginToItem(){
        topItemMargin.visibility = View.VISIBLE
    }

    override fun removeMarginFromItem(){
        topItemMargin.visibility = View.GONE
    }

    override fun resetState() {
        restaurantNameTextView.isVisible = false
        restaurantCommentTextView.isVisible = false
        showMoreButton.text = itemView.resources.getString(R.string.show_more)
        // Three is the collapsed limit shared with setContracted and read by exceedsMaxLines.
        reviewTextView.maxLines = 3
    }

    override fun setContracted() {
        reviewTextView.maxLines = 3
    }

    override fun setDate(date: String?) {
        dateTextView.text = date
    }

    override fun setExpanded() {
        // Integer.MAX_VALUE removes the line limit. The button is forced visible so the user can
        // collapse the text again.
        reviewTextView.maxLines = Integer.MAX_VALUE
        showMoreButton.text = itemView.resources.getString(R.string.show_less)
        showMoreButton.isVisible = true
    }

    override fun setName(name: String?) {
        nameTextView.text = name
    }

    override fun setRating(rating: Float?) {
        ratingBar.setRating(rating?: 0f)
    }

    override fun setRestaurantResponse(restaurantName : String?, restaurantComment: String?) {
        restaurantNameTextView.text = restaurantName
        restaurantCommentTextView.text = restaurantComment
        restaurantNameTextView.isVisible = true
        restaurantCommentTextView.isVisible = true
    }

    override fun setReview(review: String?) {
        if (review != null) {
            // An empty review hides the text view; a null review leaves the text and the button as
            // they were.
            reviewTextView.isVisible = !review.isEmpty()
            reviewTextView.text = review
            showMoreButton.isVisible =  exceedsMaxLines(review)
        }
    }

    override fun setShowMoreListener(listener: View.OnClickListener) {
        InstrumentationCallbacks.setOnClickListenerCalled(showMoreButton, listener)
    }

    companion object {
        fun create(parent: ViewGroup): ReviewViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_global_review, parent, false)
            // The parent's width is captured once here and used for every later line-count
            // measurement this holder makes.
            val deviceWidth = parent.width
            return ReviewViewHolder(view, deviceWidth)
        }
    }
}
