/*
 * Holds the email and password entered for login.
 */
package com.renvalio.authorization.ui.fragments.login.model

internal data class InputCredentials(val email: String, val password: String)
