/*
 * Sealed outcomes of the user form: progress and success steps (one carries the live chat message)
 * and two ticket failures.
 */
package com.renvalio.helpcentre.ui.userform

class UiEvents {
    sealed class Success {
        object SendingTicketEvent : Success()
        object TicketSentEvent : Success()
        data class StartLivechat(val message: String) : Success()
    }

    sealed class Error {
        object TicketSentErrorEvent : Error()
        object TicketSentNoConnection : Error()
    }
}
