/*
 * Maps each SmartLock event to the matching SmartLockResult and copies its fields across
 * unchanged. A save-declined event maps to the single SaveDeclined result.
 */
package com.renvalio.authorization.ui.common

import com.renvalio.authorization.ui.activity.SmartLockEvent

class SmartLockHandler {

  /**
   * This when has no else branch, so it must be exhaustive: any new SmartLockEvent subtype needs a
   * branch here.
   */
  fun onEvent(eventSmartLock: SmartLockEvent): SmartLockResult =
      when (eventSmartLock) {

        is SmartLockEvent.HintAcceptedEvent ->
          SmartLockResult.HintAccepted(
              eventSmartLock.name,
              eventSmartLock.email,
              eventSmartLock.password)

        is SmartLockEvent.SaveAttemptEvent ->
          SmartLockResult.SaveAttempt(
              eventSmartLock.success,
              eventSmartLock.userRequested)

        is SmartLockEvent.SaveDeclinedEvent ->
          SmartLockResult.SaveDeclined

        is SmartLockEvent.GetSavedAccountSuccessEvent ->
          SmartLockResult.GetSavedAccountSuccess(
              eventSmartLock.email,
              eventSmartLock.password,
              eventSmartLock.userRequested)

      }
}
