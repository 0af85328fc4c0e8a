/*
 * Extracts the password reset token from a Bundle and rejects a token that is missing or blank.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.interactor

import android.os.Bundle

class ResetBundleValidator {
    /**
     * A null Bundle or an absent key both lead to the NullPointerException. A token such as "" or
     * "   " passes the null check and then fails require with an IllegalArgumentException.
     */
    @Throws(NullPointerException::class, IllegalArgumentException::class)
    fun validateBundleAndReturnResetToken(arguments: Bundle?): String {
        val passwordResetToken = arguments?.getString("INTENT_EXTRA_PASSWORD_RESET_TOKEN")

        passwordResetToken ?: throw NullPointerException("This information is required. Should never instantiate fragment with a null reset token.")
        require(passwordResetToken.isNotBlank()) { "This information is required. Should never instantiate fragment without a valid reset token." }
        return passwordResetToken
    }
}
