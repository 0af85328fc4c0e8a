/*
 * Turns each result from the form's view model into one UserInfoFormView call. observe splits the
 * result into success, loading and error, and one helper for each sealed family picks the view
 * method; loading does nothing.
 */
package com.renvalio.helpcentre.ui.userform

import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.ui.userform.view.UserInfoFormView

class UserInfoBinder(val view: UserInfoFormView) {

    /**
     * Each when here is an expression, so it must cover every subclass, and a new UiEvents case
     * will not compile until it gets a branch.
     */
    private fun handleError(e: UiEvents.Error) = when(e) {
        is UiEvents.Error.TicketSentErrorEvent -> view.onSendingTicketError()
        is UiEvents.Error.TicketSentNoConnection -> view.showNoConnectionError()
    }

    fun observe(event: BoomResult<UiEvents.Success, UiEvents.Error>) = when (event) {
        is BoomResult.Success -> handleSuccess(event.value)
        is BoomResult.Loading -> Unit
        is BoomResult.Error -> handleError(event.value)
    }

    private fun handleSuccess(success: UiEvents.Success) = when (success) {
        is UiEvents.Success.TicketSentEvent -> view.onSendingTicketSuccess()
        is UiEvents.Success.SendingTicketEvent -> view.sendingTicket()
        is UiEvents.Success.StartLivechat -> view.goToLiveChat(success.message)
    }
}
