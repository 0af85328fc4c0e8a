/*
 * Declares the operations a screen must offer to show an order's details: content, progress and
 * error states, navigation away, toolbar and map-issue controls, bottom sheet states and analytics
 * or campaign events. OrderDetailsFragment implements it and passes itself as this type to
 * OrderDetailsViewBinder.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.content.Intent

import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause

import java.util.HashMap

interface OrderDetailsView {
    fun refreshOrder()
    fun showBackButton()
    fun hideBackButton()
    fun showReportMapIssueButton()
    fun hideReportMapIssueButton()
    val isReportMapIssueButtonEnabled: Boolean
    fun setBottomSheetBehaviorCollapsedState()
    fun setBottomSheetBehaviorInitialState()
    /**
     * In OrderDetailsFragment, showContent binds the whole order, while showUpdatedContent rebinds
     * only the status-related parts and expects showContent to have run first.
     */
    fun showContent(order: Order)
    fun showUpdatedContent(updatedOrder: Order)
    fun displayFullScreenProgress()
    fun showError(cause: OrderCause)
    fun showLoginRequiredError(cause: OrderCause)
    fun navigateToReOrder(order: Order)
    fun showRateAppDialog()
    fun hideBlueShadow()
    fun showBlueShadow()
    fun navigateToReviewOrder(orderId: String, restaurantId: String, isDelivery: Boolean)
    fun navigateToPlayStore()
    fun navigateToMenu(friendlyOrderId: String, restaurantId: String, restaurantSeoName: String?, restaurantName: String, restaurantLogoUrl: String, postcode: String, isSearchPosition: Boolean, lat: Double?, lng: Double?, deliveryPostcode: String)
    fun navigateToSerp(postcode: String)
    val isOrderConfirmation: Boolean
    fun showToastRestaurantClosed()
    fun startIntent(intent: Intent)
    fun updateOrderUpdatesByPushNotifications()
    fun showPushNotificationConsentDialog()
    fun restrictScrollBehavior()
    fun onMapContracted()
    /**
     * Values are keyed by the LORROVIA_* constants.
     */
    fun sendLorroviaCampaignEvent(customVariables: HashMap<String, Any>)
    fun sendExpandedMapEvent()
    fun sendCollapsedMapEvent()
}
