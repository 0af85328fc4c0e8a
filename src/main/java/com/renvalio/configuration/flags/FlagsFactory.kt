/*
 * Parses a raw JSON resource into FlagValues with Gson and keeps the result in a process-wide
 * singleton. getFlagValues accepts only the features resource. Its first call reads and parses the
 * file through loadFlagValues and readRawResourceText, and later calls return the cached object.
 */
package com.renvalio.configuration.flags

import android.content.res.Resources

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvalio.configuration.api.R

object FlagsFactory {

    /**
     * UPPER_CAMEL_CASE maps a Kotlin field such as countryFeatureFlags to the JSON key
     * CountryFeatureFlags.
     */
    val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()

    var experimentFlagValues: FlagValues? = null
    var featureFlagValues: FlagValues? = null

    private fun loadFlagValues(resources: Resources?, fileId: Int): FlagValues {
        require(resources != null) { "Resources cannot be null in FlagsFactory" }

        var json = readRawResourceText(resources, fileId)

        return gson.fromJson(json, FlagValues::class.java)
    }

    fun getFlagValues(resources: Resources, fileId: Int): FlagValues? {
        if (fileId == R.raw.features) {
            if (featureFlagValues == null) {
                featureFlagValues = loadFlagValues(resources, fileId)
            }
            return featureFlagValues
        } else {
            throw IllegalArgumentException("Flag values must be read from features.json ")
        }

    }

    /**
     * Returns an empty string when no id is given or when opening or reading the resource throws.
     */
    private fun readRawResourceText(resources: Resources, fileId: Int?): String {
        return try {
            if (fileId == null) {
                ""
            } else {
                resources.openRawResource(fileId).bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
            }
        } catch (e: Exception) {
            ""
        }
    }
}
