/*
 * Handles feedback UI events strictly one at a time through a channel that a single coroutine,
 * started in init, drains in send order. A SetOrderInfo event fills in the order fields and moves
 * the content to QUESTION_ONE. A FlipContent event switches the content and logs its source label.
 * Show and dismiss events only log. Each log call reads the current LiveData value, so the order
 * fields must already be set for the logs to carry them.
 */
package com.renvalio.home.recentorderfeedback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackData
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger
import com.renvalio.home.recentorderfeedback.view.FlipContent
import com.renvalio.home.recentorderfeedback.view.LogDialogDismiss
import com.renvalio.home.recentorderfeedback.view.LogDialogShow
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackUiEvent
import com.renvalio.home.recentorderfeedback.view.SetOrderInfo
import com.renvalio.home.recentorderfeedback.view.UiEventSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class RecentOrderFeedbackViewModel(
    private val eventLogger: RecentOrderFeedbackEventLogger
) : ViewModel() {

    /**
     * Unlimited: if several events are sent before the consumer runs, all are buffered and
     * handled in turn.
     */
    private val uiEventChannel = Channel<RecentOrderFeedbackUiEvent>(Channel.UNLIMITED)

    /**
     * Starts from a default instance; each update copies the current value, so a null value would
     * stay null.
     */
    val recentOrderFeedbackData = MutableLiveData(RecentOrderFeedbackData())

    init {
        viewModelScope.launch {
            // Ends when onCleared closes the channel.
            uiEventChannel.consumeEach { event -> handleEvent(event) }
        }
    }

    /**
     * Event types not listed here fall through and are ignored.
     */
    private fun handleEvent(event: RecentOrderFeedbackUiEvent) {
        when {
            event is SetOrderInfo -> {
                updateFeedbackData(
                    recentOrderFeedbackData.value?.copy(
                        recentOrderFeedbackContent = RecentOrderFeedbackContent.QUESTION_ONE,
                        orderId = event.orderId,
                        restaurantId = event.restaurantId,
                        restaurantName = event.restaurantName,
                        restaurantLogoUrl = event.restaurantLogoUrl,
                        customerName = event.customerName,
                        daysSinceOrderPlaced = event.daysSinceOrderPlaced
                    )
                )
            }
            // The state is updated before logging, so the log reads the new content; flipping to
            // THANK_YOU logs the source label and then success.
            event is FlipContent -> {
                updateFeedbackData(
                    recentOrderFeedbackData.value?.copy(
                        recentOrderFeedbackContent = event.recentOrderFeedbackContent
                    )
                )

                sendRecentOrderFeedbackAnalytics(event.eventSource.label)
            }
            event is LogDialogShow -> {
                sendRecentOrderFeedbackAnalytics(UiEventSource.VIEW_DIALOG.label)
            }
            event is LogDialogDismiss -> {
                sendRecentOrderFeedbackAnalytics(UiEventSource.CLICK_CLOSE.label)
            }
        }
    }

    private fun sendRecentOrderFeedbackAnalytics(label: String) {
        // The NonCancellable job detaches this coroutine from the scope's job, so clearing the
        // view model does not cancel logging that has already started.
        viewModelScope.launch(NonCancellable) {
            // Nothing is logged while the value is null.
            recentOrderFeedbackData.value?.let {
                eventLogger.logRecentOrderFeedbackEvent(label, it.orderId, it.restaurantId)
                // For example, closing the dialog on THANK_YOU logs only click_close, not a second
                // success.
                if (it.recentOrderFeedbackContent == RecentOrderFeedbackContent.THANK_YOU &&
                    label != UiEventSource.CLICK_CLOSE.label
                ) {
                    eventLogger.logRecentOrderFeedbackEvent(
                        UiEventSource.SUCCESS.label,
                        it.orderId,
                        it.restaurantId
                    )
                }
            }
        }
    }

    override fun onCleared() {
        uiEventChannel.close()
    }

    fun sendUiEvent(uiEvent: RecentOrderFeedbackUiEvent) {
        // Lets non-suspending callers send; the unlimited channel buffers the event instead of
        // suspending.
        viewModelScope.launch { uiEventChannel.send(uiEvent) }
    }

    private fun updateFeedbackData(recentOrderFeedbackData: RecentOrderFeedbackData?) {
        this.recentOrderFeedbackData.value = recentOrderFeedbackData
    }
}
