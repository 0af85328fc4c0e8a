/*
 * Holds an access token, its expiry value and a refresh token.
 */
package com.renvalio.authorization.api

data class Token(val token: String, val expiresIn: Long, val refreshToken: String)
