package com.renvalio.authorization.api

/**
 * [Credentials] holding the refresh token required to obtain a new [Token].
 */
public sealed class RefreshCredentials(public open val refreshToken: String) : Credentials()
