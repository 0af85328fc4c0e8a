/*
 * Logs Braze custom events, getting the Appboy instance from its provider on every call instead of
 * keeping it.
 */
package com.renvalio.braze.events

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import javax.inject.Provider

class BrazeEventTrackingLogger(private val appboy: Provider<Appboy>) {

    fun logEvent(eventName: String, properties: Map<String, String> = emptyMap()) {
        // Empty properties use the overload without properties instead of sending an empty
        // properties object.
        if (properties.isEmpty()) {
            appboy.get().logCustomEvent(eventName)
        } else {
            val propertiesObject = AppboyProperties()
            properties.forEach { (key, value) ->
                propertiesObject.addProperty(key, value)
            }
            appboy.get().logCustomEvent(eventName, propertiesObject)
        }
    }
}
