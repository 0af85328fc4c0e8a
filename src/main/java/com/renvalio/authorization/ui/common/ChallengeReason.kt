/*
 * Marks which flow, login or account creation, a challenge belongs to.
 */
package com.renvalio.authorization.ui.common

enum class ChallengeReason {
    LOGIN,
    CREATE_ACCOUNT
}
