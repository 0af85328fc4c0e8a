/*
 * Drives the email-and-password login screen. LoginViewBinder renders the view and reports user
 * actions through ViewListener, which passes them to LoginViewModel or to the navigation
 * controller. LoginViewModel publishes UI state, errors, credentials and destinations, which the
 * fragment observes from onViewCreated. A destination either starts a login through the
 * activity-scoped AccountViewModel, opens the challenge screen, or reports a successful result to
 * the activity. Smart lock events, connection results, challenge events and social login successes
 * come from AccountViewModel and are passed back into LoginViewModel.
 */
package com.renvalio.authorization.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.api.RenvaLioLoginCredentials
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.login.model.InputCredentials
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModel
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModelFactory
import com.renvalio.authorization.ui.smartlock.PlayServicesChecker
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.utilities.ui.Keyboard
import javax.inject.Inject

class LoginFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for the email handed to the reset password screen; the stored value is null
         * when the binder has no valid email.
         */
        private const val inputExtraPreFillEmail = "INTENT_EXTRA_PRE_FILL_EMAIL"
    }

    @Inject
    internal lateinit var factory: LoginViewModelFactory

    @Inject
    lateinit var playServicesChecker: PlayServicesChecker

    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    private lateinit var viewBinder: LoginViewBinder

    /**
     * The viewModels delegate is lazy, so factoryProducer is read only on first access; this must
     * come after onAttach has injected factory, or the lateinit read throws.
     */
    private val viewModelLogin by viewModels<LoginViewModel>(factoryProducer = { factory })
    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val activityViewModel by activityViewModels<AccountViewModel>()

    /**
     * The cast requires the host to be AccountActivity; any other host throws ClassCastException
     * here.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity)
            .accountComponent
            .inject(this)
    }

    /**
     * Declared inner so each callback can reach the fragment's viewModelLogin, viewBinder and
     * navigation controller.
     */
    inner class ViewListener : LoginViewBinder.Callback {

        override fun logEvent(authEvent: AuthEvent) {
            viewModelLogin.logEvent(authEvent)
        }

        override fun navigateToCreateAccountClicked() {
            findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
        }

        override fun navigateToForgotPasswordClicked() {
            val bundle = Bundle()
            // Only a valid email is pre-filled; otherwise the key is stored with a null value.
            bundle.putString(inputExtraPreFillEmail, viewBinder.getPreFilledValidEmailOrNull())
            findNavController().navigate(R.id.action_loginFragment_to_resetPasswordFragment, bundle)
        }

        override fun onAutoFillButtonClicked() {
            viewModelLogin.showSmartLockAccountSuggestions()
        }

        override fun onLoginWithEmailClicked(username: String, password: String) {
            viewModelLogin.onLoginWithEmail(username, password)
        }

        override fun sendFormEntryStartEventOnce() {
            viewModelLogin.sendFormEntryStartEventOnce()
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the lateinit fields are set before any later
        // lifecycle step can read them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.global_fragment_account_login, container, false)

    override fun onResume() {
        super.onResume()
        // Both the Play Services check and the screen-view event run on every resume, including
        // each return from another screen.
        playServicesChecker.checkForPlayServices(requireActivity())
        viewModelLogin.logEvent(AuthEvent.LOGIN_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder is rebuilt for every new view, because it holds that view; observers below
        // capture this instance.
        viewBinder =
            LoginViewBinder(view, ViewListener(), autoCompleteEmailHandler)

        // The keyboard is shown only on first creation; after recreation, for example rotation,
        // savedInstanceState is non-null and the keyboard is not forced open again.
        if (savedInstanceState == null) {
            Keyboard.showKeyboard(requireActivity().window)
        }
        // Every observer uses viewLifecycleOwner, so delivery stops when the view is destroyed and
        // a stale binder is never called.
        viewModelLogin.loginUiStateData.observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState) {
                is LoginUiState.ShowContent -> viewBinder.showContent()
                is LoginUiState.ShowProgress -> viewBinder.showProgress()
            }
        })
        viewModelLogin.autoFillButtonStateData.observe(viewLifecycleOwner, Observer(viewBinder::handleAutoFillButton))
        viewModelLogin.destinationData.observe(viewLifecycleOwner, Observer(::onDestinationChanged))
        viewModelLogin.errorData.observe(viewLifecycleOwner, Observer(viewBinder::showError))
        viewModelLogin.credentialsData.observe(viewLifecycleOwner, Observer(::onCredentialsChanged))

        activityViewModel.smartLockEventData
            .observe(viewLifecycleOwner, Observer(viewModelLogin::handleSmartLockEvent))
        activityViewModel.smartLockConnectionStatusData
            .observe(viewLifecycleOwner, Observer(viewModelLogin::handleSmartLockConnectionResult))
        // The email and password are read from the fields at the moment the result arrives, not
        // when the connection started.
        activityViewModel.connectResultData
            .observe(viewLifecycleOwner, Observer { result ->
                viewModelLogin.onConnectResult(
                    result, viewBinder.getEmail(), viewBinder.getPassword())
            })
        activityViewModel.loginChallengeEventData
            .observe(viewLifecycleOwner, Observer(viewModelLogin::repeatLastLoginAfterChallenge))
        // The success payload is ignored; any social login success only switches the screen to
        // loading.
        activityViewModel.socialLoginData.observe(
            viewLifecycleOwner,
            Observer<SocialLoginDelegate.SocialLoginResult.Success> { result ->
                viewModelLogin.showLoading()
            }
        )
    }

    private fun onCredentialsChanged(credentials: InputCredentials) {
        viewBinder.setCredentials(credentials.email, credentials.password)
    }

    /**
     * Each destination maps to one action: Login starts a request, Challenge navigates, and Finish
     * reports OK to the activity.
     */
    private fun onDestinationChanged(destination: LoginDestination) {
        when (destination) {
            is LoginDestination.Login -> performLogin(
                destination.email, destination.password, destination.challengeAnswer, destination.isSmartLock)
            is LoginDestination.Challenge -> navigateToChallenge(destination.challenge)
            is LoginDestination.Finish -> sendActivityResultOk()

        }
    }

    private fun sendActivityResultOk() {
        activityViewModel.sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
    }

    /**
     * The view model records whether this attempt came from smart lock before the activity view
     * model sends the credentials; challengeAnswer is passed through unchanged and may be null.
     */
    private fun performLogin(email: String, password: String, challengeAnswer: String?,
        isSmartLock: Boolean) {
        viewModelLogin.loginInitiated(isSmartLock)
        activityViewModel.onLogin(RenvaLioLoginCredentials(email, password, challengeAnswer))
    }

    /**
     * Auto sign-in is turned off before leaving. The challenge screen receives the field values as
     * they are now, the LOGIN reason and the challenge HTML.
     */
    private fun navigateToChallenge(challenge: String) {
        viewModelLogin.disableSmartLockAutoSignIn()
        val bundle = Bundle()
        bundle.putParcelable(
            "CHALLENGE_REQUIRED_EXTRA",
            ChallengeRequiredExtra(
                viewBinder.getEmail(),
                viewBinder.getPassword(),
                challengeReason = ChallengeReason.LOGIN,
                challengeHtml = challenge
            )
        )
        findNavController().navigate(
            R.id.action_loginFragment_to_challengeFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
