/*
 * Holds the forgot-password screen's state and actions. Setting inputEmail triggers a repository
 * call, whose result is emitted wrapped in a SingleLiveEvent, and uiStateData carries which pane
 * to show. Logging runs in viewModelScope. The State flag lets the form-entry start event go out
 * at most once per ViewModel, and the SmartLock calls are passed straight through.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.ForgotPasswordState
import com.renvalio.authorization.ui.common.event.SingleLiveEvent
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger,
    private val smartLock: SmartLock
) : ViewModel() {

    val inputEmail: MutableLiveData<String> = MutableLiveData()

    /**
     * Each new inputEmail value replaces the previous source, so observers get only the latest
     * email's result; the request runs once forgotPassword has an active observer.
     */
    val forgotPassword: LiveData<SingleLiveEvent<ForgotPasswordResult>> =
        Transformations.switchMap(
            inputEmail
        ) { email ->
            liveData {
                emit(
                    SingleLiveEvent(
                        accountRepository.forgotPassword(
                            email
                        )
                    )
                )
            }
        }

    class State {
        var formEntryStartEventSent: Boolean = false
    }

    fun deleteAccountFromSmartLock(email: String) {
        smartLock.deleteAccountFromSmartLock(email, null)
    }

    internal val state = State()

    /**
     * postValue hands the value to the main thread, so the initial ShowContent arrives
     * asynchronously and the show* methods can be called from any thread.
     */
    val uiStateData: MutableLiveData<ForgotPasswordState> =
        MutableLiveData<ForgotPasswordState>().apply {
            postValue(ForgotPasswordState.ShowContent)
        }

    /**
     * The launch returns at once, before logging finishes; extra defaults to null.
     */
    fun logEvent(authEvent: AuthEvent, extra: String? = null) {
        viewModelScope.launch {
            authEventLogger.logEvent(authEvent, extra)
        }
    }

    fun sendFormEntryStartEventOnce() {
        // The flag lives inside the ViewModel, so it survives configuration changes and only the
        // first text change in the form is logged.
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true

            logEvent(
                authEvent =
                    AuthEvent.FORGOT_PASSWORD_START_EMAIL_ADDRESS_ENTRY
            )
        }
    }

    fun showContent() {
        uiStateData.postValue(ForgotPasswordState.ShowContent)
    }

    fun showError() {
        uiStateData.postValue(ForgotPasswordState.ShowError)
    }

    fun showLoading() {
        uiStateData.postValue(ForgotPasswordState.ShowProgress)
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }
}
