package com.renvalio.authorization.api

/**
 * [RefreshCredentials] for refreshing a token for social - just pass the refresh token.
 *
 * @param refreshToken - the refresh token used in refreshing your social token
 */
public data class SocialLoginRefreshCredentials(
    override val refreshToken: String
) : RefreshCredentials(refreshToken = refreshToken)
