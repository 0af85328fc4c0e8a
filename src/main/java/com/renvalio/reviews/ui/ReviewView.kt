/*
 * Display contract that ReviewBinder drives, so the binding logic can set name, text, date,
 * rating, expansion, reply and margin without depending on a concrete view class.
 */
package com.renvalio.reviews.ui

import android.view.View

interface ReviewView {
    fun setName(name: String?)
    fun setReview(review: String?)
    fun setDate(date: String?)
    fun setRating(rating: Float?)
    fun setContracted()
    fun setExpanded()
    fun setRestaurantResponse(restaurantName : String?, restaurantComment: String?)
    fun setShowMoreListener(listener: View.OnClickListener)
    fun resetState()
    fun removeMarginFromItem()
    fun addMarginToItem()
}
