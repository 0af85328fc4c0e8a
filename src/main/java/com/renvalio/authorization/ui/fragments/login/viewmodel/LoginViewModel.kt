/*
 * Turns login input, SmartLock events and connection results into LiveData the screen observes:
 * the UI state, the autofill button, credentials to put in the form, where to navigate next, and
 * errors. A typical flow: onLoginWithEmail or a saved SmartLock account posts a Login destination
 * and remembers it; loginInitiated shows progress and marks the attempt; onConnectResult then
 * validates the result and posts a challenge, an error, a finish, or starts a SmartLock save. The
 * answer to that save comes back through handleSmartLockEvent. The flags in State carry between
 * these calls, so loginInitiated must run before onConnectResult.
 */
package com.renvalio.authorization.ui.fragments.login.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.GrantType
import com.renvalio.authorization.api.SocialLoginCredentials
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.common.SingleLiveEvent
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.common.SmartLockResult
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidation
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import com.renvalio.authorization.ui.fragments.login.model.InputCredentials
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination
import com.renvalio.authorization.ui.fragments.login.model.LoginError
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import kotlinx.coroutines.launch

internal class LoginViewModel(
    private val smartLock: SmartLock,
    prefs: RenvaLioPreferences,
    private val authEventLogger: AuthEventLogger,
    private val connectionResultValidator: ConnectionResultValidator,
    private val smartLockHandler: SmartLockHandler
) : ViewModel() {

    /**
     * Set with postValue, so the value is applied later on the main thread; reading it right after
     * construction may still give null.
     */
    val loginUiStateData = MutableLiveData<LoginUiState>().apply {
        postValue(LoginUiState.ShowContent)
    }

    val autoFillButtonStateData = MutableLiveData<AutoFillButtonState>().apply {
        postValue(AutoFillButtonState.Hide)
    }

    /**
     * Credentials to put into the form, from a saved SmartLock account or an accepted hint.
     */
    val credentialsData = SingleLiveEvent<InputCredentials>()

    val destinationData = SingleLiveEvent<LoginDestination>()

    val errorData = SingleLiveEvent<LoginError>()

    /**
     * Set only by onLoginWithEmail or a saved-account SmartLock result; calling
     * repeatLastLoginAfterChallenge before either throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var lastLoginActionToRepeatIfChallenged: LoginDestination.Login

    /**
     * Flags shared by the methods below that track where the current attempt stands.
     */
    internal val state = State()

    fun onConnectResult(result: ConnectResult, email: String, password: String) {
        // Clears the progress shown by loginInitiated whatever the outcome.
        showContent()
        // The validator also gets whether SmartLock is connected and this is an email attempt; its
        // answer picks one branch.
        when (val validationResult = connectionResultValidator.validate(
            result,
            isConnectedEmailLogin()
        )) {
            is ConnectionResultValidation.LoginChallenge -> {
                // Resets the SmartLock flag, so a later success is not logged as native unless
                // loginInitiated sets it again.
                clearSmartLockLoginAttempt()
                destinationData.postValue(LoginDestination.Challenge(validationResult.challenge))
            }

            is ConnectionResultValidation.InvalidCredentials -> {
                // For a SmartLock attempt this also deletes the saved account that just failed.
                handleInvalidCredentials(email, password, result.conversationId)
                errorData.postValue(LoginError.WRONG_CREDENTIALS)
            }

            is ConnectionResultValidation.TooManyConnections -> {
                logEvent(AuthEvent.LOGIN_AUTHENTICATION_API_ERROR)
                errorData.postValue(LoginError.TOO_MANY_CONNECTIONS)
            }

            is ConnectionResultValidation.UnKnown -> {
                recordAuthenticationApiError(result.conversationId)
                errorData.postValue(LoginError.GENERIC_ERROR)
            }

            is ConnectionResultValidation.SuccessAndSave -> {
                recordLoginSuccess(result)
                // No Finish here: the flow ends when handleSmartLockEvent gets SaveAttempt or
                // SaveDeclined.
                saveCredentialsToSmartLock(email, password)
            }

            is ConnectionResultValidation.SuccessAndFinish -> {
                recordLoginSuccess(result)
                destinationData.postValue(LoginDestination.Finish)
            }
        }
    }

    /**
     * Maps each SmartLock result to output. A saved account both fills the form and starts a login
     * straight away.
     */
    fun handleSmartLockEvent(smartLockEvent: SmartLockEvent) =
        when (val smartLockResult = smartLockHandler.onEvent(smartLockEvent)) {
            is SmartLockResult.GetSavedAccountSuccess -> {
                credentialsData.postValue(
                    InputCredentials(
                        smartLockResult.email,
                        smartLockResult.password
                    )
                )
                with(
                    LoginDestination.Login(
                        smartLockResult.email,
                        smartLockResult.password,
                        isSmartLock = true
                    )
                ) {
                    // The copy makes the remembered action a separate instance, so setting
                    // challengeAnswer on it later does not change the object already posted.
                    lastLoginActionToRepeatIfChallenged = copy()
                    destinationData.postValue(this)
                }
            }

            is SmartLockResult.HintAccepted -> {
                credentialsData.postValue(
                    InputCredentials(
                        smartLockResult.email,
                        smartLockResult.password ?: ""
                    )
                )
            }

            is SmartLockResult.SaveAttempt,
            SmartLockResult.SaveDeclined -> {
                // Both cases end the flow, whether or not the save happened.
                destinationData.postValue(LoginDestination.Finish)
            }

            else -> Unit
        }

    fun handleSmartLockConnectionResult(smartLockConnectionStatusEvent: SmartLockConnectionStatusEvent) {
        // Connected offers saved accounts only once per view model, even after a reconnect;
        // Disconnected always hides the button.
        when (smartLockConnectionStatusEvent) {
            is SmartLockConnectionStatusEvent.Connected ->
                if (!state.smartLockLoginOffered) {
                    state.smartLockLoginOffered = true
                    showAutoFillAndRequestSavedAccount()
                }

            is SmartLockConnectionStatusEvent.Disconnected -> hideAutoFillButton()
        }
    }

    fun disableSmartLockAutoSignIn() {
        smartLock.disableAutoSignIn()
    }

    fun onLoginWithEmail(email: String, password: String) {
        with(LoginDestination.Login(email, password, isSmartLock = false)) {
            // Remembered so that a challenge can resend the same login with the answer attached.
            lastLoginActionToRepeatIfChallenged = copy(isSmartLock = false)
            destinationData.postValue(this)
        }
    }

    /**
     * Call before the connect result arrives, since onConnectResult and recordLoginSuccess read
     * these flags.
     */
    fun loginInitiated(withSmartLock: Boolean) {
        showLoading()
        state.loginAttemptUsingSmartLock = withSmartLock
        // Set for every attempt, SmartLock ones included; cleared by the save path, invalid
        // credentials and API errors.
        state.isEmailLoginAttempt = true
    }

    fun logEvent(authEvent: AuthEvent) {
        logAuthEventAsync(authEvent)
    }

    fun repeatLastLoginAfterChallenge(challengeAnswer: String) {
        // Changes the remembered action and posts it again, so the screen retries with the same
        // email, password and SmartLock flag.
        lastLoginActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        destinationData.postValue(lastLoginActionToRepeatIfChallenged)
    }

    fun showLoading() {
        loginUiStateData.postValue(LoginUiState.ShowProgress)
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }

    fun sendFormEntryStartEventOnce() {
        // Logs at most once per view model instance.
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logAuthEventAsync(AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    private fun showAutoFillAndRequestSavedAccount() {
        autoFillButtonStateData.postValue(AutoFillButtonState.Show)
        smartLock.getSavedRenvaLioAccount()
    }

    private fun saveCredentialsToSmartLock(email: String, password: String) {
        // Cleared first so isConnectedEmailLogin stays false until the next loginInitiated.
        state.isEmailLoginAttempt = false
        smartLock.attemptToSaveCredentialsToSmartLock(email, password)
    }

    private fun deleteAccountFromSmartLock(email: String, password: String) {
        smartLock.deleteAccountFromSmartLock(email, password)
    }

    private fun clearSmartLockLoginAttempt() {
        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
        }
    }

    private fun hideAutoFillButton() {
        autoFillButtonStateData.postValue(AutoFillButtonState.Hide)
    }

    /**
     * The SmartLock flag comes first. With it set, any credential type logs LOGIN_SUCCESS_NATIVE
     * and resets the flag. Otherwise Facebook and Google grants log their own events, other social
     * grant types log nothing, and non-social credentials log LOGIN_SUCCESS_EMAIL.
     */
    private fun recordLoginSuccess(result: ConnectResult) {
        if (state.loginAttemptUsingSmartLock) {
            logAuthEventAsync(AuthEvent.LOGIN_SUCCESS_NATIVE, result.conversationId)
            state.loginAttemptUsingSmartLock = false
        } else if (!state.loginAttemptUsingSmartLock) {
            when (val credentials = result.credentials) {
                is SocialLoginCredentials -> {
                    when (credentials.grantType) {
                        GrantType.Facebook ->
                            logAuthEventAsync(
                                AuthEvent.LOGIN_SUCCESS_FACEBOOK,
                                result.conversationId
                            )

                        GrantType.Google ->
                            logAuthEventAsync(
                                AuthEvent.LOGIN_SUCCESS_GOOGLE,
                                result.conversationId
                            )

                        else -> Unit
                    }
                }

                else -> {
                    logAuthEventAsync(AuthEvent.LOGIN_SUCCESS_EMAIL, result.conversationId)
                }
            }
        }
    }

    private fun recordAuthenticationApiError(conversationId: String?) {
        state.isEmailLoginAttempt = false
        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
        }
        logAuthEventAsync(AuthEvent.LOGIN_AUTHENTICATION_API_ERROR, conversationId)
    }

    /**
     * Deletes the saved account only when the rejected attempt came from SmartLock, so manual
     * typos never remove stored accounts.
     */
    private fun handleInvalidCredentials(email: String, password: String, conversationId: String?) {
        state.isEmailLoginAttempt = false
        logAuthEventAsync(
            authEvent = AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR,
            conversationId = conversationId
        )
        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
            deleteAccountFromSmartLock(email, password)
        }
    }

    /**
     * Both must hold: for example, a connected SmartLock after the save path has cleared
     * isEmailLoginAttempt gives false.
     */
    private fun isConnectedEmailLogin() = smartLock.isConnected() && state.isEmailLoginAttempt

    private fun showContent() {
        loginUiStateData.postValue(LoginUiState.ShowContent)
    }

    private fun logAuthEventAsync(
        authEvent: AuthEvent,
        conversationId: String? = null
    ) {
        // Runs in viewModelScope, so callers don't wait for logging, and pending logs are
        // cancelled when the view model is cleared.
        viewModelScope.launch { authEventLogger.logEvent(authEvent, conversationId) }
    }

    /**
     * Plain mutable flags that all start false and are read and written only by this view model.
     */
    internal class State {
        var isEmailLoginAttempt = false
        var smartLockLoginOffered = false
        var formEntryStartEventSent = false
        var loginAttemptUsingSmartLock = false
    }
}
