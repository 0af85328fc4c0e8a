package com.renvalio.authorization.ui.activity.viewmodel

import android.content.Intent
import android.os.Messenger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.RenvaLioLoginCredentials
import com.renvalio.authorization.api.SocialLoginCredentials
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent.Connected
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent.Disconnected
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent.GetSavedAccountSuccessEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent.HintAcceptedEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent.SaveAttemptEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent.SaveDeclinedEvent
import com.renvalio.authorization.ui.common.SingleLiveEvent
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.tracking.SmartLockTracker
import com.renvalio.authorization.ui.tracking.SmartLockTrackingEvent
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.utilities.BaseViewModel
import kotlinx.coroutines.launch

/**
 * [ViewModel] used in the account activity. This allows screens to interact with smart lock
 * without necessarily being subscribed to its callbacks.
 */
internal class AccountViewModel(
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val smartLockTracker: SmartLockTracker
) : BaseViewModel(), SmartLock.Callbacks {

    /**
     * Plain LiveData rather than a single event, so a re-subscribing observer still receives the
     * latest Connected or Disconnected state.
     */
    val smartLockConnectionStatusData = MutableLiveData<SmartLockConnectionStatusEvent>()
    /**
     * Single events so a one-off Smart Lock result is handled once and not replayed to an observer
     * that re-subscribes.
     */
    val smartLockEventData = SingleLiveEvent<SmartLockEvent>()
    val connectResultData = SingleLiveEvent<ConnectResult>()
    val socialLoginData = SingleLiveEvent<SocialLoginDelegate.SocialLoginResult.Success>()

    internal val activityResultEventData = SingleLiveEvent<ActivityResultEvent>()
    val loginChallengeEventData = SingleLiveEvent<String>()
    val registerChallengeEventData = SingleLiveEvent<String>()

    var pendingIntent: Intent? = null
    var messenger: Messenger? = null

    /**
     * Callbacks are assigned before the client starts, so a connection result reported during
     * startup reaches this view model.
     */
    init {
        smartLock.setCallbacks(this)
        smartLock.startClient()
    }

    /**
     * Post a [SmartLockEvent] to the [smartLockEventData] LiveData so that the observing activity
     * can decide what to do.
     *
     * @param event The [SmartLockEvent] that will be posted.
     */
    private fun postSmartLockEvent(event: SmartLockEvent) {
        smartLockEventData.postValue(event)
    }

    /**
     * Called when an activity result comes in. This is passed to the [SmartLock]
     * instance to finish the pending request (if there was one).
     *
     * @param requestCode The request code of the Smart Lock activity.
     * @param resultCode  The result code of the Smart Lock activity.
     * @param data        The [Intent] extras of the Smart Lock activity callback.
     */
    fun onActivityResultSmartLock(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLock.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCleared() {
        // Stops the client started in init; the client lives exactly as long as this view model.
        smartLock.stopClient()
        super.onCleared()
    }

    fun onConnectResult(result: ConnectResult) {
        Logger.logState(tag, "On Connected")
        connectResultData.postValue(result)
    }

    /**
     * Handles logging in the user with Just Eat credentials.
     *
     * @param credentials [RenvaLioLoginCredentials] used to log in
     */
    fun onLogin(credentials: RenvaLioLoginCredentials) {
        // The login call runs on the io context; its result is posted rather than set, since
        // posting works from a background thread.
        launch(coroutineContexts.io) {
            Logger.logState(tag, "Connecting With RenvaLioLoginCredentials")
            accountRepository.login(credentials).also {
                onConnectResult(it)
            }
        }
    }

    /**
     * Called when a connection to the Smart Lock is made.
     *
     * @param success True if connected, false otherwise.
     */
    override fun onSmartLockConnectionResult(success: Boolean) {
        if (success) {
            postConnectionStatusEvent(Connected)
        } else if (!success) {
            postConnectionStatusEvent(Disconnected)
        }
    }

    /**
     * Called when a previously saved account is retrieved.
     *
     * @param id            The id of the retrieved account.
     * @param password      The password of the retrieved account.
     * @param userRequested True if this was a request made by the user, false otherwise.
     */
    override fun onSmartLockGetSavedAccountSuccessEvent(id: String, password: String, userRequested: Boolean) {
        postSmartLockEvent(GetSavedAccountSuccessEvent(id, password, userRequested))
    }

    /**
     * Called when the smart lock's save hint dialog is shown and the user
     * accepted to save the credentials.
     *
     * @param name      The user's name.
     * @param email     The user's email.
     * @param password  The user's password.
     */
    override fun onSmartLockHintAcceptedEvent(name: String, email: String, password: String?) {
        postSmartLockEvent(HintAcceptedEvent(name, email, password))
    }

    /**
     * Called when a save attempt to the Smart Lock is made.
     *
     * @param success       True if saving was made successfully, false otherwise.
     * @param userRequested True if this was a request made by the user, false otherwise.
     */
    override fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean) {
        postSmartLockEvent(SaveAttemptEvent(success, userRequested))
    }

    override fun onSmartLockSaveDeclinedEvent() {
        postSmartLockEvent(SaveDeclinedEvent)
    }

    override fun onSmartLockTrack(event: SmartLockTrackingEvent) {
        // Tracking runs in viewModelScope, so a pending log call is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            smartLockTracker.logEvent(event)
        }
    }

    fun onSocialLogin(socialLoginSuccessResult: SocialLoginDelegate.SocialLoginResult.Success) {
        // The social result is posted before the login starts, so observers see it whether or not
        // the login later succeeds.
        socialLoginData.postValue(socialLoginSuccessResult)
        launch(coroutineContexts.io) {
            Logger.logState(tag, "Connecting With Social Credentials")
            // The grant type comes from the social provider type, so each provider is exchanged
            // with its own grant.
            val credentials = SocialLoginCredentials(
                socialLoginSuccessResult.type.grantType,
                socialLoginSuccessResult.token
            )
            accountRepository.login(credentials).also {
                onConnectResult(it)
            }
        }
    }


    fun repeatLoginWithChallengeAnswer(challengeAnswer: String) {
        // Only relays the answer; the screen observing this event repeats the login with it.
        loginChallengeEventData.postValue(challengeAnswer)
    }

    fun repeatRegisterWithChallengeAnswer(challengeAnswer: String) {
        registerChallengeEventData.postValue(challengeAnswer)
    }

    fun sendActivityResultEvent(event: ActivityResultEvent) {
        activityResultEventData.postValue(event)
    }

    private fun postConnectionStatusEvent(event: SmartLockConnectionStatusEvent) {
        smartLockConnectionStatusData.postValue(event)
    }
}
