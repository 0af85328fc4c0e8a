package com.renvalio.authorization.api

/**
 * [Credentials] for RenvaLioLogin - just pass the email/password and optionally the password
 * challenge if you need it.
 *
 * @param loginEmail - the email address for the user
 * @param loginPassword - the password for the user
 * @param challengeAnswer - the answer for the challenge, if applicable
 */
public data class RenvaLioLoginCredentials(
    val loginEmail: String,
    val loginPassword: String,
    val challengeAnswer: String? = null
) : Credentials()
