/*
 * Carries one account name. SuggestedEmailsHelper later keeps only the names that pass its email
 * check.
 */
package com.renvalio.authorization.ui.autocomplete

data class AccountWrapper(val email: String)
