/*
 * Navigation event holding a category, a start given as a threeten DayOfWeek plus a string time,
 * same-day and collection-only flags, and a service type.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayCategory
import org.threeten.bp.DayOfWeek

data class GoToPreorderScreenEvent(
    val category: DisplayCategory,
    val fromDay: DayOfWeek,
    val fromTime: String,
    val isSameDay: Boolean,
    val isCollectionOnly: Boolean,
    val serviceType: ServiceType
) : NavigationEvent()
