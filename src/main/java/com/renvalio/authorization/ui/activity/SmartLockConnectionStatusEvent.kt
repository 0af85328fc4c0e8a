/*
 * Connection outcome the account view model posts after Smart Lock connects or fails.
 */
package com.renvalio.authorization.ui.activity

sealed class SmartLockConnectionStatusEvent {
    object Connected: SmartLockConnectionStatusEvent()
    object Disconnected: SmartLockConnectionStatusEvent()
}
