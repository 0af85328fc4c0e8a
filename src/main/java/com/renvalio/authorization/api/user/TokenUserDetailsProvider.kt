/*
 * Contract for obtaining token user details, which GlobalTokenUserDetailsProvider implements
 * through AccountStore.
 */
package com.renvalio.authorization.api.user

interface TokenUserDetailsProvider {
    fun getTokenUserDetails(): TokenUserDetails
}
