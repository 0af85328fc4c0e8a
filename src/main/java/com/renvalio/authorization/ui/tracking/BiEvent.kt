/*
 * Wraps a TrackingEvent.Builder so event fields can be set as plain string properties. Each
 * property has its own delegate, which keeps the last value and passes every assignment to the
 * shared builder. toTrackingEvent then sets the event type and builds.
 */
package com.renvalio.authorization.ui.tracking

import com.renvalio.analytics.events.TrackingEvent
import kotlin.reflect.KProperty

class BiEvent(private val eventType: String, val builder: TrackingEvent.Builder = TrackingEvent.Builder()) {

    val type: String
        get() = eventType

    var screenName by createStringDelegate()

    var eventCategory by createStringDelegate()

    var eventAction by createStringDelegate()

    var eventLabel by createStringDelegate()

    var authType by createStringDelegate("userData_authType")

    var signInType by createStringDelegate("userData_signinType")

    var conversationId by createStringDelegate()

    private fun createStringDelegate(dataKey: String? = null): TrackingDataDelegate<String> = TrackingDataStringString(dataKey)

    // delegate that exposes a TrackingEvent data field with string values
    inner class TrackingDataStringString(private val dataKey: String? = null) : TrackingDataDelegate<String>() {
        override operator fun setValue(thisRef: BiEvent?, property: KProperty<*>, value: String?) {
            this.value = value
            // The key is dataKey when one is given, otherwise the property name. For example,
            // screenName is written under screenName, but authType is written under
            // userData_authType.
            builder.addData(dataKey ?: property.name, value)
        }
    }

    abstract class TrackingDataDelegate<T> {
        var value: T? = null

        /**
         * Returns the delegate's stored value, which is null until set; it never reads back from
         * the builder.
         */
        operator fun getValue(thisRef: BiEvent?, property: KProperty<*>): T? {
            return value
        }

        abstract operator fun setValue(thisRef: BiEvent?, property: KProperty<*>, value: T?)
    }

    fun toTrackingEvent(): TrackingEvent {
        builder.setType(eventType)
        return builder.build()
    }
}
