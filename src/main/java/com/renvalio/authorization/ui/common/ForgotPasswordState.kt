package com.renvalio.authorization.ui.common

/**
 * Sealed classes representing the various states the "send password reset email" can be in
 */
sealed class ForgotPasswordState {
  /**
   * Error is a separate state from content.
   */
  object ShowContent : ForgotPasswordState()
  object ShowProgress : ForgotPasswordState()
  object ShowError : ForgotPasswordState()
}
