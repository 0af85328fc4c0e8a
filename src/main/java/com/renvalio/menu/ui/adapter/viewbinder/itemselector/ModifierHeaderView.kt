/*
 * Contract a binder drives to set a header's name and to show or hide its tick, surtitle, price
 * and error prompt.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface ModifierHeaderView {

    fun setName(name: String)

    fun showTick()

    fun hideTick()

    fun showSurtitle(surtitle: String)

    fun hideSurtitle()

    fun showPrice(price: String)

    fun hidePrice()

    fun showErrorPrompt()

    fun hideErrorPrompt()
}
