/*
 * Saves the user's last UK postcode to preferences and reads it back, reducing free-text input to
 * one postcode before it is stored.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.utilities.validation.UkPostcodeStringUtils

class UkLastEnteredLocationManager(private val preferences: RenvaLioPreferences) : LastEnteredLocationManager() {

    override fun restore(): String {
        // Returns an empty string rather than null when nothing has been saved.
        return preferences.userEnteredPostcode ?: ""
    }

    override fun save(location: String) {
        val postCode = when {
            UkPostcodeStringUtils.isPostCodeValid(location) -> location
            UkPostcodeStringUtils.containsFullPostCode(location) -> {
                // Keeps only the first extracted element; a null extraction leaves postCode null.
                UkPostcodeStringUtils.extractPostCodeFromInput(location)?.get(0)
            }
            else -> null
        }

        preferences.updateUserEnteredPostcode(UkPostcodeStringUtils.sanitizePostcode(postCode))
    }
}
