package com.renvalio.authorization.api

/**
 * Registration details for a new account, carried as one kind of credentials; only email, password
 * and first name are required, and the newsletter choice must always be given explicitly.
 */
class AccountDetails(
        /**
         * Identifies the user's email address, this value is required.
         */
        val emailAddress: String,

        /**
         * Identifies the user's password, this value is required.
         */
        val password: String,

        /**
         * Identifies the user's first name, this value is required.
         */
        val firstName: String,

        /**
         * Identifies the user's last name, this value is optional.
         */
        val lastName: String? = null,

        /**
         * Identifies the user's answer to the challenge question, this value is optional.
         */
        val challengeAnswer: String? = null,

        /**
         * Specifies if the user wishes to subscribe for newsletters.
         */
        val wantsNewsletter: Boolean
) : Credentials()
