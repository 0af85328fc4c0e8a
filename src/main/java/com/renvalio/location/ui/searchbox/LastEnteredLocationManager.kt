package com.renvalio.location.ui.searchbox

/**
 * Handles storing and loading the last entered postcode or address.
 * [NO_OP] does not persist anything.
 */
abstract class LastEnteredLocationManager {

    /**
     * Saves the last known postcode or address.
     */
    abstract fun save(location: String)

    /**
     * Loads the last known postcode or address.
     */
    abstract fun restore(): String

    companion object {
        /**
         * The shared NO_OP instance drops saves and always restores an empty string, so callers
         * must treat "" as no stored location.
         */
        @JvmField val NO_OP = object : LastEnteredLocationManager() {
            override fun save(location: String) {
            }

            override fun restore(): String {
                return ""
            }
        }
    }
}
