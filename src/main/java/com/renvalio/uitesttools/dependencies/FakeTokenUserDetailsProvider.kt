/*
 * Always returns the same TokenUserDetails: a test email and the name "Test", empty strings for
 * the other text fields and both booleans false.
 */
package com.renvalio.uitesttools.dependencies

import com.renvalio.authorization.api.user.TokenUserDetails
import com.renvalio.authorization.api.user.TokenUserDetailsProvider

object FakeTokenUserDetailsProvider : TokenUserDetailsProvider {
    override fun getTokenUserDetails(): TokenUserDetails = TokenUserDetails("", "", "uitest@mail.example", "Test", "", false, false)
}
