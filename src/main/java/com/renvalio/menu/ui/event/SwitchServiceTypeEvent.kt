package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.ServiceType

/**
 * An UiEvent used to notify the view of a change of the service type
 */
data class SwitchServiceTypeEvent(val serviceType: ServiceType) : UiEvent()
