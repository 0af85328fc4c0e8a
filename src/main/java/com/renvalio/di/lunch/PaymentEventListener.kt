package com.renvalio.di.lunch

import android.view.View

/**
 * Interface for handling various payment-related events in the application.
 * Contains callbacks for different stages of the payment flow.
 */
interface PaymentEventListener {
    /**
     * Called when the payment view is created.
     * @param view The payment view that was created
     */
    fun onPaymentViewCreated(view: View)

    /**
     * Called when the user navigates to the checkout page.
     */
    fun onCheckoutPage()

    /**
     * Called when the user is on the payment page.
     */
    fun onPaymentPage()

    /**
     * Called when the payment process is completed.
     * @param orderId The id of the paid order
     */
    fun onPaymentComplete(orderId: String)

    /**
     * Called when the user is on the order confirmation page.
     */
    fun onOrderConfirmationPage()

    /**
     * Called when the user navigates to the menu page.
     */
    fun onMenuPage()
}
