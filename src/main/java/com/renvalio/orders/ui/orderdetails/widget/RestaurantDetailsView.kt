/*
 * A vertical LinearLayout that inflates the restaurant details layout into itself when constructed
 * and binds its child views once. Callers then use the display methods to fill in the logo, name,
 * address, ratings and comment. The paired show and hide methods switch between views that are
 * never meant to appear together: the reorder and search buttons, and the review form and the
 * finished review.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.renvalio.orders.R
import com.squareup.picasso.Picasso

/**
 *
 * View for restaurant details in order details screen
 *
 */

class RestaurantDetailsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Every lateinit field is assigned by inflateView during init, so all of them are set once the
     * constructor returns and the display methods can be called straight away.
     */
    lateinit var restaurantLogoImageView: ImageView
    lateinit var restaurantNameButton: Button
    lateinit var restaurantAddressTextView: TextView
    lateinit var reorderButton: Button
    lateinit var searchAgainButton: Button
    lateinit var canReviewOrderContainer: View
    lateinit var alreadyReviewedOrderContainer: View
    lateinit var reviewOrderButton: Button
    lateinit var foodQualityRatingBar: RatingBar
    lateinit var restaurantServiceRatingBar: RatingBar
    lateinit var deliveryTimeRatingBar: RatingBar
    lateinit var yourCommentTextView: TextView
    lateinit var customerCommentTextView: TextView
    lateinit var deliveryTimeTextView: TextView

    init {
        orientation = VERTICAL
        // This must stay in init, because every public method reads the lateinit fields and would
        // throw UninitializedPropertyAccessException if they were unassigned.
        inflateView()
    }

    /**
     * The default logo is used both as the placeholder and as the error image, so it shows while
     * the image loads and stays if loading fails; noFade shows the loaded image without a
     * cross-fade.
     */
    fun displayRestaurantLogo(picasso: Picasso, uri: String) {
        picasso
                .load(uri)
                .noFade()
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(restaurantLogoImageView)
    }

    fun displayRestaurantName(displayName: String) {
        restaurantNameButton.text = displayName
    }

    fun displayRestaurantAddress(restaurantAddress: String) {
        restaurantAddressTextView.text = restaurantAddress
    }

    fun displayFoodQuality(value: Float) {
        foodQualityRatingBar.rating = value
    }

    fun displayRestaurantService(value: Float) {
        restaurantServiceRatingBar.rating = value
    }

    fun displayDeliveryTime(value: Float) {
        deliveryTimeRatingBar.rating = value
    }

    /**
     * The same label view carries either the delivery wording or the collection wording, and the
     * caller picks one of these two methods for each order.
     */
    fun displayIsDelivery() {
        deliveryTimeTextView.setText(R.string.orders_review_order_delivery_time)
    }

    fun displayIsCollection() {
        deliveryTimeTextView.setText(R.string.orders_review_order_collection_time)
    }

    fun displayCustomerComment(value: String) {
        customerCommentTextView.text = value
    }

    /**
     * Exactly one of the two buttons is visible after each call; GONE removes the hidden one from
     * the layout so it takes no space.
     */
    fun showReorderButton() {
        reorderButton.visibility = View.VISIBLE
        searchAgainButton.visibility = View.GONE
    }

    fun showFindAnotherRestaurantButton() {
        searchAgainButton.visibility = View.VISIBLE
        reorderButton.visibility = View.GONE
    }

    // show the container to display user's opinion
    fun displayReviewContainer() {
        // The finished review replaces the review form, so the rating bars and comment inside it
        // are what the user sees.
        canReviewOrderContainer.visibility = View.GONE
        alreadyReviewedOrderContainer.visibility = View.VISIBLE
    }

    // show the container that lets the user review the order
    fun hideDisplayReviewContainer() {
        canReviewOrderContainer.visibility = View.VISIBLE
        alreadyReviewedOrderContainer.visibility = View.GONE
    }

    /**
     * The title and the comment body are hidden together so that no empty heading is left behind.
     */
    fun hideCustomerComment() {
        yourCommentTextView.visibility = View.GONE
        customerCommentTextView.visibility = View.GONE
    }

    private fun inflateView() {
        // With attachToRoot set to true, the inflated children are added to this layout and the
        // returned view is this layout itself, so findViewById searches those children.
        val view = LayoutInflater.from(context).inflate(R.layout.orders_view_restaurant_details, this, true)
        restaurantLogoImageView = view.findViewById(R.id.restaurant_image_view)
        restaurantNameButton = view.findViewById(R.id.restaurant_name_button)
        restaurantAddressTextView = view.findViewById(R.id.restaurant_address_text_view)
        reorderButton = view.findViewById(R.id.order_again_button)
        searchAgainButton = view.findViewById(R.id.search_again_button)
        canReviewOrderContainer = view.findViewById(R.id.can_review_order_container)
        alreadyReviewedOrderContainer = view.findViewById(R.id.already_reviewed_order_container)
        reviewOrderButton = view.findViewById(R.id.review_order_button)
        foodQualityRatingBar = view.findViewById(R.id.order_review_food_quality)
        restaurantServiceRatingBar = view.findViewById(R.id.order_review_restaurant_service)
        deliveryTimeRatingBar = view.findViewById(R.id.order_review_delivery_time)
        yourCommentTextView = view.findViewById(R.id.your_comment_title_textview)
        customerCommentTextView = view.findViewById(R.id.order_review_customer_comment)
        deliveryTimeTextView = view.findViewById(R.id.delivery_time_textview)
    }
}
