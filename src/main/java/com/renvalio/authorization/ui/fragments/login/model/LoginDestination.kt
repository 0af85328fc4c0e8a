/*
 * Next step after login: finish, answer a challenge, or log in with credentials.
 */
package com.renvalio.authorization.ui.fragments.login.model

internal sealed class LoginDestination {
    object Finish : LoginDestination()
    data class Challenge(val challenge: String) : LoginDestination()
    /**
     * challengeAnswer is mutable and defaults to null, so it can be set after construction.
     */
    data class Login(val email: String,
                     val password: String,
                     var challengeAnswer: String? = null,
                     val isSmartLock: Boolean) : LoginDestination()
}
