/*
 * Renders a TrackingEvent as multi-line text: a leading line break, a "type:" line, then one "key:
 * value" line per data entry.
 */
package com.renvalio.authorization.ui.tracking

import com.renvalio.analytics.events.TrackingEvent

fun getEventString(event: TrackingEvent): String{
    return StringBuilder().appendln().run {
        append("type: ${event.type}")
        appendln()
        // Lines follow the data map's iteration order.
        event.data.forEach {
            append("${it.key}: ${it.value}")
            appendln()
        }
        toString()
    }
}
