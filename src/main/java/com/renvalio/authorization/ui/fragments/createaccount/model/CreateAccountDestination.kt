package com.renvalio.authorization.ui.fragments.createaccount.model

/**
 * Base sealed class responsible for navigation of the views
 */
sealed class CreateAccountDestination {
    /**
     * Contains credentials with user input needed to create the account
     * @property challengeAnswer - if not null, contains the answer to a challenge
     */
    data class CreateAccount(
        val email: String,
        val password: String,
        val name: String,
        var challengeAnswer: String? = null,
        val wantsNewsLetter: Boolean
    ) : CreateAccountDestination()

    /**
     * The singleton destinations carry no data, so one shared instance per outcome is enough and
     * they can be compared by identity.
     */
    object Finish : CreateAccountDestination()
    object AccountCreatedButNotLoggedIn : CreateAccountDestination()
    object AutoLogin : CreateAccountDestination()
    object GoToLogin : CreateAccountDestination()
    object UserExists : CreateAccountDestination()
    object InvalidCredentials : CreateAccountDestination()
    object Failed : CreateAccountDestination()

    /**
     * Carries the challenge to present; the answer comes back in CreateAccount.challengeAnswer,
     * which is mutable for that reason.
     */
    data class Challenge(val challenge: String) : CreateAccountDestination()
}
