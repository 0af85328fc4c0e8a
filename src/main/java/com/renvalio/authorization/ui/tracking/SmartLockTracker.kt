/*
 * Turns each SmartLockTrackingEvent into one analytics TrackingEvent of type SmartLock. Each event
 * has an eventAction naming the step and, in many cases, an eventExtra describing the outcome.
 * logEvent switches to the io context and suspends its caller until the event has gone to
 * EventLogger and a debug line is written. newSmartLockEvent supplies the shared type and action
 * for every branch. describeCredentialFields builds the extra text for auto-filled hints.
 */
package com.renvalio.authorization.ui.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import kotlinx.coroutines.withContext

private val TAG = SmartLockTracker::class.java.simpleName

class SmartLockTracker(private val eventLogger: EventLogger, private val coroutineContexts: CoroutineContexts) {

    /**
     * Always begins with email and adds a field only when it is non-blank. For example, name "Ann"
     * with password null gives "email, name", and a blank name gives just "email". HintAutoFill
     * passes null for password, so password is never listed there.
     */
    private fun describeCredentialFields(name: String?, password: String?): String {
        val sb = StringBuilder("email")
        if (!name.isNullOrBlank()) {
            sb.append(", name")
        }
        if (!password.isNullOrBlank()) {
            sb.append(", password")
        }
        return sb.toString()
    }

    /**
     * Several cases share one action and differ only in the extra. save_password can carry
     * success, failure, declined or update failure. get_saved_account can carry success user
     * requested, success automatic, Failed or declined. Reports must read both keys to tell these
     * apart.
     */
    suspend fun logEvent(event: SmartLockTrackingEvent) {
        withContext(coroutineContexts.io) {
            // Cases with an isSuccessful flag map it to success or failure. HintFailed,
            // NoSavedAccounts, AutoSignInDisabled and HintDeclined send the action with no extra.
            when (event) {
                is SmartLockTrackingEvent.HintFailed -> eventLogger.logEvent(newSmartLockEvent("hint_failed").build())
                is SmartLockTrackingEvent.ConnectionEvent ->
                    eventLogger.logEvent(
                        newSmartLockEvent("ConnectionResult")
                            .addData(EVENT_EXTRA, if (event.isSuccessful) SUCCESS else FAILURE)
                            .build()
                    )

                is SmartLockTrackingEvent.SavedPassword -> eventLogger.logEvent(
                    newSmartLockEvent("save_password")
                        .addData(EVENT_EXTRA, if (event.isSuccessful) SUCCESS else FAILURE)
                        .build()
                )

                is SmartLockTrackingEvent.GetSavedAccount -> eventLogger.logEvent(
                    newSmartLockEvent("get_saved_account")
                        .addData(EVENT_EXTRA, if (event.userRequested) SUCCESS_USER_REQUESTED else SUCCESS_AUTOMATIC)
                        .build()
                )

                is SmartLockTrackingEvent.HintAutoFill -> eventLogger.logEvent(
                    newSmartLockEvent("hint_auto_filled")
                        .addData(EVENT_EXTRA, describeCredentialFields(event.credentials.name, null))
                        .build()
                )

                is SmartLockTrackingEvent.DeleteCredentials -> eventLogger.logEvent(
                    newSmartLockEvent("delete_credentials")
                        .addData(EVENT_EXTRA, if (event.isSuccessful) SUCCESS else FAILURE)
                        .build()
                )

                is SmartLockTrackingEvent.NoSavedAccounts -> {
                    eventLogger.logEvent(newSmartLockEvent("no_saved_accounts").build())
                }

                is SmartLockTrackingEvent.AutoSignInDisabled -> {
                    eventLogger.logEvent(newSmartLockEvent("auto_sign_in_disabled").build())
                }

                is SmartLockTrackingEvent.SavePasswordSuccess -> {
                    // Produces the same action and extra as SavedPassword with isSuccessful true.
                    eventLogger.logEvent(
                        newSmartLockEvent("save_password")
                            .addData(EVENT_EXTRA, "success")
                            .build()
                    )
                }

                is SmartLockTrackingEvent.SavePasswordDeclined -> {
                    eventLogger.logEvent(
                        newSmartLockEvent("save_password")
                            .addData(EVENT_EXTRA, "declined")
                            .build()
                    )
                }

                is SmartLockTrackingEvent.SavePasswordUpdateFailure -> {
                    eventLogger.logEvent(
                        newSmartLockEvent("save_password")
                            .addData(EVENT_EXTRA, "update failure")
                            .build()
                    )
                }

                is SmartLockTrackingEvent.GetSavedAccountFailure -> {
                    // Uses the literal Failed rather than the FAILURE value failure, so the two
                    // strings are distinct in reports.
                    eventLogger.logEvent(
                        newSmartLockEvent("get_saved_account")
                            .addData(EVENT_EXTRA, "Failed")
                            .build()
                    )
                }

                is SmartLockTrackingEvent.HintDeclined -> {
                    eventLogger.logEvent(newSmartLockEvent("hint_declined").build())
                }
                is SmartLockTrackingEvent.GetSavedAccountDeclined ->
                    eventLogger.logEvent(
                        newSmartLockEvent("get_saved_account")
                            .addData(EVENT_EXTRA, "declined")
                            .build()
                    )
            }
            // Runs after whichever branch matched, still on the io context, before logEvent
            // returns.
            Logger.d(TAG, "Logging SmartLock tracking event.")
        }
    }

    /**
     * Every event starts with type SmartLock and an eventAction entry. Branches add eventExtra
     * afterwards where they need it, then build.
     */
    private fun newSmartLockEvent(action: String): TrackingEvent.Builder =
        TrackingEvent.builder().setType(TRACKING_EVENT_CATEGORY).addData(EVENT_ACTION, action)

    companion object {
        private const val TRACKING_EVENT_CATEGORY = "SmartLock"
        private const val EVENT_ACTION = "eventAction"
        private const val EVENT_EXTRA = "eventExtra"
        private const val SUCCESS = "success"
        private const val FAILURE = "failure"
        private const val SUCCESS_USER_REQUESTED = "success user requested"
        private const val SUCCESS_AUTOMATIC = "success automatic"
    }
}
