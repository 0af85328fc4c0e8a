/*
 * Opening start as time text and weekday, plus preorder and same-day flags.
 */
package com.renvalio.menu.domain.model

import org.threeten.bp.DayOfWeek

data class DomainSchedule(
    val fromTime: String,
    val fromDay: DayOfWeek,
    val isOpenForPreorder: Boolean,
    val isSameDay: Boolean
)
