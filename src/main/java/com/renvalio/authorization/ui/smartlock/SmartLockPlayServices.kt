/*
 * Bridges the Play Services credentials API, reached through a wrapper and a shared client, to a
 * screen's callbacks: it saves, reads, deletes and suggests sign-in credentials and reports
 * outcomes as callback events and tracking events. Most operations first check isConnected, so the
 * client must be started with startClient and connected before they do more than report failure or
 * do nothing. Results arrive either through ResultCallbacks or, when Play Services needs UI,
 * through resolutions started on the weakly held activity. The host must forward those results to
 * onActivityResult so the request code can route them to the matching handler. Until setCallbacks
 * is called, every event goes to a no-op.
 */
package com.renvalio.authorization.ui.smartlock

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.tracking.SmartLockTrackingEvent
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import java.lang.ref.WeakReference
import javax.inject.Inject

private val TAG = SmartLockPlayServices::class.java.simpleName

/**
 * Request codes used to start resolution and picker UI and matched again in onActivityResult;
 * HINT_REQUEST and SHOW_HINTS lead to the same handler.
 */
private const val HINT_REQUEST = 1002
private const val SHOW_HINTS = 2000
private const val SAVE_REQUEST = 2001
private const val READ_REQUEST = 2002

// Picker result codes: another account chosen, no hints available
private const val RESULT_OTHER_ACCOUNT = 1001
/**
 * Compared against result codes, not request codes, so sharing the value 1002 with HINT_REQUEST
 * causes no clash.
 */
private const val RESULT_NO_HINTS_AVAILABLE = 1002

/**
 * The connection callbacks forward the client's connection outcome to smartLockCallbacks; the
 * SmartLock methods drive save, read, delete and hint flows.
 */
class SmartLockPlayServices @Inject constructor(
    activity: FragmentActivity,
    private val credentialsApiWrapper: CredentialsApiWrapper,
    private val crashLogger: CrashLogger,
    private val safeGoogleApiClient: SafeGoogleApiClient,
    private val smartLockSaveResolver: SmartLockSaveResolver
) : SmartLock,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Held weakly so this object does not keep the activity alive; get() returns null once the
     * activity is collected, and several paths handle that by skipping toasts or reporting
     * failure.
     */
    private val activityRef = WeakReference(activity)
    /**
     * The NOOP default lets every path call the callbacks without null checks; events raised
     * before setCallbacks are simply dropped.
     */
    private var smartLockCallbacks: SmartLock.Callbacks = SmartLock.Callbacks.NOOP

    /**
     * Only SIGN_IN_REQUIRED or CANCELED count as having no saved accounts; any other failed status
     * leads getSavedRenvaLioAccount to report nothing.
     */
    private fun shouldReportNoSavedAccounts(result: CredentialRequestResult): Boolean =
            result.status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED || result.status.statusCode == CommonStatusCodes.CANCELED

    /**
     * Maps the save status to exactly one outcome: success, user decline, a resolution UI that
     * finishes later in handleSaveResult, or failure.
     */
    private fun saveCredentialToSmartLock(credential: Credential) {
        val googleApiClient = safeGoogleApiClient.googleApiClient
        credentialsApiWrapper.save(googleApiClient, credential, object : ResultCallback<Result> {
            override fun onResult(result: Result) {
                val status = result.status
                if (status.isSuccess) {
                    Logger.d(TAG, "Smart Lock updated credentials")
                    smartLockCallbacks.onSmartLockSaveAttemptEvent(success = true, userRequested = false)
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordSuccess)
                } else if (status.isCanceled) {
                    Logger.d(TAG, "Save declined")
                    smartLockCallbacks.onSmartLockSaveDeclinedEvent()
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordDeclined)
                } else if (status.hasResolution()) {
                    try {
                        Logger.d(TAG, "Smart Lock resolving to save password")
                        // Shows the system save prompt; its outcome comes back through
                        // onActivityResult under SAVE_REQUEST and is then reported with
                        // userRequested set to true.
                        status.startResolutionForResult(activityRef.get(), SAVE_REQUEST)
                    } catch (exception: IntentSender.SendIntentException) {
                        Logger.e(TAG, "Smart Lock failed to send resolution: ", exception)
                        smartLockCallbacks.onSmartLockSaveAttemptEvent(success = false, userRequested = false)
                        smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordUpdateFailure)
                        activityRef.get()?.let {
                            Toaster.shrt(it, R.string.smart_lock_could_not_save_credentials)
                        }
                    }
                } else {
                    Logger.e(TAG, "Smart Lock save attempt returned status: ${status.statusMessage}")
                    smartLockCallbacks.onSmartLockSaveAttemptEvent(success = false, userRequested = false)
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordUpdateFailure)
                }
            }
        })
    }

    /**
     * isBlank also rejects whitespace, so a password of "   " is reported as a failed save without
     * contacting Play Services.
     */
    override fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String) {
        if (password.isBlank() || emailAddress.isBlank()) {
            smartLockCallbacks.onSmartLockSaveAttemptEvent(success = false, userRequested = false)
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordUpdateFailure)
            return
        }

        val credentialToSave = Credential.Builder(emailAddress)
            .setPassword(password)
            .build()

        saveCredentials(credentialToSave)
    }

    /**
     * Does nothing and reports nothing when disconnected. Auto sign-in is disabled before the
     * delete is sent, and the password may be null.
     */
    override fun deleteAccountFromSmartLock(email: String, password: String?) {
        if (isConnected()) {
            disableAutoSignIn()

            val credentialToDelete = Credential.Builder(email)
                .setPassword(password)
                .build()

            val googleApiClient = safeGoogleApiClient.googleApiClient
            credentialsApiWrapper.delete(googleApiClient, credentialToDelete, object : ResultCallback<Result> {
                override fun onResult(result: Result) {
                    val status = result.status
                    if (status.isSuccess) {
                        Logger.d(TAG, "Credentials deleted from Smart Lock: ${credentialToDelete.id}")
                    } else {
                        val messageString = "Credentials couldn't be deleted from Smart Lock [Status: ${status.statusMessage} ]"
                        crashLogger.logBreadcrumb(messageString)
                        Logger.e(TAG, "$messageString,  Id: ${credentialToDelete.id}")
                    }
                    // Tracked for both outcomes, carrying the success flag.
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.DeleteCredentials(status.isSuccess))
                }
            })
        }
    }

    override fun disableAutoSignIn() {
        if (isConnected()) {
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.AutoSignInDisabled)
            credentialsApiWrapper.disableAutoSignIn(safeGoogleApiClient.googleApiClient)
        }
    }

    /**
     * A successful read passes the credential on, RESOLUTION_REQUIRED opens a picker whose result
     * returns under READ_REQUEST, and other failures only record a tracking event when
     * shouldReportNoSavedAccounts matches.
     */
    override fun getSavedRenvaLioAccount() {
        if (isConnected()) {
            val requestCredentials = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

            credentialsApiWrapper.request(safeGoogleApiClient.googleApiClient, requestCredentials, object : ResultCallback<CredentialRequestResult> {
                override fun onResult(credentialRequestResult: CredentialRequestResult) {
                    val status = credentialRequestResult.status

                    // Checked before isSuccess so that a status needing user interaction always
                    // goes to the picker UI.
                    if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        startCredentialResolution(status)
                    } else if (status.isSuccess) {
                        // userRequested is false here because the credential came straight from the
                        // request, unlike the picker path, which passes true.
                        handleSavedCredential(credentialRequestResult.credential, false)
                    } else {
                        if (shouldReportNoSavedAccounts(credentialRequestResult)) {
                            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.NoSavedAccounts)
                        }
                    }
                }
            })
        } else {
            // Unlike delete, a disconnected read is reported as a failure.
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountFailure)
        }
    }

    override fun isConnected(): Boolean = safeGoogleApiClient.isConnected

    /**
     * Results are ignored while disconnected, and unknown request codes fall through the when, so
     * unrelated activity results pass by untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isConnected()) {
            when (requestCode) {
                HINT_REQUEST -> handleHintResult(resultCode, data)
                SHOW_HINTS -> handleHintResult(resultCode, data)
                SAVE_REQUEST -> handleSaveResult(resultCode)
                READ_REQUEST -> handleCredentialReadResult(resultCode, data)
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        Logger.d(TAG, "GoogleApiClient onConnected callback")

        // getConnectionResult can throw IllegalStateException; in that case it is logged, result
        // becomes null and no connection callback is sent.
        val result = try {
            safeGoogleApiClient.googleApiClient.getConnectionResult(Auth.CREDENTIALS_API)
        } catch (e: IllegalStateException) {
            crashLogger.logException(TAG, "safeGoogleApiClient.getGoogleApiClient().getConnectionResult() thrown:${e.message}. When $safeGoogleApiClient")
            null
        }

        result?.let {
            smartLockCallbacks.onSmartLockConnectionResult(it.isSuccess)
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.ConnectionEvent(it.isSuccess))
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.d(TAG, "GoogleApiClient onConnectionFailed callback")
        // The callback receives connectionResult.isSuccess, while the tracking event always
        // records false.
        smartLockCallbacks.onSmartLockConnectionResult(connectionResult.isSuccess)
        smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.ConnectionEvent(false))
    }

    override fun onConnectionSuspended(reason: Int) {
        Logger.d(TAG, "GoogleApiClient onConnectionSuspended: $reason")
    }

    /**
     * A disconnected save reports failure to the callbacks but, unlike the blank-input path, sends
     * no tracking event.
     */
    override fun saveCredentials(credential: Credential) {
        val connected = isConnected()
        when {
            !connected -> smartLockCallbacks.onSmartLockSaveAttemptEvent(success = false, userRequested = false)
            connected -> saveCredentialsByType(credential)
        }
    }

    override fun setCallbacks(callbacks: SmartLock.Callbacks) {
        smartLockCallbacks = callbacks
    }

    /**
     * Every path that cannot show the picker, whether disconnected, no activity or a failed send,
     * ends in onNoHintsAvailable; the picker result returns under SHOW_HINTS.
     */
    override fun showSmartLockAccountSuggestions() {
        if (isConnected()) {
            val hintRequest = HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build()

            val intent = credentialsApiWrapper.getHintPickerIntent(safeGoogleApiClient.googleApiClient, hintRequest)
            try {
                // startIntentSenderForResult returns Unit, so the elvis branch runs only when the
                // activity reference is null.
                activityRef.get()?.startIntentSenderForResult(intent.intentSender, SHOW_HINTS, null, 0, 0, 0) ?: run {
                    onNoHintsAvailable()
                }
            } catch (e: IntentSender.SendIntentException) {
                onNoHintsAvailable()
            }
        } else {
            onNoHintsAvailable()
        }
    }

    override fun startClient() {
        safeGoogleApiClient.start()
    }

    override fun stopClient() {
        safeGoogleApiClient.stop()
    }

    /**
     * RESULT_OK with a credential reports the hint with the name defaulting to "" and null as the
     * last argument. A missing extra only leaves a breadcrumb. RESULT_OTHER_ACCOUNT is treated as
     * a decline.
     */
    private fun handleHintResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Logger.d(TAG, "Smart Lock hint accepted")
                data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                    val name = it.name ?: ""
                    val email = it.id
                    smartLockCallbacks.onSmartLockHintAcceptedEvent(name, email, null)
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.HintAutoFill(it))
                } ?: crashLogger.logBreadcrumb("SmartLock get Credential.EXTRA_KEY returned null")
            }
            Activity.RESULT_CANCELED, RESULT_OTHER_ACCOUNT -> {
                Logger.d(TAG, "Smart Lock hint declined")
                smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.HintDeclined)
            }
            RESULT_NO_HINTS_AVAILABLE -> onNoHintsAvailable()
            else -> Logger.d(TAG, "Unknown result code: $resultCode")
        }
    }

    /**
     * When the autofill framework is enabled, the save is reported as declined and no Smart Lock
     * dialog is shown. If the activity is gone, the resolver receives a null context.
     */
    private fun saveCredentialsByType(credential: Credential) {
        when (smartLockSaveResolver.resolve(activityRef.get()?.applicationContext)) {
            SmartLockCredentialsSaveType.AUTOFILL_FRAMEWORK -> declineSave()
            SmartLockCredentialsSaveType.SMARTLOCK_DIALOG -> saveCredentialToSmartLock(credential)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun declineSave() {
        // Reports only the decline, with no tracking event, unlike the user decline in
        // saveCredentialToSmartLock.
        smartLockCallbacks.onSmartLockSaveDeclinedEvent()
    }

    /**
     * A null accountType marks a password credential, whose id and password are passed on with the
     * password defaulting to "". An identity-provider credential or a null credential is tracked
     * as GetSavedAccountFailure.
     */
    private fun handleSavedCredential(credential: Credential?, userRequested: Boolean) =
            credential?.let {
                if (it.accountType == null) {
                    val username = it.id
                    val password = it.password ?: ""
                    smartLockCallbacks.onSmartLockGetSavedAccountSuccessEvent(username, password, userRequested)
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccount(userRequested))
                } else {
                    // Account from an identity provider, not a password account
                    smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountFailure)
                }
            } ?: smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountFailure)

    private fun onNoHintsAvailable() {
        Logger.d(TAG, "Smart Lock no hints available.")
        smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.HintFailed)
    }

    private fun startCredentialResolution(status: Status) =
            try {
                // The picker's outcome returns through onActivityResult as READ_REQUEST and is
                // handled by handleCredentialReadResult.
                status.startResolutionForResult(activityRef.get(), READ_REQUEST)
            } catch (e: IntentSender.SendIntentException) {
                Logger.e(TAG, "Failed to send resolution.", e)
                crashLogger.logHandledException(e)
                smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountFailure)
            }

    /**
     * RESULT_CANCELED counts as a decline and RESULT_OK as success. Any other code is reported as
     * a failed save, still with userRequested true, since it came from the prompt.
     */
    private fun handleSaveResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_CANCELED) {
            smartLockCallbacks.onSmartLockSaveDeclinedEvent()
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavePasswordDeclined)
            Logger.d(TAG, "Smart Lock save password declined")
        } else {
            val isSaved = resultCode == Activity.RESULT_OK
            Logger.d(TAG, "Smart Lock save password is successful: $isSaved")
            smartLockCallbacks.onSmartLockSaveAttemptEvent(success = isSaved, userRequested = true)
            smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.SavedPassword(isSaved))
        }
    }

    private fun handleCredentialReadResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Plain let rather than ?.let, so a missing extra still reaches
                // handleSavedCredential, which tracks it as GetSavedAccountFailure.
                data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY).let { credential ->
                    handleSavedCredential(credential, true)
                }
            }
            // Choosing another account counts as a decline, just as cancelling does.
            RESULT_OTHER_ACCOUNT, Activity.RESULT_CANCELED -> smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountDeclined)
            else -> {
                // Any other result code is treated as a read failure: a toast if the activity
                // still exists, a log entry, a breadcrumb and a failure event.
                activityRef.get()?.let {
                    Toaster.shrt(it, R.string.smart_lock_could_not_retrieve_credentials)
                }
                Logger.e(TAG, "Credential read failed")
                crashLogger.logBreadcrumb("SmartLock saved credential read failed")
                smartLockCallbacks.onSmartLockTrack(SmartLockTrackingEvent.GetSavedAccountFailure)
            }
        }
    }
}
