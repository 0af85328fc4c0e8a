/*
 * Key names for push notification payload entries, held as compile-time constants in a companion
 * object.
 */
package com.renvalio.notifications.model

class PushNotificationBundleKeys {
    companion object {
        const val EVENT_SOURCE = "eventSource"
        const val ENTITY_TYPE = "entityType"
        const val ENTITY_STATUS = "entityStatus"
        const val ENTITY_ID = "entityId"
        const val TIME_STAMP = "timeStamp"
        const val MESSAGE = "message"
    }
}
