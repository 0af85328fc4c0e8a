/*
 * Models the outcomes of a forgot-password request, each carrying the email it was made for and an
 * optional conversation id that defaults to null.
 */
package com.renvalio.authorization.api.accounts

sealed class ForgotPasswordResult(open val email: String, open val conversationId: String?) {
    data class Success(override val email: String, override val conversationId: String? = null) : ForgotPasswordResult(email, conversationId)
    data class EmailNotFound(override val email: String, override val conversationId: String? = null) : ForgotPasswordResult(email, conversationId)
    data class UnknownError(override val email: String, override val conversationId: String? = null) : ForgotPasswordResult(email, conversationId)
    /**
     * Unlike UnknownError, Error also keeps the Throwable behind the failure.
     */
    data class Error(override val email: String, val exception: Throwable, override val conversationId: String? = null) : ForgotPasswordResult(email, conversationId)
}
