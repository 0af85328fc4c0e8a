/*
 * Collects the device account names that look like email addresses into a set, so duplicate names
 * collapse. The check defaults to Android's EMAIL_ADDRESS pattern, and a different one can be
 * passed to the constructor.
 */
package com.renvalio.authorization.ui.autocomplete

import android.util.Patterns

class SuggestedEmailsHelper(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val emailPattern: (String) -> Boolean = { email -> Patterns.EMAIL_ADDRESS.matcher(email).matches() }
) {

  fun getSuggestedEmails(): MutableSet<String> =
      accountManagerWrapper.getAvailableAccountsOfAnyType()
          .fold(HashSet<String>(), { emails, (email) ->
            emails.apply {
              // Names that fail the check, such as a plain username, are dropped.
              if (emailPattern(email)) {
                add(email)
              }
            }
          })
}
