/*
 * Drives the sign-up screen: it inflates the registration layout, builds a CreateAccountViewBinder
 * around it, and links that binder to a fragment-scoped CreateAccountViewModel and an
 * activity-scoped AccountViewModel. Form actions reach the view model through the inner
 * ViewListener. The view model's LiveData streams flow back to the binder, to credential updates
 * and to onDestinationChanged, which routes each destination to a challenge screen, the login
 * screen, an activity result or an error. Activity-level events for smart lock, challenge results
 * and social login are forwarded into the fragment view model. Dependencies must be injected in
 * onAttach because the view model factory and the binder's helpers come from injection.
 */
package com.renvalio.authorization.ui.fragments.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.createaccount.model.CreateAccountDestination
import com.renvalio.authorization.ui.fragments.createaccount.model.RegisterInputCredentials
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModel
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModelFactory
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import javax.inject.Inject

class CreateAccountFragment : BaseFragment() {

    @Inject
    lateinit var passwordValidator: PasswordValidator

    @Inject
    lateinit var passwordMessageProvider: PasswordMessageProvider

    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    @Inject
    lateinit var authFeatures: AuthFeatures

    @Inject lateinit var marketingGdprOptionsResolver: MarketingGdprOptionsResolver

    @Inject
    internal lateinit var factory: CreateAccountViewModelFactory

    /**
     * Created lazily on first access by the injected factory, so it must not be touched before
     * onAttach has run injectDependencies.
     */
    private val viewModelCreateAccount: CreateAccountViewModel by viewModels {
        factory
    }

    /**
     * Shared with the host activity, so results produced at activity level, such as smart lock,
     * challenge and social connect results, arrive here.
     */
    private val activityViewModel: AccountViewModel by activityViewModels()

    /**
     * Set only in onViewCreated. onDestinationChanged and navigateToChallenge read form values
     * from it, and they are only reached through observers bound to the view lifecycle.
     */
    private lateinit var viewBinder: CreateAccountViewBinder

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // base class attach logic runs.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.global_fragment_account_register, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen from another app logs the screen view
        // again.
        viewModelCreateAccount.logEvent(AuthEvent.SIGN_UP_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callback = ViewListener()
        viewBinder = CreateAccountViewBinder(
                view = view,
                callback = callback,
                autoCompleteEmailHandler = autoCompleteEmailHandler,
                passwordValidator = passwordValidator,
                passwordMessageProvider = passwordMessageProvider,
                authFeatures = authFeatures,
                marketingGdprOptionsResolver = marketingGdprOptionsResolver,
        )

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again in the next onViewCreated.
        viewModelCreateAccount.autoFillButtonStateData.observe(viewLifecycleOwner) {
            viewBinder.handleAutoFillButton(it)
        }
        viewModelCreateAccount.uiStateData.observe(viewLifecycleOwner) {
            viewBinder.handleUiState(it)
        }
        viewModelCreateAccount.credentialsData.observe(viewLifecycleOwner) {
            onCredentialsChanged(it)
        }
        viewModelCreateAccount.destinationData.observe(viewLifecycleOwner) {
            onDestinationChanged(it)
        }

        activityViewModel.smartLockEventData.observe(viewLifecycleOwner) {
            viewModelCreateAccount.handleSmartLockEvent(it)
        }
        activityViewModel.smartLockConnectionStatusData.observe(viewLifecycleOwner) {
            viewModelCreateAccount.handleSmartLockConnectionResult(it)
        }
        activityViewModel.registerChallengeEventData.observe(viewLifecycleOwner) {
            viewModelCreateAccount.repeatLastCreateAccountAfterChallenge(it)
        }
        // Only shows loading here; the outcome of the social login arrives later through
        // connectResultData.
        activityViewModel.socialLoginData.observe(viewLifecycleOwner) {
            viewModelCreateAccount.showLoading()
        }
        activityViewModel.connectResultData.observe(viewLifecycleOwner) {
            viewModelCreateAccount.onSocialButtonsConnectResult(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turns off auto sign-in, then passes the current form values, the CREATE_ACCOUNT reason and
     * the server's challenge string to the challenge screen. Its outcome comes back through
     * registerChallengeEventData, which replays the last create-account request.
     */
    private fun navigateToChallenge(reason: String) {
        viewModelCreateAccount.disableAutoSignIn()
        val bundle = Bundle().apply {
            val extra = ChallengeRequiredExtra(
                    viewBinder.email,
                    viewBinder.password,
                    viewBinder.name,
                    viewBinder.wantsNewsLetter,
                    ChallengeReason.CREATE_ACCOUNT,
                    reason,
            )
            // The key string must match the one the challenge screen uses to read the extra.
            putParcelable("CHALLENGE_REQUIRED_EXTRA", extra)
        }
        findNavController().navigate(R.id.action_createAccountFragment_to_challengeFragment, bundle)
    }

    private fun onCredentialsChanged(credentials: RegisterInputCredentials) {
        // Writes the values into the form fields, for example when the view model supplies
        // credentials from autofill.
        viewBinder.setCredentials(credentials.name, credentials.email, credentials.password)
    }

    private fun onDestinationChanged(destination: CreateAccountDestination) {
        // CreateAccount is bounced back to the view model to start the request.
        // AccountCreatedButNotLoggedIn and AutoLogin hand the typed email and password back so the
        // view model can act on them, and the remaining cases navigate or show an error on the
        // binder.
        when (destination) {
            is CreateAccountDestination.CreateAccount ->
                viewModelCreateAccount.createAccountInitiated(destination)
            is CreateAccountDestination.Challenge -> navigateToChallenge(destination.challenge)
            is CreateAccountDestination.Finish -> finishWithOkResult()
            is CreateAccountDestination.AccountCreatedButNotLoggedIn ->
                viewModelCreateAccount.handleCreateAccountSuccess(
                        viewBinder.email,
                        viewBinder.password,
                )
            is CreateAccountDestination.AutoLogin ->
                viewModelCreateAccount.handleAutoLoginSuccess(
                        viewBinder.email,
                        viewBinder.password,
                )
            is CreateAccountDestination.GoToLogin -> {
                // The toast is shown before navigating so it stays visible on the login screen.
                Toaster.lng(requireActivity(), "Account created!")
                navigateToLogin()
            }
            is CreateAccountDestination.UserExists -> viewBinder.showUserExistsError()
            is CreateAccountDestination.InvalidCredentials -> viewBinder.showInvalidCredentialsError()
            is CreateAccountDestination.Failed -> viewBinder.showConnectFailedError()
        }
    }

    private fun navigateToLogin() {
        findNavController().navigate(
                R.id.action_createAccountFragment_to_loginFragment
        )
    }

    private fun finishWithOkResult() {
        // Ends the flow by asking the shared activity view model to send an OK activity result,
        // instead of navigating.
        activityViewModel.sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
    }

    /**
     * Inner class, so it can reach the fragment's view model and navigation; the binder calls it
     * for every user action.
     */
    inner class ViewListener : CreateAccountViewBinder.Callback {
        override fun logEvent(authEvent: AuthEvent) {
            viewModelCreateAccount.logEvent(authEvent)
        }

        override fun onCreateAccountButtonPressed(
                email: String,
                password: String,
                name: String,
                wantsNewsLetter: Boolean,
        ) {
            // Does not start the request directly. It posts a CreateAccount destination, which
            // returns through destinationData to onDestinationChanged and then to
            // createAccountInitiated.
            viewModelCreateAccount.updateCreateAccountDestination(
                    CreateAccountDestination.CreateAccount(
                            email,
                            password,
                            name,
                            wantsNewsLetter = wantsNewsLetter,
                    )
            )
        }

        override fun onLoginLinkClicked() {
            navigateToLogin()
        }

        /**
         * The once-only behaviour is kept by the view model; the binder may call this repeatedly.
         */
        override fun sendFormEntryStartEventOnce() {
            viewModelCreateAccount.sendFormEntryStartEventOnce()
        }

        override fun onAutoFillButtonClicked() {
            viewModelCreateAccount.handleAutoFillClicked()
        }
    }
}
