/*
 * Drives a repeating poll signal for the challenge screen and logs auth events on the view model's
 * scope. startPolling launches one coroutine that waits 500 ms, then posts Poll every 500 ms until
 * stopPolling cancels it and posts Idle. Both coroutines end when the view model is cleared.
 */
package com.renvalio.authorization.ui.fragments.challenge.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.ui.fragments.challenge.model.PollState
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeViewModel(
    private val coroutineContexts: CoroutineContexts,
    private val authEventLogger: AuthEventLogger
) : ViewModel() {

    companion object {
        const val POLL_DELAY_IN_MS = 500L
    }

    /**
     * Holds the current poll loop; each startPolling replaces it, so at most one loop ticks.
     */
    private var job: Job? = null
    val pollStateData = MutableLiveData<PollState>()

    @VisibleForTesting
    internal suspend fun loopOnDelay() = withContext(coroutineContexts.ui) {
        delay(POLL_DELAY_IN_MS)
        while (true) {
            pollStateData.postValue(PollState.Poll)
            delay(POLL_DELAY_IN_MS)
        }
    }

    fun logEvent(authEvent: AuthEvent) {
        logAsyncAuthEvent(authEvent)
    }

    fun startPolling() {
        // Cancels an earlier loop first so repeated starts don't double the tick rate.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                loopOnDelay()
            } catch (ex: CancellationException) {
                Logger.d(TAG, "Cancelling polling loop. Catching cancellation exception, ${ex.localizedMessage}")
                //Cancelled. Do nothing.
            }
        }
    }

    fun stopPolling() {
        job?.cancel()
        // Idle is posted even when no loop was running.
        pollStateData.postValue(PollState.Idle)
    }

    private fun logAsyncAuthEvent(authEvent: AuthEvent) {
        viewModelScope.launch {
            authEventLogger.logEvent(authEvent)
        }
    }
}
