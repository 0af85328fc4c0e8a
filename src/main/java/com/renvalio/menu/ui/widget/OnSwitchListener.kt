package com.renvalio.menu.ui.widget

import com.renvalio.menu.domain.model.ServiceType

interface OnSwitchListener {
    /**
     * Called when switching to the given service type.
     */
    fun onSwitch(toType: ServiceType)

    /**
     * NO_OP lets callers hold a non-null listener when nothing needs to react to a switch.
     */
    companion object {
        val NO_OP = object : OnSwitchListener {
            override fun onSwitch(toType: ServiceType) {
                // No action required
            }
        }
    }
}
