/*
 * Runs the screen where a user sets a new password using a reset token taken from the fragment
 * arguments. onAttach injects dependencies and reads the token, and onViewCreated builds the view
 * binder and subscribes to three LiveData streams. A submitted password is paired with the token
 * and written to the view model's inputPassword, and the outcome comes back through resetPassword.
 * On success the fragment may offer the credentials to SmartLock and then waits for a SmartLock
 * event from the shared activity view model before it finishes. Screen states pass through the
 * view model and return through uiStateData.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.common.ResetPasswordState
import com.renvalio.authorization.ui.common.event.SingleLiveEvent
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetRequestBody
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModelFactory
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

/**
 * Log tag for every Logger.d call in this file.
 */
private val TAG = ResetPasswordFragment::class.java.simpleName

class ResetPasswordFragment : BaseFragment() {

    @Inject
    internal lateinit var factory: ResetPasswordViewModelFactory

    /**
     * Scoped to this fragment's own viewModelStore. Both lambdas run only on first access, so the
     * injected factory is read after onAttach has set it.
     */
    private val viewModelChangePassword by createViewModelLazy(
        ResetPasswordViewModel::class, {
            viewModelStore
        }, {
            factory
        }
    )

    /**
     * Shared with the host activity: SmartLock events arrive through it, and the finish signal
     * leaves through it.
     */
    private val activityViewModel by activityViewModels<AccountViewModel>()

    @Inject
    lateinit var resetBundleValidator: ResetBundleValidator

    @Inject
    lateinit var smartLock: SmartLock

    @Inject
    lateinit var passwordValidator: PasswordValidator

    @Inject
    lateinit var passwordMessageProvider: PasswordMessageProvider

    @Inject
    lateinit var prefs: RenvaLioPreferences

    /**
     * Set once per attach in onAttach and paired with every submitted password.
     */
    private lateinit var requiredResetToken: String
    private lateinit var viewBinder: ResetPasswordViewBinder
    /**
     * Most recent toast, kept so that showToast can cancel it before showing the next one.
     */
    private var toast: Toast? = null

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        requiredResetToken = resetBundleValidator.validateBundleAndReturnResetToken(arguments)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.global_fragment_account_reset_password, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        viewModelChangePassword.logEvent(AuthEvent.RESET_PASSWORD_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinder = ResetPasswordViewBinder(
            parentView = view,
            callback = ViewListener(),
            passwordValidator = passwordValidator,
            passwordMessageProvider = passwordMessageProvider
        )

        // These events arrive after handlePasswordResetSuccess starts a SmartLock save. Finishing
        // waits for them, so the activity does not close while the save prompt is still pending.
        activityViewModel.smartLockEventData.observe(viewLifecycleOwner, {
            handleSmartLockEvent(it)
        })

        // viewBinder is assigned above because updateUiState calls into it as soon as a state is
        // delivered.
        viewModelChangePassword.uiStateData.observe(viewLifecycleOwner, ::updateUiState)
        // The SingleLiveEvent wrapper lets onChangePasswordResult skip a result that was already
        // consumed, for example one redelivered to a recreated view.
        viewModelChangePassword.resetPassword.observe(viewLifecycleOwner, Observer<SingleLiveEvent<out ResetPasswordResult>> { onChangePasswordResult(it) })
    }

    private fun updateUiState(state: ResetPasswordState) {
        when (state) {
            is ResetPasswordState.ShowContent -> viewBinder.showContent()
            is ResetPasswordState.ShowError -> viewBinder.showError()
            is ResetPasswordState.ShowProgress -> viewBinder.showLoading()
        }
    }

    private fun submitNewPassword(newPassword: String) {
        showLoading()
        // The result of this request arrives through the resetPassword observer registered in
        // onViewCreated.
        viewModelChangePassword.inputPassword.value = ResetRequestBody(newPassword, requiredResetToken)
    }

    private fun onChangePasswordResult(event: SingleLiveEvent<out ResetPasswordResult>) {
        Logger.d(TAG, "onChangePasswordResult")
        // Returns null after the first read, so each result triggers at most one log entry, toast
        // and state change.
        event.getContentIfNotHandled()?.let {
            when (it) {
                is ResetPasswordResult.Success -> handlePasswordResetSuccess(it)
                is ResetPasswordResult.InvalidToken -> {
                    viewModelChangePassword.logEvent(AuthEvent.RESET_PASSWORD_FAILED, it.conversationId)
                    Logger.d(TAG, "onChangePasswordResult: InvalidToken")
                    showContent()
                    showPasswordChangeFailure()
                }
                else -> {
                    Logger.d(TAG, "onChangePasswordResult: GENERIC ERROR")
                    // Any result other than Success or InvalidToken lands here and ends in the
                    // error state: showContent is called first, then showConnectionError switches
                    // to ShowError.
                    viewModelChangePassword.logEvent(AuthEvent.RESET_PASSWORD_FAILED, it.conversationId)
                    showContent()
                    showConnectionError()
                }
            }
        }
    }

    private fun handlePasswordResetSuccess(it: ResetPasswordResult) {
        Logger.d(TAG, "onChangePasswordResult: Success")
        viewModelChangePassword.logEvent(AuthEvent.RESET_PASSWORD_SUCCESS, it.conversationId)
        val lastUsedEmailForPasswordReset = prefs.lastUsedEmailForPasswordReset

        // Only try to save credentials if we have an email
        if (!lastUsedEmailForPasswordReset.isNullOrBlank() && viewBinder.getNewPassword().isNotBlank()) {

            // Clear email preference
            prefs.updateLastUsedEmailForPasswordReset("")

            // Attempt to Save to SmartLock
            smartLock.attemptToSaveCredentialsToSmartLock(
                lastUsedEmailForPasswordReset,
                viewBinder.getNewPassword()
            )
        } else {
            showSuccessAndFinish()
        }
    }

    // region View State Handlers
    private fun showLoading() {
        // The state change goes through the view model, and the UI only changes when uiStateData
        // delivers it to updateUiState.
        viewModelChangePassword.showLoading()
    }

    private fun showContent() {
        viewModelChangePassword.showContent()
    }

    private fun showErrorState() {
        viewModelChangePassword.showError()
    }
    // endregion

    // region Event Handlers
    private fun showSuccessAndFinish() {
        showToast(R.string.toast_password_changed)
        // Finishing is requested from the activity through the shared view model rather than done
        // by this fragment directly.
        activityViewModel.sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
    }

    private fun showPasswordChangeFailure() {
        showToast(R.string.toast_change_password_failure)
        showContent()
    }

    private fun showConnectionError() {
        showToast(R.string.info_connection_error)
        showErrorState()
    }

    private fun handleSmartLockEvent(event: SmartLockEvent) {
        // SaveAttemptEvent and SaveDeclinedEvent both end the flow with the success toast. Every
        // other SmartLock event is only logged.
        when (event) {
            is SmartLockEvent.SaveAttemptEvent,
            SmartLockEvent.SaveDeclinedEvent -> showSuccessAndFinish()
            else -> Logger.d(TAG, "Only interested in 2 events in this fragment.")
        }
    }
    // endregion

    /**
     * Cancels any previous toast and shows the given message.
     */
    private fun showToast(@StringRes stringId: Int) {
        toast?.cancel()
        // The returned toast is stored so that a quick second message replaces this one instead of
        // queuing behind it.
        toast = Toaster.lng(requireContext(), getString(stringId))
    }

    /**
     * An inner class, so that the binder's callbacks can reach this fragment's view model and
     * submitNewPassword.
     */
    inner class ViewListener : ResetPasswordViewBinder.Callback {
        override fun sendFormEntryStartEventOnce() {
            viewModelChangePassword.sendFormEntryStartEventOnce()
        }

        override fun onResetEvent(authEvent: AuthEvent) {
            viewModelChangePassword.logEvent(authEvent)
        }

        override fun onChangePassword(password: String) {
            submitNewPassword(password)
        }
    }

    companion object {
        const val INTENT_EXTRA_PASSWORD_RESET_TOKEN = "INTENT_EXTRA_PASSWORD_RESET_TOKEN"
    }
}
