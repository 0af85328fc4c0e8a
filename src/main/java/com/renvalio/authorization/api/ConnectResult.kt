/*
 * Models the outcomes of a connect attempt as a sealed hierarchy, so a when over ConnectResult can
 * cover every subclass without an else branch. Each outcome carries the credentials used and an
 * optional conversation id; only some add extra data.
 */
package com.renvalio.authorization.api

/**
 * Each subclass overrides both properties and passes the same values to this constructor, so
 * reading them through the base type gives the subclass values. conversationId defaults to null in
 * every subclass.
 */
sealed class ConnectResult(
    open val credentials: Credentials,
    open val conversationId: String?
) {
    /**
     * Only Success carries tokens and expiry, and wasAutoLogin stays false unless the caller sets
     * it.
     */
    data class Success(
        override val credentials: Credentials,
        val token: String,
        val refreshToken: String,
        val expiresIn: Long,
        val wasAutoLogin: Boolean = false,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    /**
     * exception is nullable, so an error can be reported without a cause.
     */
    data class Error(
        override val credentials: Credentials,
        val exception: Throwable?,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class UnknownError(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class FailedToRetrieveTerms(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class ToManyConnections(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class UserExistsOrInvalidDetails(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    /**
     * challenge is a var in the primary constructor, so it can be replaced after creation, and
     * equals and hashCode change with it.
     */
    data class Challenge(
        override val credentials: Credentials,
        var challenge: String,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class InvalidCredentials(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)

    data class RefreshTokenExpired(
        override val credentials: Credentials,
        override val conversationId: String? = null
    ) : ConnectResult(credentials, conversationId)
}
