package com.renvalio.authorization.ui.common

/**
 * Sealed classes representing the various states the Login screen can be in
 */
internal sealed class LoginUiState {
  /**
   * Either the form or a progress indicator is shown.
   */
  object ShowContent : LoginUiState()
  object ShowProgress : LoginUiState()
}
