/*
 * Notification data kept as a flat map of string properties.
 */
package com.renvalio.notifications.model

data class Notification(val properties: Map<String, String>)
