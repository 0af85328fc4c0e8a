/*
 * Checks whether Google Play services is usable and, when it is not, either shows the library's
 * resolution dialog or records the status. A non-success status the user can resolve gets a dialog
 * tagged with REQUEST_CODE_PLAY_SERVICES_RESOLUTION unless shouldShowErrorDialog rules it out.
 * Every other non-success status is written to the debug log and as a crash-log breadcrumb.
 */
package com.renvalio.authorization.ui.smartlock

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger

private val TAG = PlayServicesChecker::class.java.simpleName

class PlayServicesChecker(private val googleApiAvailability: GoogleApiAvailability,
                          private val crashLogger: CrashLogger) {

    companion object {
        /**
         * Request code given to the error dialog; the activity's result handling must compare
         * against this value to see the resolution outcome.
         */
        const val REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 2003
    }

    fun checkForPlayServices(activity: FragmentActivity) {
        val checkResult = googleApiAvailability.isGooglePlayServicesAvailable(activity.applicationContext)

        if (checkResult != ConnectionResult.SUCCESS) {
            val userResolvable = googleApiAvailability.isUserResolvableError(checkResult)

            if (userResolvable) {
                if (shouldShowErrorDialog(checkResult))
                    googleApiAvailability.getErrorDialog(activity, checkResult, REQUEST_CODE_PLAY_SERVICES_RESOLUTION).show()
                else {
                    val errorMessage = "User recoverable Google API status ignored: $checkResult"
                    Logger.d(TAG, errorMessage)
                    crashLogger.logBreadcrumb(TAG, errorMessage)
                }
            }
            // !userResolvable
            else {
                val errorMessage = "Non-user recoverable Google API status ignored: $checkResult"
                Logger.d(TAG, errorMessage)
                crashLogger.logBreadcrumb(TAG, errorMessage)
            }
        }
        else
            Logger.d(TAG, "Google play services are available and up to date.")
    }

    /**
     * For example, SERVICE_MISSING or SERVICE_INVALID give false, so even when user-resolvable
     * those statuses are only logged; any other status gives true.
     */
    private fun shouldShowErrorDialog(status: Int): Boolean {
        return status != ConnectionResult.SERVICE_MISSING && status != ConnectionResult.SERVICE_INVALID
    }
}
