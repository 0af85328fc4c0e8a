/*
 * Binds the create-account screen's views: it reads the name, email, password and marketing
 * opt-out inputs, validates them, and passes them to a Callback when the user submits. The
 * constructor finds every view, registers its validation rules, applies feature-dependent
 * visibility and attaches the listeners. Submitting happens through the create button or the
 * keyboard Go action, and both run the form validator before calling
 * Callback.onCreateAccountButtonPressed. The owner drives the screen from outside through
 * handleUiState, handleAutoFillButton, setCredentials and the show*Error methods. A small focus
 * flag makes focus bounce from the password field to a scroll shifter view and back.
 */
package com.renvalio.authorization.ui.fragments.createaccount

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.logging.Logger
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils
import com.renvalio.widget.TextInputLayoutTypeApplicator

/**
 * All wiring happens during construction, so the passed view must already be inflated and contain
 * every id looked up below, or findViewById fails at construction.
 */
class CreateAccountViewBinder(
    private val view: View,
    private val callback: Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    private val passwordValidator: PasswordValidator,
    private val passwordMessageProvider: PasswordMessageProvider,
    private val authFeatures: AuthFeatures,
    private val marketingGdprOptionsResolver: MarketingGdprOptionsResolver
) {

    /**
     * The flipper's children must be ordered as INDEX_CONTENT (0) for the form and INDEX_PROGRESS
     * (1) for the progress view.
     */
    private val contentFlipper: ViewFlipper = view.findViewById(R.id.container_root)
    private val contentScrollView: ScrollView = view.findViewById(R.id.container_content)
    private val nameField: EditText = view.findViewById(R.id.edittext_name)
    private val emailField: AutoCompleteWithHintTextView = view.findViewById(R.id.edittext_email)
    private val passwordField: EditText = view.findViewById(R.id.edittext_password)
    private val termsLinksView: TextView = view.findViewById(R.id.checkbox_terms_conditions_links)
    private val autoFillButton: Button = view.findViewById(R.id.button_smart_lock_auto_fill)
    private val nameInputLayout: TextInputLayout = view.findViewById(R.id.til_name)
    private val emailInputLayout: TextInputLayout = view.findViewById(R.id.til_email)
    private val passwordInputLayout: TextInputLayout = view.findViewById(R.id.til_password)
    private val infoView: TextView = view.findViewById(R.id.info)
    private val scrollShifter: View = view.findViewById(R.id.vertical_scroll_shifter)
    /**
     * This checkbox is an opt-out, so checked means no newsletter, and wantsNewsLetter inverts it.
     */
    private val marketingOptOutCheckBox: CheckBox = view.findViewById(R.id.marketing_opt_out)
    private val createAccountButton: Button = view.findViewById(R.id.button_create_an_account)
    private val loginButton: Button = view.findViewById(R.id.button_already_have_account_login)

    /**
     * Holds one rule per field and is filled by setupValidation. Its validate() result gates
     * submission.
     */
    private val formValidator: FormValidator = FormValidator()

    // Set when focus was moved to the scroll shifter so the next shifter focus returns it to the password field
    private var passwordFocusDeferred = false

    /**
     * These getters read the live widget text on every access, so submitAccount sends whatever is
     * on screen at that moment.
     */
    val email: String
        get() = emailField.text.toString()

    val name: String
        get() = nameField.text.toString()

    val password: String
        get() = passwordField.text.toString()

    /**
     * Unchecked gives true. When the checkbox is hidden, its checked state is still read.
     */
    val wantsNewsLetter: Boolean
        get() = !marketingOptOutCheckBox.isChecked

    init {

        // Enable links in the consents text
        enableLinkMovement()

        // Rules are registered before the text and focus listeners are attached. The name rule
        // checks the same feature flag that hides the name field, so a hidden name field is never
        // validated.
        setupValidation()
        updateFieldVisibility()
        TextInputLayoutTypeApplicator.applyStyle(emailInputLayout, passwordInputLayout, nameInputLayout)

        // Listen to button clicks
        autoFillButton.setOnClickListener { callback.onAutoFillButtonClicked() }
        // Both this button and the keyboard Go action go through onSubmitRequested, so both submit
        // paths validate in the same way.
        createAccountButton.setOnClickListener { onSubmitRequested() }
        loginButton.setOnClickListener { callback.onLoginLinkClicked() }

        // Listen to text field changes
        emailField.addTextChangedListener(object : TextWatcherAdapter() {
            // Any edit in a field clears that field's error display (see onEmailTextChanged and
            // the similar methods) and reports form entry.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                onEmailTextChanged()
        })
        nameField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                onNameTextChanged()
        })
        passwordField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                onPasswordTextChanged()
        })
        // Drives the focus bounce between the password field and scrollShifter (see
        // onPasswordFocusChanged).
        passwordField.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            onPasswordFocusChanged(hasFocus)
        }
        scrollShifter.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            onScrollShifterFocusChanged(hasFocus)
        }

        // Listen to password form submit (Go action on keyboard)
        passwordField.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            when (actionId) {
                // Hides the keyboard before validating, so error messages and the progress view
                // are not covered by it.
                EditorInfo.IME_ACTION_GO -> {
                    Keyboard.hideKeyboard(v)
                    onSubmitRequested()
                    // Returning true consumes the Go action. Any other action returns false and
                    // gets the default handling.
                    true
                }
                else -> false
            }
        }

        enableEmailSuggestions()
    }

    private fun updateFieldVisibility() {
        nameInputLayout.goneUnless(authFeatures.hasCreateAccountNameField())
        marketingOptOutCheckBox.goneUnless(marketingGdprOptionsResolver.shouldShowMarketingOptOutField())
    }

    private fun enableEmailSuggestions() {
        val context = view.context
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(context, emailField)
    }

    private fun enableLinkMovement() {
        termsLinksView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The single entry point for submitting, used by both the button and the Go action.
     */
    private fun onSubmitRequested() {
        validateAndSubmit()
    }

    /**
     * The arguments must follow the Callback signature order: email, password, name, newsletter.
     */
    private fun submitAccount() {
        callback.onCreateAccountButtonPressed(
            email,
            password,
            name,
            wantsNewsLetter
        )
    }

    /**
     * reset() clears earlier rules so that calling this again does not add duplicates. The rules
     * are added in the order password, email, then name.
     */
    private fun setupValidation() {
        formValidator.reset()
        // The string is resolved once and captured by the three onError handlers below.
        val mandatoryMessage = view.context.getString(R.string.label_form_error_field_mandatory)

        // Validity is decided by passwordValidator. On failure the field shows either the
        // mandatory message (blank input) or the provider's error, and the info line is revealed
        // with extra guidance.
        formValidator.addField(passwordField)
            .addValidationRule(object : FieldValidator.ValidationRule<EditText> {
                override fun isSatisfied(view: EditText): Boolean {
                    val password = view.text.toString()
                    return passwordValidator.isPasswordValid(password)
                }

                override fun onError(view: EditText) {
                    passwordInputLayout.isErrorEnabled = true
                    // Blank input, such as "" or only spaces, shows the mandatory message instead
                    // of the format error.
                    if (view.text.toString().isBlank()) {
                        passwordInputLayout.error = mandatoryMessage
                    } else {
                        passwordInputLayout.error = passwordMessageProvider.errorMessage
                    }

                    infoView.text = passwordMessageProvider.infoMessage
                    // infoView is made visible here, and nothing in this binder hides it again.
                    infoView.visibility = View.VISIBLE
                    callback.logEvent(AuthEvent.SIGN_UP_INVALID_PASSWORD)
                }
            })

        // For example, "a@" fails EmailStringUtils and shows the invalid-email message, while an
        // empty field shows the mandatory message. Both cases log SIGN_UP_INVALID_EMAIL.
        formValidator.addField(emailField)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean =
                    EmailStringUtils.isEmailValid(view.text.toString())

                override fun onError(view: AutoCompleteWithHintTextView) {
                    emailInputLayout.isErrorEnabled = true
                    if (view.text.toString().isBlank()) {
                        emailInputLayout.error = mandatoryMessage
                    } else {
                        emailInputLayout.error = view.context.getString(R.string.label_form_error_invalid_email)
                    }
                    callback.logEvent(AuthEvent.SIGN_UP_INVALID_EMAIL)
                }
            })

        // Registered only when the name field is enabled, matching updateFieldVisibility.
        if (authFeatures.hasCreateAccountNameField()) {
            formValidator.addField(nameField)
                .addValidationRule(object : FieldValidator.ValidationRule<EditText> {
                    override fun isSatisfied(view: EditText): Boolean =
                        UkPostcodeStringUtils.isNameValid(view.text.toString())

                    override fun onError(view: EditText) {
                        nameInputLayout.isErrorEnabled = true
                        if (view.text.toString().isBlank()) {
                            nameInputLayout.error = mandatoryMessage
                        } else {
                            val errorText = view.context.getString(R.string.label_form_error_invalid_name)
                            nameInputLayout.error = errorText
                        }
                        callback.logEvent(AuthEvent.SIGN_UP_INVALID_NAME)
                    }
                })
        }
    }

    private fun showContent() {
        contentFlipper.displayedChild = INDEX_CONTENT
    }

    private fun showProgress() {
        // Hides the keyboard before switching to progress, so it does not stay open over the
        // progress view.
        Keyboard.hideKeyboard(contentFlipper)
        contentFlipper.displayedChild = INDEX_PROGRESS
    }

    private fun validateAndSubmit() {
        // Validation failures are shown by each rule's onError. This method only decides whether
        // to submit.
        val isAvailableForSignUp = formValidator.validate()
        if (!isAvailableForSignUp) {
            Logger.d(logTag, "Inputs not valid. Showing error views.")
        } else if (isAvailableForSignUp) {
            submitAccount()
        }
    }

    /**
     * The owner calls this to reflect its auto-fill state. Hide uses GONE, so the button takes up
     * no layout space.
     */
    fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        when (autoFillButtonState) {
            is AutoFillButtonState.Show -> {
                autoFillButton.visibility = View.VISIBLE
            }
            is AutoFillButtonState.Hide -> {
                autoFillButton.visibility = View.GONE
            }
        }
    }

    /**
     * Switches the flipper between the form and the progress view. The field values are kept while
     * progress is shown.
     */
    fun handleUiState(createAccountUiState: CreateAccountUiState) {
        when (createAccountUiState) {
            is CreateAccountUiState.ShowContent -> {
                showContent()
            }
            is CreateAccountUiState.ShowProgress -> {
                showProgress()
            }
        }
    }

    /**
     * Disables the error only when it is enabled. The binder calls sendFormEntryStartEventOnce on
     * every keystroke, so sending the event only once must be handled in the callback.
     */
    fun onEmailTextChanged() {
        if (emailInputLayout.isErrorEnabled) emailInputLayout.isErrorEnabled = false
        callback.sendFormEntryStartEventOnce()
    }

    fun onNameTextChanged() {
        if (nameInputLayout.isErrorEnabled) nameInputLayout.isErrorEnabled = false
        callback.sendFormEntryStartEventOnce()
    }

    fun onPasswordTextChanged() {
        if (passwordInputLayout.isErrorEnabled) passwordInputLayout.isErrorEnabled = false
        callback.sendFormEntryStartEventOnce()
    }

    /**
     * A blank or null name puts focus on the name field. Otherwise the name is filled in and focus
     * jumps to the password field, which also starts the focus bounce. The email is always set.
     */
    fun setCredentials(name: String?, email: String, password: String?) {
        if (name.isNullOrBlank()) {
            nameField.requestFocus()
        } else {
            nameField.setText(name)
            passwordField.requestFocus()
        }
        // setText fires the email watcher, which clears any email error and calls
        // sendFormEntryStartEventOnce.
        emailField.setText(email)
    }

    fun showAutoLoginConfirmation() {
        with(view) {
            val confirmationText = context.getString(R.string.label_auto_login_confirmation)
            // Uses the root view's context, so the toast can be shown only while the view is
            // attached to a context.
            Toaster.lng(context, confirmationText).show()
        }
    }

    fun showConnectFailedError() {
        with(view) {
            // The message is set first and then the error is enabled. Later typing in the email
            // field disables it again through onEmailTextChanged.
            emailInputLayout.error = context.getString(R.string.label_error_register_failed)
            emailInputLayout.isErrorEnabled = true
        }
    }

    fun showInvalidCredentialsError() {
        with(view) {
            emailInputLayout.error = context.getString(R.string.label_error_user_exists)
            emailInputLayout.isErrorEnabled = true
        }
    }

    fun showUserExistsError() {
        with(view) {
            emailInputLayout.error = context.getString(R.string.label_error_user_exists)
            emailInputLayout.isErrorEnabled = true
        }
    }

    /**
     * Only a shifter focus that onPasswordFocusChanged caused (flag set) sends focus back to the
     * password field. Posting waits until the current focus change has finished.
     */
    private fun onScrollShifterFocusChanged(hasFocus: Boolean) {
        if (hasFocus && passwordFocusDeferred) {
            contentScrollView.post { passwordField.requestFocus() }
        }
    }

    /**
     * Trace: password gains focus with the flag false, posts focus to the shifter and sets the
     * flag to true. The shifter gains focus and posts focus back to the password field. The
     * password field gains focus with the flag true, clears it and stops. The next time the
     * password field gains focus, the cycle repeats.
     */
    private fun onPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            passwordFocusDeferred = if (passwordFocusDeferred) {
                false
            } else {
                contentScrollView.post { scrollShifter.requestFocus() }
                true
            }
        }
    }

    /**
     * Implemented by the screen's owner. Every user action and every tracking event leaves the
     * binder through these methods.
     */
    interface Callback {
        fun onLoginLinkClicked()
        fun onCreateAccountButtonPressed(email: String, password: String, name: String, wantsNewsLetter: Boolean)
        fun onAutoFillButtonClicked()
        fun logEvent(authEvent: AuthEvent)
        fun sendFormEntryStartEventOnce()
    }

    companion object {

        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1

        /**
         * Used only for the debug log written when validation fails.
         */
        private val logTag: String = CreateAccountViewBinder::class.java.simpleName
    }
}
