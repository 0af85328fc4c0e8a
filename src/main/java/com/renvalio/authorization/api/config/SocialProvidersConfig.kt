/*
 * Holds the default scope lists that SocialProviderConfig hands to its provider configs.
 */
package com.renvalio.authorization.api.config

internal val emailScope = arrayListOf("email")
internal val mobileScopes = arrayListOf("openid", "mobile_scope", "offline_access")
internal val profileScopes = arrayListOf("openid", "email", "profile")
