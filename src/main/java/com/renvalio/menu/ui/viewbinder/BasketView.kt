package com.renvalio.menu.ui.viewbinder

import android.text.SpannableStringBuilder
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

/**
 * The binder pairs these calls so the empty state and the item list are always toggled together.
 */
interface BasketView {

    fun showToolbarSubtitle(formattedString: SpannableStringBuilder)
    fun hideToolbarSubtitle()

    fun showCompleteCheckoutButton(formattedTotal: String)
    fun showIncompleteCheckoutButton(formattedTotal: String)
    fun hideCheckoutButton()
    fun showCheckoutButton()

    fun showEmptyState()
    fun hideEmptyState()

    fun showBasketItemsList(basketItems: List<BasketAdapterDataType>)
    fun hideBasketItemsList(basketItems: List<BasketAdapterDataType>)

    fun showReorderLoadState()
    fun hideReorderLoadState()
}
