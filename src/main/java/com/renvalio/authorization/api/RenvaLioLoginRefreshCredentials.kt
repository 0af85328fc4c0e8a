package com.renvalio.authorization.api

/**
 * [RefreshCredentials] for refreshing a token for RenvaLioLogin - just pass the refresh token.
 *
 * @param refreshToken - the refresh token used in refreshing your RenvaLio token
 */
public data class RenvaLioLoginRefreshCredentials(
    override val refreshToken: String
) : RefreshCredentials(refreshToken = refreshToken)
