/*
 * Holds claims about the signed-in user and builds them from a JWT by Base64URL-decoding its
 * payload segment and reading selected JSON fields; any parsing failure yields null instead of an
 * exception.
 */
package com.renvalio.authorization.api.user

import android.util.Base64
import org.json.JSONObject

data class TokenUserDetails(
    val renvaLioUserId: String? = null,
    val renvaLioUserIdGlobal: String? = null,
    val userEmail: String? = null,
    val userGivenName: String? = null,
    val userSurname: String? = null,
    val isTemporaryUser: Boolean = false,
    val isNewRegistration: Boolean = false
) {
    companion object {
        fun fromJwt(jwt: String): TokenUserDetails? {
            return try {
                // Splitting on dots gives header, payload and signature; trailing empty pieces are
                // dropped, so "a.b." still yields two parts.
                val parts = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (parts.size < 2) throw IllegalArgumentException("Invalid jwt string")

                // The payload is the second segment, decoded with the URL-safe alphabet.
                val decodedPayload = Base64.decode(parts[1], Base64.URL_SAFE)

                val decodedParts = String(decodedPayload, Charsets.UTF_8)
                val payloadJson = JSONObject(decodedParts)

                // sub and is_temporary_name are required, because getString and getBoolean throw
                // when they are missing and the catch turns that into null; the other claims use
                // opt calls and fall back to an empty string or false.
                TokenUserDetails(
                    renvaLioUserId = payloadJson.getString("sub"),
                    renvaLioUserIdGlobal = payloadJson.optString("global_user_id"),
                    userEmail = payloadJson.optString("email"),
                    userGivenName = payloadJson.optString("name"),
                    userSurname = payloadJson.optString("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname"),
                    isTemporaryUser = payloadJson.getBoolean("is_temporary_name"),
                    isNewRegistration = payloadJson.optBoolean("is_new_registration")
                )
            } catch (ignored: Throwable) {
                null
            }
        }
    }
}
