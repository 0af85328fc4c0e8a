/*
 * Pushes one combined help-centre snapshot onto a HelpCentreView by applying the article result,
 * then the order result, then the customisation. Both result handlers choose between the content,
 * loading and connection-error states. The order result's choice always comes second, so articles
 * Success with order LOADING ends with showLoadingView as the last call.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.helpcentre.view.HelpCentreView
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.OrderResult

class HelpCentreDataResultHandler(val view: HelpCentreView) {

    fun observe(data: Triple<BoomResult<List<HelpCentreNugget>, HelpCentreCause>?, OrderResult, Customisation?>) {
        applyArticleResult(data.first)
        applyOrderResult(data.second)
        applyCustomisation(data.third)
    }

    private fun applyArticleResult(articleResult: BoomResult<List<HelpCentreNugget>, HelpCentreCause>?) {
        when(articleResult) {
            is BoomResult.Success -> {
                view.setArticles(articleResult.value)
                view.showContentView()
            }
            is BoomResult.Error -> view.showConnectionError()
            is BoomResult.Loading -> view.showLoadingView()
            // A null article result, which the nullable first element allows, leaves the view
            // state untouched, but the toolbar is still refreshed below.
            null -> Unit
        }

        view.refreshToolbarMenu()
    }

    private fun applyOrderResult(orderResult: OrderResult) {
        when (orderResult.status) {
            OrderResult.Status.SUCCESS -> {
                if (orderResult.data != null) view.setPersonalisedHelpSource(orderResult.data)
                view.showContentView()
            }
            OrderResult.Status.LOADING -> view.showLoadingView()
            else -> view.showConnectionError()
        }
    }

    private fun applyCustomisation(customisation: Customisation?) {
        customisation?.let { view.setCustomisation(it) }
    }
}
