/*
 * Callbacks a host implements to react to personalised help button, flow and screen events.
 */
package com.renvalio.helpcentre.ui.orderdetails

interface PersonalisedHelpEventListener {
    fun onActionButtonTitleClicked()

    fun onActionButtonLoaded(y: Int)

    fun onFlowFinished()

    fun onScreenDismissed()

    fun onRefreshOrder()
}
