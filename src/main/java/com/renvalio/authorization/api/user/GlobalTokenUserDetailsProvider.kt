/*
 * Supplies token user details by delegating each request straight to the injected AccountStore,
 * with no caching or transformation.
 */
package com.renvalio.authorization.api.user

import com.renvalio.authorization.api.store.AccountStore

class GlobalTokenUserDetailsProvider(private val accountStore: AccountStore) :
    TokenUserDetailsProvider {
    override fun getTokenUserDetails(): TokenUserDetails {
        return accountStore.getTokenUserDetails()
    }
}
