/*
 * Binds the forgot-password screen's views to a Callback. It finds the views under parentView,
 * attaches listeners in init, and sends the reset button, the retry button and the keyboard Go
 * action through doReset. doReset checks the field text against an email pattern. It either passes
 * the text to callback.onForgotPassword or shows the configured error on the input layout. Any
 * typing clears that error and asks the callback to send the form-entry start event. A ViewFlipper
 * switches between the content, loading and error panes by child index.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import androidx.annotation.VisibleForTesting.PRIVATE
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.widget.TextInputLayoutTypeApplicator

/**
 * preFilledEmail is read only during init; null or blank leaves the field empty and keeps the
 * auto-fill button available.
 */
internal class ForgotPasswordViewBinder(
    private val parentView: View,
    private val callback: Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    private val forgotPasswordValidationRules: ForgotPasswordValidationRules,
    preFilledEmail: String?
) {
    /**
     * Receives the actions this binder detects; sending requests and logging events are left to
     * the implementer.
     */
    interface Callback {

        fun sendFormEntryStartEventOnce()

        fun onForgotPassword(email: String)

        fun onAutoFillClicked()

        fun onForgotPasswordEvent(authEvent: AuthEvent)
    }

    private val viewFlipper = parentView.findViewById<ViewFlipper>(R.id.container_root)
    private val emailField =
        parentView.findViewById<AutoCompleteWithHintTextView>(R.id.edittext_email)
    private val autoFillButton = parentView.findViewById<Button>(R.id.button_smart_lock_auto_fill)
    private val emailInputLayout = parentView.findViewById<TextInputLayout>(R.id.til_email)
    private val resetPasswordButton = parentView.findViewById<Button>(R.id.button_reset_password)
    private val retryButton = parentView.findViewById<Button>(R.id.error_pane_button_retry)
    /**
     * Set only by fillPrefilledEmail; once true, showAutoFillButton hides the button instead of
     * showing it.
     */
    private var hasPrefilledEmail = false

    /**
     * Default validator for every reset path; doReset takes the predicate as a parameter so tests
     * can supply another one.
     */
    private val isEmailFormatValid: ((String) -> Boolean) =
        { email -> Patterns.EMAIL_ADDRESS.matcher(email).matches() }

    init {
        TextInputLayoutTypeApplicator.applyStyle(emailInputLayout)

        emailField.setOnEditorActionListener { view, actionId, _ ->
            handleEditorAction(view, actionId)
        }

        // Fires on every text change, including the setText calls in fillPrefilledEmail and
        // setEmail, so programmatic fills also count as form entry and clear any shown error.
        emailField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                callback.sendFormEntryStartEventOnce()
                clearEmailError()
            }
        })

        autoFillButton.setOnClickListener { onAutoFillClicked() }
        resetPasswordButton.setOnClickListener { onResetPasswordClicked() }
        retryButton.setOnClickListener { onRetryClicked() }

        // Suggestions are attached before the prefill; setEmail later removes them by clearing the
        // adapter.
        enableEmailSuggestions()
        // Runs after the text watcher is attached, so a prefilled email also triggers
        // sendFormEntryStartEventOnce.
        fillPrefilledEmail(preFilledEmail)
    }

    private fun fillPrefilledEmail(preFilledEmail: String?) {
        if (!preFilledEmail.isNullOrBlank()) {
            emailField.setText(preFilledEmail)
            hasPrefilledEmail = true
        }
    }

    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(
            parentView.context,
            emailField
        )
    }

    private fun onAutoFillClicked() {
        callback.onAutoFillClicked()
    }

    /**
     * Turning error mode off removes the message; the check skips touching the layout when no
     * error is shown.
     */
    private fun clearEmailError() {
        if (emailInputLayout.isErrorEnabled) {
            emailInputLayout.isErrorEnabled = false
        }
    }

    private fun onResetPasswordClicked() {
        doReset(isEmailFormatValid)
    }

    private fun onRetryClicked() {
        doReset(isEmailFormatValid)
    }

    /**
     * Only the Go action is consumed and returns true; other actions return false so the default
     * handling proceeds.
     */
    private fun handleEditorAction(view: TextView, actionId: Int) =
        if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(view)
            doReset(isEmailFormatValid)
            true
        } else {
            false
        }

    @VisibleForTesting(otherwise = PRIVATE)
    fun doReset(isValidEmail: ((String) -> Boolean)) {
        val email = emailField.text.toString()
        when {
            isValidEmail(email) -> {
                callback.onForgotPassword(email)
            }

            else -> {
                emailInputLayout.error = forgotPasswordValidationRules.error
            }
        }
    }

    private fun clearSuggestions() {
        emailField.setAdapter(null)
    }

    fun hideAutoFillButton() {
        autoFillButton.visibility = View.GONE
    }

    fun showAutoFillButton() {
        if (hasPrefilledEmail) {
            hideAutoFillButton()
        } else {
            autoFillButton.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the suggestions adapter before setting the text, and nothing here re-enables it, so
     * suggestions stay off for the rest of this binder's life.
     */
    fun setEmail(email: String) {
        clearSuggestions()
        emailField.setText(email)
    }

    /**
     * The indices 0, 1 and 2 must match the order of the ViewFlipper's children in the layout.
     */
    fun showContent() {
        viewFlipper.displayedChild = 0
    }

    fun showLoading() {
        viewFlipper.displayedChild = 1
    }

    fun showError() {
        viewFlipper.displayedChild = 2
    }
}
