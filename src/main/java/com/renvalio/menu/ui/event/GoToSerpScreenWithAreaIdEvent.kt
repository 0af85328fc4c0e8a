/*
 * A NavigationEvent holding only an areaId string; events with equal areaIds compare equal.
 */
package com.renvalio.menu.ui.event

data class GoToSerpScreenWithAreaIdEvent(val areaId: String) : NavigationEvent()
