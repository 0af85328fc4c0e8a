/*
 * Holds the error message shown when an entered email fails validation.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

data class ForgotPasswordValidationRules(
    var error: String
)
