package com.renvalio.authorization.ui.common

/**
 * Sealed classes representing the various states the "reset password" can be in
 */
sealed class ResetPasswordState {
  /**
   * Error is a separate state from content.
   */
  object ShowContent : ResetPasswordState()
  object ShowProgress : ResetPasswordState()
  object ShowError : ResetPasswordState()
}
