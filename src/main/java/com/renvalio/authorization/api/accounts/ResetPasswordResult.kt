package com.renvalio.authorization.api.accounts

/**
 * The result of a reset password request
 */
public sealed class ResetPasswordResult(
    public open val resetToken: String,
    public open val conversationId: String?,
) {

    /**
     * The user has successfully reset their password
     *
     * @property resetToken The reset token used in the reset password request
     * @property conversationId An optional conversation id of the request.
     */
    public data class Success(
        override val resetToken: String,
        override val conversationId: String? = null,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )

    /**
     * An error occurred while resetting the user's password
     *
     * @property resetToken The reset token used in the reset password request
     * @property exception       The error responsible for failing this request
     * @property conversationId An optional conversation id of the request.
     */
    public data class Error(
        override val resetToken: String,
        public val exception: Throwable,
        override val conversationId: String? = null,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )

    /**
     * The supplied token was invalid
     *
     * @property resetToken The reset token used in the reset password request
     * @property conversationId An optional conversation id of the request.
     */
    public data class InvalidToken(
        override val resetToken: String,
        override val conversationId: String? = null,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )

    /**
     * An unknown error occurred while resetting the user's password
     *
     * @property resetToken The reset token used in the reset password request
     * @property conversationId An optional conversation id of the request.
     */
    public data class UnknownError(
        override val resetToken: String,
        override val conversationId: String? = null,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )
}
