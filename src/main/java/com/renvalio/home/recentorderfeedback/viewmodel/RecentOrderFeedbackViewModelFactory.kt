/*
 * Builds the feedback view model with the injected event logger. The create method ignores the
 * requested class and always returns this view model, cast unchecked to T.
 */
package com.renvalio.home.recentorderfeedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RecentOrderFeedbackViewModelFactory @Inject constructor(
    private val eventLogger: RecentOrderFeedbackEventLogger
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RecentOrderFeedbackViewModel(eventLogger) as T
    }
}
