/*
 * Turns a customisation result into calls on a personalised help buttons view: observeData sends
 * loading and error states straight to the view, and renderCustomisation handles a success by
 * showing personalised buttons, a default button or a disabled state.
 */
package com.renvalio.helpcentre.ui.orderdetails

import com.renvalio.error.model.BoomResult
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView

class OrderDetailsPersonalisedHelpBinder(
    val view: PersonalisedHelpButtonsView,
    private val orderDetailsHelpFeature: OrderDetailsHelpFeature
) {

    private fun renderCustomisation(customisation: Customisation) {
        when {
            customisation.config.isPersonalisedHelpEnabled -> {
                // Clearing first stops repeated renders from stacking buttons; a null action list
                // leaves the container empty.
                view.clearContainer()
                customisation.personalisation.orderActions?.forEach { action ->
                    view.addButton(action)
                }
                view.personalisedHelpEnabled()
            }
            // Checked only when the customisation turns personalised help off, so the feature
            // never overrides an enabled customisation.
            orderDetailsHelpFeature.isFeatureEnabled() -> {
                view.showDefaultButton()
            }
            else -> {
                view.personalisedHelpDisabled()
            }
        }
    }

    fun observeData(data: BoomResult<Customisation, out Throwable>?) {
        when (data) {
            is BoomResult.Success -> renderCustomisation(data.value)
            is BoomResult.Error -> view.personalisedHelpDisabled()
            is BoomResult.Loading -> view.loadingCustomisation()
            null -> Unit
        }
    }
}
