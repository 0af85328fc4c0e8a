/*
 * The two states the challenge poller posts: Idle once stopped, Poll each tick.
 */
package com.renvalio.authorization.ui.fragments.challenge.model

sealed class PollState {
    object Idle : PollState()
    object Poll : PollState()
}
