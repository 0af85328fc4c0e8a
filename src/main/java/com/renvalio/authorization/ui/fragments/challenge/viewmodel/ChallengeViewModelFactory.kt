/*
 * Supplies ViewModelProvider with ChallengeViewModel instances built from the coroutine contexts
 * and event logger.
 */
package com.renvalio.authorization.ui.fragments.challenge.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts

class ChallengeViewModelFactory(
    private val coroutineContexts: CoroutineContexts,
    private val authEventLogger: AuthEventLogger
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not checked and a ChallengeViewModel is always built, so callers must ask only
     * for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        ChallengeViewModel(coroutineContexts, authEventLogger) as T

}
