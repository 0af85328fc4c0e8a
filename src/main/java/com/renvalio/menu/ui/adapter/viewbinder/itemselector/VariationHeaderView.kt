/*
 * Contract for a variation group header: it sets the title and shows or hides the error prompt,
 * tick, surtitle and price.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface VariationHeaderView {
    fun setName(name: String)

    fun showErrorPrompt()

    fun hideErrorPrompt()

    fun showTick()

    fun hideTick()

    fun showSurtitle(surtitle: String)

    fun hideSurtitle()

    fun showPrice(price: String)

    fun hidePrice()
}
