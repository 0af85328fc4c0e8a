/*
 * Maps each social provider to the grant type string held in value.
 */
package com.renvalio.authorization.api

public enum class GrantType(public val value: String) {
    Facebook("fbToken"),
    Google("Google")
}
