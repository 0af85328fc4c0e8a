/*
 * Holds one day's opening hours as display strings, with flags for today and for closure.
 */
package com.renvalio.restaurantinfo.model

data class DisplayOpeningTime(
    val dayOfWeek: String,
    val open: String,
    val close: String,
    val isCurrentDay: Boolean,
    val isClosed: Boolean
)
