package com.renvalio.authorization.api

/**
 * [Credentials] for a social login.
 *
 * @param grantType - The grant type value
 * @param assertion - The assertion code
 */
public data class SocialLoginCredentials(
    val grantType: GrantType,
    val assertion: String
) : Credentials()
