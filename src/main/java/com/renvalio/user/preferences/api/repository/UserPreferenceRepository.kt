/*
 * Turns on push notifications for order-status updates for the current user. It picks the UK or
 * international preference service from the API tenant header, reads the preferences, sets the
 * flag in memory and writes the whole list back. The public entry runs on the IO dispatcher and
 * hands off to one of two private paths, which differ only in their service and error cause. Any
 * exception is logged and turned into a failed result; success carries null.
 */
package com.renvalio.user.preferences.api.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toError
import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.error.UserPreferenceCause
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService
import com.renvalio.user.preferences.api.service.UkUserPreferenceService
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
class UserPreferenceRepository(
    private val ukUserPreferenceService: UkUserPreferenceService,
    private val intlUserPreferenceService: IntlUserPreferenceService,
    private val networkConfiguration: NetworkConfiguration,
    private val crashLogger: CrashLogger
) {
    private suspend fun enableOrderUpdatesByPushNotificationsForIntl(): BoomResult<Void?, UserPreferenceCause> =
        try {
            // await suspends until the call completes, and a failure here skips both the change
            // and the save.
            val preferences = intlUserPreferenceService.getUserPreferences().await()
            preferences.enablePushNotificationsForOrderUpdates()
            // The full list is sent back, including the entries left unchanged.
            intlUserPreferenceService.setUserPreferences(preferences).await()
            BoomResult.success(null)
        } catch (e: Exception) {
            // The logged exception is new and carries only the cause id in its message; the caught
            // exception is not passed to the logger.
            crashLogger.logHandledException(
                Exception(
                    "There was an error updating International user preferences(${UserPreferenceCause.ERROR_UPDATING_PREFERENCES_INTL.id})"
                )
            )
            UserPreferenceCause.ERROR_UPDATING_PREFERENCES_INTL.toError()
        }

    private suspend fun enableOrderUpdatesByPushNotificationsForUk(): BoomResult<Void?, UserPreferenceCause> =
        try {
            val preferences = ukUserPreferenceService.getUserPreferences().await()
            preferences.enablePushNotificationsForOrderUpdates()
            ukUserPreferenceService.setUserPreferences(preferences).await()
            BoomResult.success(null)
        } catch (e: Exception) {
            // Same handling as the international path, but with the UK cause id.
            crashLogger.logHandledException(
                Exception(
                    "There was an error updating Uk user preferences(${UserPreferenceCause.ERROR_UPDATING_PREFERENCES_UK.id})"
                )
            )
            UserPreferenceCause.ERROR_UPDATING_PREFERENCES_UK.toError()
        }

    suspend fun enableOrderUpdatesByPushNotifications(): BoomResult<Void?, UserPreferenceCause> =
        withContext(Dispatchers.IO) {
            // The API tenant header decides between the UK and the international preference services
            val countryCode = networkConfiguration.apiTenantHeader.toUpperCase(Locale.ROOT)
            // Upper-casing with Locale.ROOT lets a lower-case header match the string form of
            // CountryCode.UK, whatever the device locale. Any other value, including an empty
            // header, takes the international path.
            if (countryCode == CountryCode.UK.toString())
                enableOrderUpdatesByPushNotificationsForUk()
            else enableOrderUpdatesByPushNotificationsForIntl()
        }
}
