package com.renvalio.authorization.ui.common

/**
 * Sealed classes representing the various states the Create account screen can be in
 */
sealed class CreateAccountUiState {
  /**
   * Either the form or a progress indicator is shown.
   */
  object ShowContent : CreateAccountUiState()
  object ShowProgress : CreateAccountUiState()
}
