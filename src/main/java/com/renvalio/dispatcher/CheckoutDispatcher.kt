package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import javax.inject.Inject

class CheckoutDispatcher @Inject constructor() : Dispatcher.Checkout {

    /**
     * Basket snapshot handed to checkout, with money amounts as Doubles and the restaurant
     * identified by id, name, SEO name and address.
     */
    interface DispatcherData {
        val basketId: String
        val menuId: String
        val basketRestaurantId: Long
        val basketSubTotal: Double
        val basketDiscount: Double
        val basketTotalTipAmount: Double
        val basketItemCount: Int
        val basketTotal: Double
        val deliveryCharge: Double
        val restaurantAddress: String
        val restaurantName: String
        val restaurantSeoName: String
        val isBasketForDelivery: Boolean
    }

    /**
     * Keys under which the intent stores the global-basket flag and the parameters object.
     */
    companion object {
        const val EXTRA_GLOBAL_BASKET = "EXTRA_GLOBAL_BASKET"
        const val EXTRA_DISPATCHER_PARAMS = "EXTRA_DISPATCHER_PARAMS"
    }

    override fun goToCheckoutScreenFromGlobalBasket(context: Context, params: DispatcherData) {
        val localParams = params
        context.startActivity(createCheckoutIntentFromGlobalBasket(context, localParams))
    }

    /**
     * Returns the intent without starting it, and goToCheckoutScreenFromGlobalBasket starts
     * exactly this intent.
     */
    override fun createCheckoutIntentFromGlobalBasket(context: Context, params: DispatcherData): Intent {
        val checkoutIntent = Intent(Intent.ACTION_VIEW, buildCheckoutUri())
        checkoutIntent.setPackage(context.packageName)
        checkoutIntent.putExtra(EXTRA_GLOBAL_BASKET, true)
        // The cast throws ClassCastException unless the DispatcherData implementation is also
        // Parcelable, because the interface itself does not require it.
        checkoutIntent.putExtra(EXTRA_DISPATCHER_PARAMS, params as Parcelable)
        return checkoutIntent
    }

    private fun buildCheckoutUri(): Uri = Uri.Builder()
        .scheme("dispatcher")
        .authority(URI_CHECKOUT)
        .build()
}
