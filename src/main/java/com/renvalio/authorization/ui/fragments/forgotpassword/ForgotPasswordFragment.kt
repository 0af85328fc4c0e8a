/*
 * Drives the forgot-password screen: a view binder collects the email and reports user actions
 * through ViewListener, and the fragment passes them on to a screen-scoped
 * ForgotPasswordViewModel. Submitting an email saves it in preferences, removes it from SmartLock
 * and sets the view model's inputEmail. The fragment observes uiStateData to switch between
 * loading, error and content, and observes forgotPassword to react once to each result. An
 * activity-scoped AccountViewModel supplies SmartLock hints that fill the email field, and a
 * connection status that shows or hides the autofill button. Injection in onAttach must finish
 * before the factory-backed view model is first read.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ForgotPasswordState
import com.renvalio.authorization.ui.common.event.SingleLiveEvent
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModelFactory
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEvent
import javax.inject.Inject

/**
 * This Fragment is responsible for triggering the `forgot password` request and consuming the
 * results.
 */
class ForgotPasswordFragment : BaseFragment() {
    private lateinit var viewBinder: ForgotPasswordViewBinder

    /**
     * Read lazily by the viewModels delegate, so it must be injected before
     * viewModelForgotPassword is first accessed.
     */
    @Inject
    internal lateinit var factory: ForgotPasswordViewModelFactory

    @Inject
    lateinit var smartLock: SmartLock

    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    @Inject
    lateinit var prefs: RenvaLioPreferences

    @Inject
    lateinit var forgotPasswordValidationRules: ForgotPasswordValidationRules

    /**
     * Created on first access through factory and scoped to this fragment, so it outlives view
     * recreation but not the fragment itself.
     */
    private val viewModelForgotPassword by viewModels<ForgotPasswordViewModel> { factory }
    /**
     * Shared with the host activity, and the source of SmartLock hint and connection events.
     */
    private val activityViewModel by activityViewModels<AccountViewModel>()

    /**
     * Inner so that each callback can reach the fragment's view model and handleForgotPassword.
     */
    inner class ViewListener : ForgotPasswordViewBinder.Callback {

        override fun onForgotPassword(email: String) {
            handleForgotPassword(email)
        }

        override fun onForgotPasswordEvent(authEvent: AuthEvent) {
            viewModelForgotPassword.logEvent(authEvent)
        }

        override fun sendFormEntryStartEventOnce() {
            viewModelForgotPassword.sendFormEntryStartEventOnce()
        }

        override fun onAutoFillClicked() {
            viewModelForgotPassword.showSmartLockAccountSuggestions()
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before the base class or any
        // later callback reads them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.global_fragment_account_forgot_password, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background logs another screen view.
        viewModelForgotPassword.logEvent(AuthEvent.FORGOT_PASSWORD_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listener = ViewListener()

        // Null when there are no arguments or the key is absent, and passed to the binder as it
        // is.
        val prefillEmail = arguments?.getString(
            INTENT_EXTRA_PRE_FILL_EMAIL
        )

        // Rebuilt on each onViewCreated, because it binds to the newly inflated view.
        viewBinder = ForgotPasswordViewBinder(
            view,
            listener,
            autoCompleteEmailHandler,
            forgotPasswordValidationRules,
            prefillEmail
        )

        // Observe SmartLock Information
        activityViewModel.smartLockEventData.observe(viewLifecycleOwner, Observer {
            // Only accepted hints act here by filling the email field; other SmartLock events are
            // ignored on this screen.
            when (it) {
                is SmartLockEvent.HintAcceptedEvent -> fillEmail(it.email)
                else -> Unit
            }
        })

        activityViewModel.smartLockConnectionStatusData.observe(viewLifecycleOwner, Observer {
            onSmartLockConnectionResult(it)
        })

        // ViewModel Forgot Password observers
        viewModelForgotPassword.uiStateData.observe(viewLifecycleOwner, Observer {
            updateUiState(it)
        })

        // Results come wrapped in SingleLiveEvent so that redelivery to a new view does not replay
        // a toast or navigation.
        viewModelForgotPassword.forgotPassword.observe(viewLifecycleOwner, Observer {
            onForgotPasswordResult(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The when is exhaustive over the three states, and each one maps directly to a binder call.
     */
    private fun updateUiState(it: ForgotPasswordState) {
        when (it) {
            ForgotPasswordState.ShowProgress -> viewBinder.showLoading()
            ForgotPasswordState.ShowError -> viewBinder.showError()
            ForgotPasswordState.ShowContent -> viewBinder.showContent()
        }
    }

    private fun handleForgotPassword(email: String) {
        // Loading is shown first, and inputEmail is set last, after the email is saved and removed
        // from SmartLock.
        showLoading()

        prefs.updateLastUsedEmailForPasswordReset(email)

        viewModelForgotPassword.deleteAccountFromSmartLock(email)
        viewModelForgotPassword.inputEmail.value = email
    }

    private fun onForgotPasswordResult(event: SingleLiveEvent<out ForgotPasswordResult>) {
        // Returns null once the content has been consumed, so a repeated delivery does nothing.
        event.getContentIfNotHandled()?.let {
            // Success and EmailNotFound both restore content; any other result takes the error
            // path, which sets the error state instead.
            when (it) {
                is ForgotPasswordResult.Success -> {
                    onForgotPasswordSuccess(it.conversationId)
                    showContent()
                }
                is ForgotPasswordResult.EmailNotFound -> {
                    showEmailNotFoundError(it.conversationId)
                    showContent()
                }
                else -> onForgotPasswordError(it.conversationId)
            }
        }
    }

    /**
     * The success toast uses requireContext, so this needs an attached fragment; navigateUp then
     * leaves the screen.
     */
    private fun onForgotPasswordSuccess(conversationId: String?) {
        viewModelForgotPassword.logEvent(
            AuthEvent.FORGOT_PASSWORD_SUCCESS,
            conversationId
        )
        Toaster.lng(requireContext(), R.string.toast_password_reset)
        // Take the user back to the previous screen
        findNavController().navigateUp()
    }

    private fun onForgotPasswordError(conversationId: String?) {
        viewModelForgotPassword.logEvent(
            AuthEvent.FORGOT_PASSWORD_ERROR,
            conversationId
        )
        // Goes through the view model so the uiStateData observer switches the binder to its error
        // view.
        viewModelForgotPassword.showError()
    }

    private fun showEmailNotFoundError(conversationId: String?) {
        viewModelForgotPassword.logEvent(
            AuthEvent.FORGOT_PASSWORD_EMAIL_NOT_FOUND_ERROR,
            conversationId
        )
        // The user stays on this screen after the toast and can correct the email.
        Toaster.lng(
            requireContext(),
            getString(R.string.toast_unknown_email_error)
        )
    }

    private fun showContent() {
        viewModelForgotPassword.showContent()
    }

    private fun showLoading() {
        viewModelForgotPassword.showLoading()
    }


    private fun fillEmail(email: String) {
        viewBinder.setEmail(email)
    }

    private fun showAutoFillButton() {
        viewBinder.showAutoFillButton()
    }

    private fun hideAutoFillButton() {
        viewBinder.hideAutoFillButton()
    }

    /**
     * Connected shows the autofill button and Disconnected hides it.
     */
    private fun onSmartLockConnectionResult(event: SmartLockConnectionStatusEvent) {
        when (event) {
            is SmartLockConnectionStatusEvent.Connected -> showAutoFillButton()
            is SmartLockConnectionStatusEvent.Disconnected -> hideAutoFillButton()
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any host other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    companion object {
        /**
         * Argument key that onViewCreated reads to prefill the email field.
         */
        const val INTENT_EXTRA_PRE_FILL_EMAIL = "INTENT_EXTRA_PRE_FILL_EMAIL"
    }
}
