/*
 * Screen operations the presenter calls: a loading indicator, card display, three empty-state
 * variants, and voucher code copying with a confirming dialog.
 */
package com.renvalio.offers.ui.offerslist

import com.appboy.models.cards.Card

interface OfferListView {
    fun copyToClipboard(voucherCode: String)
    fun displayCards(cards: List<Card>)
    fun hideLoading()
    fun openCopyInfoDialog(voucherCode: String)
    fun showLoading()
    fun showLoggedInNoCardsView()
    fun showLoggedOutView()
    fun showNoCardsView()
}
