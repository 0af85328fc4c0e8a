/*
 * Immutable value holding a new password and a reset token together.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.interactor

data class ResetRequestBody(val newPassword: String,
                            val resetToken: String)
