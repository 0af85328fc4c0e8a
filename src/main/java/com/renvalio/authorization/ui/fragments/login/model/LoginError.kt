/*
 * Categories a failed login can be reported under.
 */
package com.renvalio.authorization.ui.fragments.login.model

enum class LoginError {
    WRONG_CREDENTIALS,
    TOO_MANY_CONNECTIONS,
    GENERIC_ERROR
}
