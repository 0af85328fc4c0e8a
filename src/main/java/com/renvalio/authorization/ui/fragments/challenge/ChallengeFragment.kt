/*
 * Fragment for the challenge screen, which shows the challenge through ChallengeViewBinder and
 * reports the answer back to the activity's AccountViewModel. onAttach injects dependencies and
 * validates the arguments into a ChallengeRequiredExtra, whose reason picks the login or
 * create-account analytics events. The binder asks for polling through its callback, and the
 * fragment's view model then publishes PollState. Each Poll value makes the binder check for a
 * completed challenge. The challenge starts in onResume and stops in onPause.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator
import com.renvalio.authorization.ui.fragments.challenge.model.PollState
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModel
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModelFactory
import com.renvalio.authorization.ui.tracking.AuthEvent
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_CANCEL_ON_CREATE_ACCOUNT
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_CANCEL_ON_LOGIN
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_SCREEN_VIEW
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_SUCCESS_ON_LOGIN
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT
import com.renvalio.authorization.ui.tracking.AuthEvent.CAPTCHA_VIEW_INFO_ON_LOGIN
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject

class ChallengeFragment : BaseFragment(), RenvaLioDialogCallback {

    @Inject
    internal lateinit var factory: ChallengeViewModelFactory

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var challengeBundleValidator: ChallengeBundleValidator

    /**
     * Created lazily from the injected factory, so it must not be read before onAttach has
     * injected. activityViewModel is scoped to the activity, so it outlives this fragment.
     */
    private val viewModelChallenge: ChallengeViewModel by viewModels { factory }
    private val activityViewModel: AccountViewModel by activityViewModels()

    /**
     * Set in onAttach and read whenever a challenge event is logged.
     */
    private lateinit var challengeRequiredExtra: ChallengeRequiredExtra
    /**
     * Created in onViewCreated; onResume and onPause rely on it, which holds because both run
     * after the view is created.
     */
    private lateinit var viewBinder: ChallengeViewBinder

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection must come first because the validator on the next line is an injected field.
        injectDependencies(context)
        // Validation runs on every attach, including when the fragment is recreated, so the extra
        // always reflects the current arguments.
        challengeRequiredExtra = challengeBundleValidator.validateBundleAndReturn(arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_challenge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewListener = ViewListener()
        viewBinder = ChallengeViewBinder(view, viewListener, networkConfiguration, challengeRequiredExtra)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never gets a second observer.
        viewModelChallenge.pollStateData.observe(viewLifecycleOwner, Observer { pollState ->
            when (pollState) {
                is PollState.Poll -> {
                    // Every Poll emission triggers one check, so the polling rate is set by how
                    // often the view model emits.
                    viewBinder.checkForCompletedChallenge()
                }
                is PollState.Idle -> Logger.d(TAG, "Not polling.")
            }
        })
    }

    override fun onPause() {
        viewBinder.stopChallenge()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is logged on every resume, not only on the first display.
        viewBinder.startChallenge()
        viewModelChallenge.logEvent(CAPTCHA_SCREEN_VIEW)
    }

    private fun showInfoDialog(fragmentManager: FragmentManager) {
        // The tag lookup stops repeated menu taps from stacking dialogs, and the info-viewed event
        // is logged only when a new dialog is actually shown. The lookup uses the activity's
        // fragment manager, so the check covers the whole activity.
        if (fragmentManager.findFragmentByTag("INFO_DIALOG") == null) {
            logCaptchaInfoViewed()
            RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(
                    getString(R.string.dialog_challenge_info_title),
                    getString(R.string.dialog_challenge_info_message),
                    getString(R.string.dialog_challenge_info_positive_button)
                )
            ).show(fragmentManager, "INFO_DIALOG")
        } else {
            Logger.d(TAG, "Dialog is already showing. Doing nothing.")
        }
    }

    private fun logCaptchaCancel() {
        logChallengeEvent(CAPTCHA_CANCEL_ON_LOGIN, CAPTCHA_CANCEL_ON_CREATE_ACCOUNT)
    }

    private fun logCaptchaSuccess() {
        logChallengeEvent(CAPTCHA_SUCCESS_ON_LOGIN, CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT)
    }

    private fun logCaptchaInfoViewed() {
        logChallengeEvent(CAPTCHA_VIEW_INFO_ON_LOGIN, CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT)
    }

    /**
     * Maps the challenge reason to one of the two events. For example, logCaptchaSuccess with
     * reason CREATE_ACCOUNT logs CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT, and with LOGIN it logs
     * CAPTCHA_SUCCESS_ON_LOGIN.
     */
    private fun logChallengeEvent(loginEvent: AuthEvent, createAccountEvent: AuthEvent) {
        viewModelChallenge.logEvent(
            when (challengeRequiredExtra.challengeReason) {
                ChallengeReason.LOGIN -> loginEvent
                ChallengeReason.CREATE_ACCOUNT -> createAccountEvent
            }
        )
    }

    /**
     * An inner class, so the binder's callbacks can reach this fragment's view models, its logging
     * and its navigation.
     */
    inner class ViewListener : ChallengeViewBinder.Callback {
        override fun homeButtonClicked() {
            // Cancel is logged before navigating up, while the fragment still holds its challenge
            // extra.
            logCaptchaCancel()
            findNavController().navigateUp()
        }

        override fun menuItemClicked() = showInfoDialog(requireActivity().supportFragmentManager)

        override fun repeatCreateAccount(challengeAnswer: String) {
            logCaptchaSuccess()
            // The answer goes to the activity-scoped view model, so the retried registration is
            // not tied to this fragment, which navigateUp then leaves.
            activityViewModel.repeatRegisterWithChallengeAnswer(challengeAnswer)
            findNavController().navigateUp()
        }

        override fun repeatLogin(challengeAnswer: String) {
            logCaptchaSuccess()
            activityViewModel.repeatLoginWithChallengeAnswer(challengeAnswer)
            findNavController().navigateUp()
        }

        override fun startPolling() = viewModelChallenge.startPolling()

        override fun stopPolling() = viewModelChallenge.stopPolling()
    }

    companion object {
        const val CHALLENGE_REQUIRED_EXTRA = "CHALLENGE_REQUIRED_EXTRA"
    }
}
