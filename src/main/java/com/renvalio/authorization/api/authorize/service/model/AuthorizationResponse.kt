package com.renvalio.authorization.api.authorize.service.model

import com.google.gson.annotations.SerializedName

/**
 * Authorization details obtained after a successful connection
 * request to [AuthorizationService.connect]
 *
 * @property accessToken Access token used for making authorized API calls with the server.
 * @property tokenType The type of the token issued by the identity platform. For example, the token type might be "Bearer".
 * @property refreshToken Token which can be used to obtain new access tokens to replace current
 * ones which have expired.
 */
data class AuthorizationResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("ChallengeHtml")
    val challengeHtml: String?
)
