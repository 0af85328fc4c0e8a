/*
 * Copies a Review into any ReviewView. It formats the date, chooses expanded or contracted text,
 * shows the restaurant's reply when there is one and sets the top margin only for the first row.
 */
package com.renvalio.reviews.ui

import android.view.View

import com.renvalio.reviews.model.Review
import com.renvalio.utilities.time.Dates

class ReviewBinder(private var restaurantName : String) {


    private fun formatReviewDate(dateString: String) : String {
         return Dates.getYearMonthDayHoursMinutesUtcString(Dates.parseUTCDateTime(dateString))
    }

    /**
     * A null review leaves the view untouched. resetState runs first so a recycled view starts
     * from its default state before new values are set. The reply is shown only when
     * restaurantComments is non-empty.
     */
    fun bind(review: Review?, view: ReviewView, isFirstItem: Boolean, isExpanded : Boolean, listener: View.OnClickListener){

        if (review != null ) {
            view.resetState()
            view.setShowMoreListener(listener)
            view.setName(review.customerName)
            view.setReview(review.customerComments)
            view.setDate(formatReviewDate(review.rateDate))
            view.setRating(review.ratingAverage.toFloat())
            if (isExpanded) view.setExpanded()
            else  view.setContracted()
            if (review.restaurantComments.isNotEmpty()) view.setRestaurantResponse(restaurantName, review.restaurantComments)
            if(isFirstItem) view.addMarginToItem()
            else view.removeMarginFromItem()
        }
    }
}
