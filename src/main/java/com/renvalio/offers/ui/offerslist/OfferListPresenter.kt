/*
 * Drives the offer list screen. Start stores the coroutine context, scope and view, then either
 * loads cards or shows an empty state depending on the first-time-customer feature flag and login
 * state. Loading shows a spinner, fetches cards through the use case, and either displays them and
 * aligns the voucher repository with them or picks an empty-state view. Selecting a card reports
 * analytics and, for voucher cards, copies the code and opens a confirmation dialog. Start must
 * come before any call that touches the lateinit fields, or reading them throws.
 */
package com.renvalio.offers.ui.offerslist

import com.appboy.models.cards.Card
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature
import com.renvalio.network.AuthStateProvider
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.domain.GetBrazeCardsUseCase
import com.renvalio.offers.io.BrazeMessageFeed
import com.renvalio.offers.model.ExtensionCardHelper
import com.renvalio.offers.model.OfferCardHelper
import com.renvalio.offers.model.VoucherCard1Helper
import com.renvalio.offers.persistence.VoucherStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class OfferListPresenter @Inject internal constructor(
    private val brazeMessageFeed: BrazeMessageFeed,
    private var repo: VoucherStateRepository,
    private val cardAnalytics: CardAnalytics,
    private val authStateProvider: AuthStateProvider,
    private val offersFirstTimeCustomerFeature: OffersFirstTimeCustomerFeature,
    private val getBrazeCardsUseCase: GetBrazeCardsUseCase
) {

    private lateinit var view: OfferListView
    private lateinit var coroutineContext: CoroutineContext
    private lateinit var scope: CoroutineScope

    private fun loadCards() {
        // The stored context is combined with the scope, so if it holds a job, cancelling it in
        // destroy also stops a pending load.
        scope.launch(coroutineContext) {
            view.showLoading()
            val cards = getBrazeCardsUseCase.invoke()
            if (cards.isEmpty()) {
                showEmptyState()
            } else {
                view.displayCards(cards)
                // The repository is aligned only with a non-empty list; an empty result leaves it
                // unchanged.
                repo.align(cards)
            }
            view.hideLoading()
        }
    }

    private fun showEmptyState() {
        // With the flag on, logged-in and logged-out users get distinct empty views; with it off,
        // one generic view is shown.
        if (offersFirstTimeCustomerFeature.isFeatureEnabled()) {
            if (authStateProvider.isUserLoggedIn()) {
                view.showLoggedInNoCardsView()
            } else {
                view.showLoggedOutView()
            }
        } else {
            view.showNoCardsView()
        }
    }

    fun cardSelected(card: Card) {
        cardAnalytics.cardSelected(card)

        // The new voucher format is checked first; a card matching neither check only produces the
        // analytics event.
        when {
            ExtensionCardHelper.isANewVoucherCard(card) ->
                copyVoucherCode(VoucherCard1Helper(card as TextAnnouncementCard).voucherCode)
            ExtensionCardHelper.isAnOldVoucherCard(card) ->
                copyVoucherCode(OfferCardHelper(card as TextAnnouncementCard).voucherCode)
        }
    }

    fun destroy() {
        // Cancels the job carried by the stored context, which also cancels loads launched with
        // it.
        coroutineContext.cancel()
    }

    /**
     * Only asks the feed to refresh; this method does not reload the cards itself.
     */
    fun refreshRequest() {
        brazeMessageFeed.refresh()
    }

    fun start(coroutineContext: CoroutineContext, scope: CoroutineScope, view: OfferListView) {
        this.coroutineContext = coroutineContext
        this.scope = scope
        this.view = view
        // With the flag on, logged-out users never load cards and go straight to the logged-out
        // view.
        if (offersFirstTimeCustomerFeature.isFeatureEnabled()) {
            if (authStateProvider.isUserLoggedIn()) {
                loadCards()
            } else {
                showEmptyState()
            }
        } else {
            loadCards()
        }
    }

    fun stop() {
        // The listener is cleared before the feed subscription is dropped.
        brazeMessageFeed.setListener(null)
        brazeMessageFeed.unsubscribe()
    }

    private fun copyVoucherCode(voucherCode: String?) {
        // A null or empty code causes neither a clipboard write nor a dialog.
        if (!voucherCode.isNullOrEmpty()) {
            view.copyToClipboard(voucherCode)
            view.openCopyInfoDialog(voucherCode)
        }
    }
}
