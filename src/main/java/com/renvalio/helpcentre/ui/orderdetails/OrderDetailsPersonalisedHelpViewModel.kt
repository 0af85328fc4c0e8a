/*
 * Exposes the order details customisation as live data. loadCustomisation first posts a loading
 * result. It then either asks the API service, which answers through the listener callbacks below,
 * or uses the customisation stored in the configuration. The callbacks also update
 * isPersonalisedHelpEnabled, which decides the path of the next load.
 */
package com.renvalio.helpcentre.ui.orderdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toError
import com.renvalio.error.model.toSuccess
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationListener

class OrderDetailsPersonalisedHelpViewModel(
    private val configuration: HelpCentreConfiguration,
    private val apiService: ConsumerHelpApiService
) : ViewModel(), CustomisationListener {
    val customisationData = MutableLiveData<BoomResult<Customisation, Throwable>>()

    /**
     * Starts from the configuration but is overwritten by each API callback, so it decides which
     * branch the next loadCustomisation call takes.
     */
    var isPersonalisedHelpEnabled = configuration.isPersonalisedHelpEnabled()

    /**
     * Passed unchanged to fetchCustomisation and false unless a caller sets it.
     */
    var isOrderConfirmation = false

    fun loadCustomisation(pOrderId: String = "") {
        customisationData.value = BoomResult.loading()

        if (isPersonalisedHelpEnabled) {
            // Example: with pOrderId "" and an order wrapper orderId of "123", "123" is fetched.
            // With no wrapper, the call falls back to pOrderId itself.
            val orderId = pOrderId.ifEmpty { configuration.getOrderWrapper()?.orderId ?: pOrderId }
            apiService.fetchCustomisation(orderId, null, isOrderConfirmation, "OrderDetails", this)
        } else {
            // The !! throws if the configuration holds no customisation, so this branch requires
            // one to be present.
            customisationData.value = configuration.getCustomisation()!!.toSuccess()
        }
    }

    override fun onCustomisationError() {
        customisationData.value = Exception("Customisation API failed, order details").toError()
        // After a failure, later loads skip the network and use the configuration's customisation.
        isPersonalisedHelpEnabled = false
    }

    override fun onCustomisationLoaded(customisation: Customisation?) {
        // A null result is ignored, which leaves customisationData at the loading state set by
        // loadCustomisation.
        customisation?.let {
            customisationData.value = customisation.toSuccess()
            isPersonalisedHelpEnabled = customisation.config.isPersonalisedHelpEnabled
        }
    }
}
