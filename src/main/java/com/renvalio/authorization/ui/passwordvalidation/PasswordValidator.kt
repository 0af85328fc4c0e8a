/*
 * Accepts a password only when the market pattern matches the whole string.
 */
package com.renvalio.authorization.ui.passwordvalidation

class PasswordValidator(private val passwordPatternProvider: PasswordPatternProvider) {

    fun isPasswordValid(password: String): Boolean =
        passwordPatternProvider.pattern.matcher(password).matches()
}
