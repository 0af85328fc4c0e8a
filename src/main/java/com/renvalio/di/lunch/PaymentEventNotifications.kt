package com.renvalio.di.lunch

import android.view.View
import com.renvalio.di.AppScope
import javax.inject.Inject

/**
 * Handles the notifications of payment-related events throughout the app.
 * Provides a centralized way to notify all registered listeners of payment state changes
 * and navigation events.
 */
@AppScope
class PaymentEventNotifications @Inject constructor() : EventNotifications<PaymentEventListener>() {

     /** Notifies all listeners when a payment view has been created */
    fun notifyPaymentViewCreated(view: View) = notifyEvent {
        // With no registered listeners each notify method does nothing.
        onPaymentViewCreated(view)
    }

    /** Notifies all listeners when the checkout page is displayed */
    fun notifyOnCheckoutPage() = notifyEvent {
        // Each page notification fires on every call; repeated visits notify listeners again.
        onCheckoutPage()
    }

    /** Notifies all listeners when the payment page is displayed */
    fun notifyOnPaymentPage() = notifyEvent {
        onPaymentPage()
    }

    /** Notifies all listeners when a payment is completed */
    fun notifyPaymentComplete(orderId: String) = notifyEvent {
        // The order id is passed unchanged to every listener; an empty id is not filtered.
        onPaymentComplete(orderId)
    }

    /** Notifies all listeners when the order confirmation page is displayed */
    fun notifyOnOrderConfirmationPage() = notifyEvent {
        onOrderConfirmationPage()
    }

    /** Notifies all listeners when the menu page is displayed */
    fun notifyOnMenuPage() = notifyEvent {
        onMenuPage()
    }
}
