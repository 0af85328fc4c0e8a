/*
 * Runs the reset-password screen. Each ResetRequestBody set on inputPassword starts a repository
 * reset call, and observers get the result as a one-shot event. uiStateData holds whether the
 * screen shows content, an error or progress. Logging runs in viewModelScope, so pending log calls
 * are cancelled when the view model is cleared. The flag in state makes sure the start-of-entry
 * event is logged at most once per view model.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.ResetPasswordState
import com.renvalio.authorization.ui.common.event.SingleLiveEvent
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetRequestBody
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEventLogger

import kotlinx.coroutines.launch

internal class ResetPasswordViewModel(
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger
) : ViewModel() {

    class State {
        var formEntryStartEventSent = false
    }

    val inputPassword = MutableLiveData<ResetRequestBody>()

    // Every new password input triggers a reset request whose result is emitted once
    var resetPassword: LiveData<SingleLiveEvent<ResetPasswordResult>> = inputPassword.switchMap {
        // switchMap drops the previous block when a new input arrives, so only the latest request
        // emits. The block runs only while resetPassword has an active observer.
        liveData {
            emit(SingleLiveEvent(accountRepository.resetPassword(it.newPassword, it.resetToken)))
        }
    }

    /**
     * postValue delivers ShowContent later on the main thread, so reading value right after
     * construction can return null.
     */
    val uiStateData = MutableLiveData<ResetPasswordState>().apply {
        postValue(ResetPasswordState.ShowContent)
    }

    internal val state: State = State()

    fun logEvent(authEvent: AuthEvent, parameter: String? = null) {
        viewModelScope.launch {
            authEventLogger.logEvent(authEvent, parameter)
        }
    }

    fun sendFormEntryStartEventOnce() {
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logEvent(AuthEvent.RESET_PASSWORD_START_PASSWORD_ENTRY)
        }
    }

    fun showContent() {
        uiStateData.postValue(ResetPasswordState.ShowContent)
    }

    fun showError() {
        uiStateData.postValue(ResetPasswordState.ShowError)
    }

    fun showLoading() {
        uiStateData.postValue(ResetPasswordState.ShowProgress)
    }
}
