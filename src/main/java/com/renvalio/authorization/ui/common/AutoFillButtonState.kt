package com.renvalio.authorization.ui.common

/**
 * Sealed classes representing the various states the auto-fill button can be in
 */
sealed class AutoFillButtonState {
  /**
   * The auto-fill button is visible.
   */
  object Show : AutoFillButtonState()
  object Hide : AutoFillButtonState()
}
