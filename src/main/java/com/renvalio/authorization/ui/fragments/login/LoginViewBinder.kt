/*
 * Binds the login screen's views to a host-supplied Callback. Widgets are looked up once at
 * construction, and init wires clicks, text changes and the keyboard Go action so that user
 * intents reach the callback. A submission runs through validateAndSubmit: it clears old errors
 * and runs the FormValidator, whose per-field rules set error text and log events. Only when every
 * rule passes does it hide the keyboard and hand email and password to the callback. The host then
 * drives the screen through the public methods, which flip between content and progress, show
 * login errors, toggle the auto-fill button and prefill credentials.
 */
package com.renvalio.authorization.ui.fragments.login

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.fragments.login.model.LoginError
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.logging.Logger
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils
import com.renvalio.widget.TextInputLayoutTypeApplicator

/**
 * Every view lookup below runs during construction, so parentView must already be inflated with
 * all these ids.
 */
class LoginViewBinder(
    private val parentView: View,
    private val callback: Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler
) {

    /**
     * Child 0 holds the form and child 1 the progress view, as showContent and showProgress
     * assume.
     */
    private val viewFlipper = parentView.findViewById<ViewFlipper>(R.id.container_login_root)
    private val emailEditText = parentView.findViewById<AutoCompleteWithHintTextView>(R.id.edittext_email)
    private val passwordEditText = parentView.findViewById<TextInputEditText>(R.id.edittext_password)
    private val passwordLayout = parentView.findViewById<TextInputLayout>(R.id.til_password)
    private val emailLayout = parentView.findViewById<TextInputLayout>(R.id.til_email)
    private val smartLockAutoFillButton = parentView.findViewById<Button>(R.id.button_smart_lock_auto_fill)
    private val termsConditionsLinks = parentView.findViewById<TextView>(R.id.checkbox_terms_conditions_links)
    private val loginButton = parentView.findViewById<Button>(R.id.button_login)
    private val createAccountButton = parentView.findViewById<Button>(R.id.button_create_an_account)
    private val forgottenPasswordButton = parentView.findViewById<Button>(R.id.button_forgotten_password)
    /**
     * Starts empty; setupValidation adds exactly one rule for email and one for password.
     */
    private val formValidator = FormValidator()

    /**
     * setupValidation runs before any click or editor listener is attached, so the validator
     * already has its rules by the time a submit can fire.
     */
    init {
        enableTermsLinks()
        setupValidation()
        TextInputLayoutTypeApplicator.applyStyle(emailLayout, passwordLayout)

        InstrumentationCallbacks.setOnClickListenerCalled(loginButton) {
            validateAndSubmit()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(createAccountButton) {
            callback.navigateToCreateAccountClicked()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(forgottenPasswordButton) {
            callback.navigateToForgotPasswordClicked()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(smartLockAutoFillButton) {
            callback.onAutoFillButtonClicked()
        }

        emailEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on every keystroke in either field; this class does no de-duplication, so
                // keeping it to once is up to the callback.
                callback.sendFormEntryStartEventOnce()
                // Any edit hides an error left by validation or by showInvalidCredentialsError,
                // and the check avoids toggling the layout on each keystroke.
                if (emailLayout.isErrorEnabled) { emailLayout.isErrorEnabled = false }
            }
        })

        passwordEditText.apply {
            addTextChangedListener(
                object : TextWatcherAdapter() {
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        callback.sendFormEntryStartEventOnce()
                        if (passwordLayout.isErrorEnabled) { passwordLayout.isErrorEnabled = false }
                    }
                })
            // Lets the keyboard's Go key submit the same way the login button does.
            setOnEditorActionListener { view, actionId, _ -> handleEditorAction(view, actionId) }
        }

        enableEmailSuggestions()
    }

    /**
     * Returns true only for IME_ACTION_GO, which consumes the action; any other action returns
     * false so the default editor handling still runs.
     */
    private fun handleEditorAction(view: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(view)
            validateAndSubmit()
            true
        } else {
            false
        }
    }

    /**
     * initialize the email autocomplete dropdown to suggest addresses while typing
     */
    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(parentView.context, emailEditText)
    }

    private fun enableTermsLinks() {
        termsConditionsLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reads both fields at the moment of submission, so the callback gets the text as it stands
     * after validation.
     */
    private fun submitLogin() {
        Keyboard.hideKeyboard(passwordEditText)
        callback.onLoginWithEmailClicked(
            username = getEmail(),
            password = getPassword()
        )
    }

    private fun setupValidation() {
        val fieldMandatoryMessage = parentView.context.getString(R.string.label_form_error_field_mandatory)

        // The rule reads the text through getEmail rather than its view parameter; both refer to
        // the same field.
        formValidator.addField(emailEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean {
                    return EmailStringUtils.isEmailValid(getEmail())
                }

                override fun onError(view: AutoCompleteWithHintTextView) {
                    // Blank rather than empty, so "   " gets the mandatory-field message, while
                    // "abc" gets the invalid-email message.
                    val isEmpty = getEmail().isBlank()

                    // The two conditions are complementary, so exactly one message is always set
                    // before the event is logged.
                    when {
                        isEmpty -> emailLayout.error = fieldMandatoryMessage
                        !isEmpty -> emailLayout.error = view.context.getString(R.string.label_form_error_invalid_email)
                    }
                    callback.logEvent(AuthEvent.LOGIN_INVALID_EMAIL)
                }
            })

        formValidator.addField(passwordEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(view: TextInputEditText): Boolean {
                    // Whitespace-only input fails here too, if the check rejects it, and then gets
                    // the mandatory message below.
                    return UkPostcodeStringUtils.isPasswordValid(getPassword())
                }

                override fun onError(view: TextInputEditText) {
                    val isEmpty = getPassword().isBlank()

                    when {
                        isEmpty -> passwordLayout.error = fieldMandatoryMessage
                        !isEmpty -> passwordLayout.error = view.context.getString(R.string.label_form_error_invalid_password)
                    }
                    callback.logEvent(AuthEvent.LOGIN_INVALID_PASSWORD)
                }
            })
    }

    private fun showNetworkErrorToast() {
        Toaster.lng(parentView.context, parentView.context.getString(R.string.toast_network_error))
    }

    private fun showTooManyConnectionsToast() {
        Toaster.lng(parentView.context, parentView.context.getString(R.string.toast_too_many_connection_error))
    }

    /**
     * Marks both fields as well as toasting, since the server cannot say which of the two was
     * wrong; each mark clears on that field's next edit or the next submit.
     */
    private fun showInvalidCredentialsError() {
        emailLayout.error = parentView.context.getString(R.string.label_form_error_invalid_credentials_email)
        passwordLayout.error = parentView.context.getString(R.string.label_form_error_invalid_credentials_pwd)
        Toaster.lng(parentView.context, parentView.context.getString(R.string.toast_invalid_credentials))
    }

    /**
     * Clearing first stops a message from an earlier attempt from staying next to a field that now
     * passes.
     */
    private fun validateAndSubmit() {
        emailLayout.error = null
        passwordLayout.error = null

        when (formValidator.validate()) {
            // On failure the rules' onError handlers have already set the error text and logged
            // events; this branch only logs.
            false -> Logger.d(TAG, "Inputs not valid. Showing error views.")
            true -> submitLogin()
        }
    }

    fun getEmail(): String = emailEditText.text.toString()

    fun getPassword(): String = passwordEditText.text.toString()

    /**
     * Uses the same check as the email rule, so a non-null result would pass email validation as
     * well.
     */
    fun getPreFilledValidEmailOrNull(): String? = when (EmailStringUtils.isEmailValid(getEmail())) {
        false -> null
        true -> getEmail()
    }

    fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        when (autoFillButtonState) {
            is AutoFillButtonState.Show -> smartLockAutoFillButton.visibility = View.VISIBLE
            is AutoFillButtonState.Hide -> smartLockAutoFillButton.visibility = View.GONE
        }
    }

    /**
     * Removing the adapter first leaves the programmatic setText with nothing to filter. Nothing
     * in this class reattaches it, so suggestions stay off afterwards.
     */
    fun setCredentials(email: String, password: String?) {
        clearEmailSuggestions()
        emailEditText.setText(email)
        // A null password leaves the field empty.
        passwordEditText.setText(password)
    }

    /**
     * Any LoginError value other than the three below passes through with no visible effect.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    fun showError(error: LoginError) {
        when (error) {
            LoginError.WRONG_CREDENTIALS -> showInvalidCredentialsError()
            LoginError.TOO_MANY_CONNECTIONS -> showTooManyConnectionsToast()
            LoginError.GENERIC_ERROR -> showNetworkErrorToast()
        }
    }

    fun showContent() {
        viewFlipper.displayedChild = 0
    }

    fun showProgress() {
        viewFlipper.displayedChild = 1
    }

    private fun clearEmailSuggestions() {
        emailEditText.setAdapter(null)
    }

    companion object {
        private val TAG = LoginViewBinder::class.java.simpleName
    }

    /**
     * Implemented by the host. Every user intent and analytics event leaves this class through
     * these methods, and the binder holds no login state of its own.
     */
    interface Callback {
        fun onLoginWithEmailClicked(username: String, password: String)
        fun navigateToForgotPasswordClicked()
        fun navigateToCreateAccountClicked()
        fun onAutoFillButtonClicked()
        fun sendFormEntryStartEventOnce()
        fun logEvent(authEvent: AuthEvent)
    }
}
