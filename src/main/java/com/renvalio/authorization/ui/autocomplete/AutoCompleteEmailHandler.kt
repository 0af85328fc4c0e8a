/*
 * Gives an email input a suggestion list built from device accounts, but only when auto-fill is
 * unavailable. The resolver is asked first. Only then does the helper collect matching account
 * emails, which are wrapped in an ArrayAdapter and set on the input.
 */
package com.renvalio.authorization.ui.autocomplete

import android.content.Context
import android.widget.ArrayAdapter
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver

class AutoCompleteEmailHandler(
    private val autoFillAvailabilityResolver: AutoFillAvailabilityResolver,
    private val suggestedEmailsHelper: SuggestedEmailsHelper
) {

  fun enableEmailAddressSuggestionsWhileTyping(
      context: Context,
      emailInput: AutoCompleteWithHintTextView
  ) {
    // When auto-fill is enabled, the input is left untouched.
    if (isAutoFillDisabled(context)) {
      val suggestedEmails = suggestedEmailsHelper.getSuggestedEmails()
      // With no matching accounts, no adapter is set, so the input keeps whatever adapter it
      // already had.
      if (suggestedEmails.isNotEmpty()) {
        // The set is copied into a list, so the order of suggestions follows the HashSet's
        // iteration order.
        val adapter = ArrayAdapter(
            context,
            R.layout.global_item_email_suggestions,
            ArrayList(suggestedEmails))
        emailInput.setAdapter(adapter)
        emailInput.threshold = 0
      }
    }
  }

  private fun isAutoFillDisabled(context: Context) =
      !autoFillAvailabilityResolver.isAutoFillEnabled(context)
}
