/*
 * Error-view buttons exposed as an Action. Each constant carries its label string resource, which
 * getLabelId returns, and OK reuses the platform's android.R.string.ok.
 */
package com.renvalio.orders.error

import androidx.annotation.StringRes
import com.renvalio.error.action.Action
import com.renvalio.orders.R

/**
 * Buttons of the orders error views.
 */
enum class OrderHistoryAction(@StringRes private val labelRes: Int) : Action {
    RETRY(R.string.orders_action_retry),
    OK(android.R.string.ok),
    FIND_RESTAURANTS(R.string.orders_action_find_restaurants);

    override fun getLabelId(): Int = labelRes
}
