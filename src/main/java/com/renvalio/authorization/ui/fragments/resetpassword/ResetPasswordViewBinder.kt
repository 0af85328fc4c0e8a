/*
 * Binds the reset-password layout: it looks up the views once in init, turns a button click or the
 * keyboard's Go action into a form submission, and switches a ViewFlipper between the content,
 * loading and error panes. A submission reads both fields, checks the first against
 * PasswordValidator and then checks that the two are equal. Only a form that passes both checks
 * reaches Callback.onChangePassword. Each failed check sends RESET_PASSWORD_FAILED and shows text
 * from PasswordMessageProvider. Typing in the password field notifies the callback and clears any
 * error on its layout, while the owner picks the visible pane through the show methods.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.widget.TextInputLayoutTypeApplicator

class ResetPasswordViewBinder(
    parentView: View,
    private val callback: Callback,
    private val passwordValidator: PasswordValidator,
    private val passwordMessageProvider: PasswordMessageProvider
) {
    private val viewFlipper: ViewFlipper
    private val passwordInputLayout: TextInputLayout
    private val passwordField: EditText
    private val confirmPasswordField: EditText
    private val changePasswordButton: Button
    private val validationDescriptionLabel: TextView
    private val retryButton: Button

    /**
     * Result of validatePasswords; the strength check takes precedence over the match check.
     */
    private enum class Validation {
        FORM_VALID,
        FIELDS_DO_NOT_MATCH_ERROR,
        PASSWORD_VALIDATION_ERROR
    }

    /**
     * Reads the confirm field. This equals the password field only after a FORM_VALID submit; at
     * other times the two may differ.
     */
    fun getNewPassword(): String {
        return confirmPasswordField.text.toString()
    }

    /**
     * onChangePassword receives the password field's text only after both checks pass.
     * sendFormEntryStartEventOnce is called on every text change, so any once-only behaviour has
     * to be kept by the implementer.
     */
    interface Callback {
        fun onChangePassword(password: String)
        fun onResetEvent(event: AuthEvent)
        fun sendFormEntryStartEventOnce()
    }

    fun showContent() {
        viewFlipper.displayedChild = CONTENT_PANE
    }

    fun showError() {
        viewFlipper.displayedChild = ERROR_PANE
    }

    fun showLoading() {
        viewFlipper.displayedChild = LOADING_PANE
    }

    /**
     * The validator only ever sees the first field. For example, if it rejects "abc", then "abc"
     * against "xyz" gives PASSWORD_VALIDATION_ERROR and never FIELDS_DO_NOT_MATCH_ERROR.
     */
    private fun validatePasswords(password: String, confirmPassword: String): Validation {
        val validation: Validation
        validation = if (!passwordValidator.isPasswordValid(password)) {
            Validation.PASSWORD_VALIDATION_ERROR
        } else if (password != confirmPassword) {
            Validation.FIELDS_DO_NOT_MATCH_ERROR
        } else {
            Validation.FORM_VALID
        }
        return validation
    }

    /**
     * Public, so the owner and the retry button can call it. It does not change the displayed pane
     * itself.
     */
    fun submitForm() {
        val password = passwordField.text.toString()
        val confirmPassword = confirmPasswordField.text.toString()
        when (validatePasswords(password, confirmPassword)) {
            Validation.FORM_VALID -> callback.onChangePassword(password)
            Validation.PASSWORD_VALIDATION_ERROR -> showPasswordValidationError()
            Validation.FIELDS_DO_NOT_MATCH_ERROR -> showFieldsDoNotMatchError()
            else -> Unit
        }
    }

    /**
     * Only the password field has this watcher, so editing the confirm field does not clear a
     * shown error.
     */
    private fun onPasswordTextChanged() {
        callback.sendFormEntryStartEventOnce()
        if (passwordInputLayout.isErrorEnabled) {
            passwordInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Puts the error and the character counter on the password layout and shows the info text
     * below it.
     */
    private fun showPasswordValidationError() {
        sendResetFailedEvent()
        passwordInputLayout.isErrorEnabled = true
        passwordInputLayout.error = passwordMessageProvider.errorMessage
        passwordInputLayout.isCounterEnabled = true
        validationDescriptionLabel.text = passwordMessageProvider.infoMessage
        validationDescriptionLabel.visibility = View.VISIBLE
    }

    /**
     * Turns off the layout error, so an earlier strength error is cleared while the mismatch text
     * is shown.
     */
    private fun showFieldsDoNotMatchError() {
        sendResetFailedEvent()
        validationDescriptionLabel.text = passwordMessageProvider.alternativeInfoMessage
        validationDescriptionLabel.visibility = View.VISIBLE
        passwordInputLayout.isErrorEnabled = false
    }

    private fun sendResetFailedEvent() {
        callback.onResetEvent(AuthEvent.RESET_PASSWORD_FAILED)
    }

    /**
     * Returns false for any action other than Go, so the system's default handling of that action
     * continues.
     */
    private fun handleEditorAction(view: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(view)
            submitForm()
            true
        } else false
    }

    /**
     * Every id has to exist in parentView, because the properties are non-null and the listeners
     * are attached right after the lookups.
     */
    init {
        viewFlipper = parentView.findViewById(R.id.container_root)
        passwordInputLayout = parentView.findViewById(R.id.til_password)
        passwordField = parentView.findViewById(R.id.edittext_password)
        confirmPasswordField = parentView.findViewById(R.id.edittext_password_confirm)
        changePasswordButton = parentView.findViewById(R.id.button_change_password)
        validationDescriptionLabel = parentView.findViewById(R.id.info)
        retryButton = parentView.findViewById(R.id.error_pane_button_retry)
        changePasswordButton.setOnClickListener {
            submitForm()
        }
        // Retry submits the fields' current contents again rather than replaying an earlier
        // request.
        retryButton.setOnClickListener { submitForm() }
        passwordField.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? -> handleEditorAction(view, actionId) }
        passwordField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                onPasswordTextChanged()
            }
        })
        TextInputLayoutTypeApplicator.applyStyle(passwordInputLayout)
    }
}

/**
 * Child indexes in the ViewFlipper: content is the first child, loading the second and error the
 * third.
 */
private const val CONTENT_PANE = 0

private const val ERROR_PANE = 2

private const val LOADING_PANE = 1
