/*
 * Shows a social login button for each provider that the shared SocialLoginViewModel has a
 * delegate for, and routes the login flow through that view model. A tap asks the view model to
 * connect that provider, with this fragment as host. onActivityResult hands the provider's result
 * back to the view model, whose socialProviderConnection results the observer turns into an
 * AccountViewModel call or a snackbar. Injection in onAttach must happen before viewModel is first
 * read in onCreate, because the lazy provider needs viewModelFactory.
 */
package com.renvalio.authorization.ui.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginResult
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginType
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginType.FACEBOOK
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginType.GOOGLE
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel
import com.renvalio.logging.Logger
import javax.inject.Inject

private val TAG = SocialButtonsFragment::class.java.simpleName

class SocialButtonsFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: SocialLoginViewModel.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity share one
     * SocialLoginViewModel. Being a var, the provider can be replaced, but only before viewModel
     * is first read, after which the lazy value is fixed.
     */
    internal var viewModelProvider: () -> ViewModelProvider = { ViewModelProviders.of(requireActivity(), viewModelFactory) }

    private val viewModel: SocialLoginViewModel
        by lazy {
            viewModelProvider().get(SocialLoginViewModel::class.java)
        }

    private val activityViewModel: AccountViewModel by activityViewModels()

    /**
     * Only these two providers can get buttons; a delegate for any other type in the map is
     * ignored.
     */
    private val buttonIds = mapOf(
        FACEBOOK to R.id.buttonFacebook,
        GOOGLE to R.id.buttonGoogle
    )

    private fun configureSocialProviderButtons(view: View, map: Map<SocialLoginType, SocialLoginDelegate>) {
        // The divider is only ever made visible here, never hidden, so if no listed provider is
        // enabled it keeps its layout visibility.
        val group = view.findViewById<Group>(R.id.divider)

        buttonIds.forEach {
            // For example, a map holding only GOOGLE shows buttonGoogle and the divider, and sets
            // buttonFacebook to GONE.
            when (map.containsKey(it.key)) {

                true -> {
                    val button = view.findViewById<View>(it.value)
                    // If the layout has no such button, neither the listener nor the divider is
                    // set for that provider.
                    button?.apply {
                        setOnClickListener { _ ->
                            connectProvider(it.key)
                        }
                        visibility = View.VISIBLE
                        group.visibility = View.VISIBLE
                        Logger.logState(TAG, "Social Provider Enabled", "type: ${it.key}")
                    }
                }
                false -> view.findViewById<View>(it.value)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun createSocialLoginObserver(): Observer<SocialLoginResult> {
        return Observer<SocialLoginResult> {
            when (it) {
                is SocialLoginResult.Success -> {
                    Logger.logState(TAG, "Social Provider Connected", "type: ${it.type}")
                    activityViewModel.onSocialLogin(it)
                }
                is SocialLoginResult.Error -> {
                    // The observer follows the fragment lifecycle, not the view lifecycle, so view
                    // can be null here; then the error is only logged.
                    view?.apply {
                        Snackbar.make(
                            this,
                            when (it.type) {
                                FACEBOOK -> R.string.social_facebook_error_login
                                GOOGLE -> R.string.social_google_error_login
                            },
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    Logger.logState(TAG, "Social Provider Connection Error", "type: ${it.type}, error: ${it.error}")
                }

                is SocialLoginResult.NeedsEmailPermission -> {
                    Logger.logState(TAG, "Social Provider Need Email", "type: ${it.type}")
                    // Only Facebook gets a snackbar; a Google result of this kind is only logged.
                    view?.apply {
                        if (it.type == FACEBOOK)
                            Snackbar.make(this, R.string.snackbar_facebook_no_email_error, Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.logState(TAG, "On Social Provider Activity Result", "data: $data")
        // A result with no data Intent, as a cancelled login may bring, is not passed on.
        data?.let { viewModel.onActivityResult(requestCode, resultCode, it) }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so viewModelFactory is set before any later lifecycle step
        // can read viewModel.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, so recreating the view adds no extra
        // observers.
        viewModel.socialProviderConnection.observe(this, createSocialLoginObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater
            .inflate(R.layout.global_social_buttons, container, false)
            .apply { configureSocialProviderButtons(this, viewModel.socialLoginDelegates) }

    private fun connectProvider(type: SocialLoginType) {
        viewModel.connectToSocialLoginProvider(this, type)
    }
}
