/*
 * Runs the sign-up screen. It sends form input to the account repository on the io context, turns
 * each ConnectResult into a CreateAccountDestination posted on destinationData, and switches
 * uiStateData between progress and content. Smart lock connection changes and events drive the
 * autofill button, the credential prefill and the finish step after credentials are offered for
 * saving. The State flags carry across calls: isEmailSignUpAttempt is set by
 * createAccountInitiated and cleared after every result, and the other two make suggestions and
 * the form-start event happen once. A challenged sign-up is replayed from the stored copy of the
 * last CreateAccount destination.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.common.SingleLiveEvent
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.common.SmartLockResult
import com.renvalio.authorization.ui.fragments.createaccount.model.CreateAccountDestination
import com.renvalio.authorization.ui.fragments.createaccount.model.RegisterInputCredentials
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.logging.Logger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Used only as the log tag in the marketing branch below.
 */
private val TAG = CreateAccountViewModel::class.java.simpleName

class CreateAccountViewModel(
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val authEventLogger: AuthEventLogger,
    private val smartLockHandler: SmartLockHandler,
    private val consumerRepository: ConsumerRepository,
    private val marketingGdprOptionsResolver: MarketingGdprOptionsResolver
) : ViewModel() {

    val credentialsData = SingleLiveEvent<RegisterInputCredentials>()
    val destinationData = SingleLiveEvent<com.renvalio.authorization.ui.fragments.createaccount.model.CreateAccountDestination>()
    val uiStateData = MutableLiveData<CreateAccountUiState>()
    val autoFillButtonStateData = MutableLiveData<AutoFillButtonState>()

    /**
     * postValue hands these starting states to the main thread, so observers get them after
     * construction rather than during it.
     */
    init {
        uiStateData.postValue(CreateAccountUiState.ShowContent)
        autoFillButtonStateData.postValue(AutoFillButtonState.Hide)
    }

    /**
     * Plain mutable flags. They are read and written both from main-thread calls and from
     * onCreateAccountResult, which can run on the io context.
     */
    internal val state = State()

    /**
     * Set only by updateCreateAccountDestination. Calling repeatLastCreateAccountAfterChallenge
     * before that throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var lastCreateAccountActionToRepeatIfChallenged: CreateAccountDestination.CreateAccount

    /**
     * When smart lock is connected, nothing is posted here; Finish comes later from
     * handleSmartLockEvent on SaveAttempt or SaveDeclined.
     */
    fun handleAutoLoginSuccess(email: String, password: String, conversationId: String? = null) {
        logEvent(AuthEvent.SIGN_UP_SUCCESS, conversationId)
        if (smartLock.isConnected()) {
            smartLock.attemptToSaveCredentialsToSmartLock(email, password)
        } else {
            destinationData.postValue(CreateAccountDestination.Finish)
        }
    }

    /**
     * The save is offered only while isEmailSignUpAttempt is still true. onCreateAccountResult
     * clears it at its end, so the order of these calls decides whether the user goes to the save
     * prompt or to GoToLogin.
     */
    fun handleCreateAccountSuccess(email: String, password: String) {

        var destination: CreateAccountDestination = CreateAccountDestination.GoToLogin

        if (smartLock.isConnected() && state.isEmailSignUpAttempt) {
            smartLock.attemptToSaveCredentialsToSmartLock(email, password)
        } else {
            destinationData.postValue(destination)
        }
    }

    private fun handleMarketingForNewlyCreatedAccount(wantsNewsLetter: Boolean) {
        // NonCancellable replaces the scope's job as parent, so the preference update keeps
        // running after the ViewModel is cleared.
        viewModelScope.launch(NonCancellable) {
            val shouldUpdateUserMarketingPreferences =
                marketingGdprOptionsResolver.shouldUpdateUserMarketingPreferences()

            if (shouldUpdateUserMarketingPreferences) {
                consumerRepository.updateMarketingPreferences(wantsNewsLetter)
            } else if (!shouldUpdateUserMarketingPreferences) {
                Logger.d(
                    TAG,
                    "No need to opt in user separately. That decision was made by the sign up API call."
                )
            }
        }
    }

    fun disableAutoSignIn() {
        smartLock.disableAutoSignIn()
    }

    /**
     * Stores a copy, so a later challengeAnswer change made through
     * repeatLastCreateAccountAfterChallenge does not touch the object that was already posted.
     */
    fun updateCreateAccountDestination(destination: CreateAccountDestination.CreateAccount) {
        this.lastCreateAccountActionToRepeatIfChallenged = destination.copy()
        destinationData.postValue(destination)
    }

    fun logEvent(authEvent: AuthEvent, conversationId: String? = null) {
        logAsyncAuthEvent(authEvent, conversationId)
    }

    /**
     * Sets the answer on the stored copy and posts it again. That call also stores a fresh copy,
     * so the same request can be challenged and repeated more than once.
     */
    fun repeatLastCreateAccountAfterChallenge(challengeAnswer: String) {
        lastCreateAccountActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        updateCreateAccountDestination(lastCreateAccountActionToRepeatIfChallenged)
    }

    private fun hideAutoFillButton() {
        autoFillButtonStateData.postValue(AutoFillButtonState.Hide)
    }

    /**
     * Show is posted on every connection, but the suggestions picker opens only on the first one
     * for this ViewModel.
     */
    private fun showAutoFillButtonAndSuggestions() {
        autoFillButtonStateData.postValue(AutoFillButtonState.Show)
        if (!state.smartLockSuggestionsShown) {
            state.smartLockSuggestionsShown = true
            smartLock.showSmartLockAccountSuggestions()
        }
    }

    /**
     * Connection events other than Connected and Disconnected leave the button as it is.
     */
    fun handleSmartLockConnectionResult(smartLockConnectionStatusEvent: SmartLockConnectionStatusEvent) {

        if (smartLockConnectionStatusEvent is SmartLockConnectionStatusEvent.Connected) {
            showAutoFillButtonAndSuggestions()
        } else if (smartLockConnectionStatusEvent is SmartLockConnectionStatusEvent.Disconnected) {
            hideAutoFillButton()
        }
    }

    /**
     * Any result that is not HintAccepted, SaveAttempt or SaveDeclined is ignored.
     */
    fun handleSmartLockEvent(smartLockEvent: SmartLockEvent) {
        when (val result = smartLockHandler.onEvent(smartLockEvent)) {
            is SmartLockResult.HintAccepted -> {
                credentialsData.postValue(
                    RegisterInputCredentials(
                        result.id,
                        result.email,
                        result.password ?: ""
                    )
                )
            }

            is SmartLockResult.SaveAttempt -> {
                destinationData.postValue(CreateAccountDestination.Finish)
            }

            SmartLockResult.SaveDeclined -> {
                destinationData.postValue(CreateAccountDestination.Finish)
            }

            else -> Unit
        }
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }

    fun showLoading() {
        uiStateData.postValue(CreateAccountUiState.ShowProgress)
    }


    fun showContent() {
        uiStateData.postValue(CreateAccountUiState.ShowContent)
    }


    /**
     * The flag must be set before createAccount starts. handleCreateAccountSuccess relies on it to
     * offer the credential save after an email sign-up.
     */
    fun createAccountInitiated(createAccountDestination: CreateAccountDestination.CreateAccount) {
        showLoading()

        state.isEmailSignUpAttempt = true
        createAccount(createAccountDestination)
    }


    /**
     * Calling this directly, as the challenge replay path does, skips the loading state and leaves
     * isEmailSignUpAttempt as it is.
     */
    fun createAccount(createAccountDestination: CreateAccountDestination.CreateAccount) {
        viewModelScope.launch(coroutineContexts.io) {
            val details = AccountDetails(
                emailAddress = createAccountDestination.email,
                password = createAccountDestination.password,
                firstName = createAccountDestination.name,
                challengeAnswer = createAccountDestination.challengeAnswer,
                wantsNewsletter = createAccountDestination.wantsNewsLetter
            )

            val result = accountRepository.createAccount(details)

            // This continues on the io context. Every update inside onCreateAccountResult
            // therefore goes through postValue and not setValue.
            onCreateAccountResult(result, createAccountDestination.wantsNewsLetter)
        }
    }

    /**
     * The progress state is always replaced by content first. For example, Success with
     * wasAutoLogin true posts AutoLogin, and any result not matched below logs an API error and
     * posts Failed.
     */
    fun onCreateAccountResult(result: ConnectResult, wantsNewsLetter: Boolean) {

        showContent()
        when (result) {
            is ConnectResult.Success -> {
                // Marketing preferences are handled only after a successful sign-up, and the
                // resolver's answer decides whether a separate update call is needed.
                handleMarketingForNewlyCreatedAccount(wantsNewsLetter)

                if (result.wasAutoLogin) {
                    destinationData.postValue(CreateAccountDestination.AutoLogin)
                } else {
                    destinationData.postValue(CreateAccountDestination.AccountCreatedButNotLoggedIn)
                }
            }
            is ConnectResult.UserExistsOrInvalidDetails -> {
                logEvent(AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR, result.conversationId)
                destinationData.postValue(CreateAccountDestination.UserExists)
            }
            is ConnectResult.Challenge -> {
                destinationData.postValue(CreateAccountDestination.Challenge(result.challenge))
            }
            is ConnectResult.InvalidCredentials -> {
                destinationData.postValue(CreateAccountDestination.InvalidCredentials)
            }
            else -> {
                logEvent(AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR, result.conversationId)
                destinationData.postValue(CreateAccountDestination.Failed)
            }
        }

        // This is cleared after every outcome, so a later call to createAccount without
        // createAccountInitiated counts as a non-email attempt.
        state.isEmailSignUpAttempt = false
    }


    fun handleAutoFillClicked() {
        sendFormEntryStartEventOnce()
        showSmartLockAccountSuggestions()
    }

    /**
     * Logs at most once per ViewModel instance, however many times autofill or the form triggers
     * it.
     */
    fun sendFormEntryStartEventOnce() {
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logAsyncAuthEvent(AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    /**
     * Any social result other than Success, including a challenge, posts Failed.
     */
    fun onSocialButtonsConnectResult(connectResult: ConnectResult) {
        showContent()
        if (connectResult is ConnectResult.Success) {
            destinationData.postValue(CreateAccountDestination.Finish)
        } else {
            destinationData.postValue(CreateAccountDestination.Failed)
        }
    }

    /**
     * Runs on viewModelScope with no extra context, so logging that has not finished is cancelled
     * when the ViewModel is cleared.
     */
    private fun logAsyncAuthEvent(authEvent: AuthEvent, conversationId: String? = null) {
        viewModelScope.launch {
            authEventLogger.logEvent(authEvent, conversationId)
        }
    }

    class State {
        var isEmailSignUpAttempt: Boolean = false
        var smartLockSuggestionsShown = false
        var formEntryStartEventSent = false
    }
}
