/*
 * Runs the Google sign-in flow and reports its outcome through the onResult callback. connect logs
 * an analytics event, builds sign-in options from the config and launches Google's sign-in screen
 * under a fixed request code. The caller must later pass the activity result to
 * handleActivityResult. That method claims only that request code, reads the account from the
 * returned intent, and reports Success, Cancelled or Error. The three constructor function
 * parameters default to the companion's wrappers around the GoogleSignIn static calls, so those
 * calls can be swapped out.
 */
package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.AuthEventFactory
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.Preconditions

class GoogleSocialLoginDelegate(
    private val config: SocialProviderConfig,
    private val eventLogger: EventLogger,
    private val signInOptionsBuilder: () -> GoogleSignInOptions.Builder = Companion::signInOptionsBuilder,
    private val googleSignInClient: (FragmentActivity, GoogleSignInOptions) -> GoogleSignInClient = Companion::getGoogleSignInClient,
    private val getSignedInAccountFromIntent: (Intent) -> Task<GoogleSignInAccount> = Companion::getSignedInAccountFromIntent
) : SocialLoginDelegate() {

    companion object {
        /**
         * The same code is used to launch the sign-in screen and to recognise its result in
         * handleActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001

        private fun signInOptionsBuilder(): GoogleSignInOptions.Builder {
            return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        }

        private fun getGoogleSignInClient(
            activity: FragmentActivity,
            options: GoogleSignInOptions
        ): GoogleSignInClient = GoogleSignIn.getClient(activity, options)

        private fun getSignedInAccountFromIntent(intent: Intent): Task<GoogleSignInAccount> {
            return GoogleSignIn.getSignedInAccountFromIntent(intent)
        }
    }

    /**
     * The options are rebuilt from the config on every connect call, asking for email and a server
     * auth code for config.clientId.
     */
    private fun createSignInOptions(): GoogleSignInOptions =
        signInOptionsBuilder()
            .requestEmail()
            .requestServerAuthCode(config.clientId)
            .apply {
                // trailing empty scope entries are ignored
                config.scopes.dropLastWhile { it.isEmpty() }.forEach {
                    requestScopes(Scope(it))
                }
            }
            .build()

    /**
     * The default does nothing, so any result delivered before a caller assigns this is dropped.
     */
    override var onResult: (SocialLoginResult) -> Unit = {}

    override fun connect(fragment: Fragment) {
        // The client id is checked first, so no event is logged and nothing is launched when it is
        // empty.
        Preconditions.checkArgument(config.clientId.isNotEmpty())

        eventLogger.logEvent(
            AuthEventFactory.continueWithGoogleEvent("/login_options")
        )

        // The sign-in client is created from the fragment's activity, so connect needs a fragment
        // that is attached to an activity.
        fragment.startActivityForResult(
            googleSignInClient(
                fragment.activity!!,
                createSignInOptions()
            ).signInIntent,
            REQUEST_CODE_GOOGLE_SIGN_IN
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Returning false leaves results for other request codes to other handlers; any result
        // with this code returns true, whatever its outcome.
        if (requestCode != REQUEST_CODE_GOOGLE_SIGN_IN) {
            return false
        }
        val task = getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when the sign-in task failed or was cancelled.
            val account = task.getResult(ApiException::class.java)
            onResult(SocialLoginResult.Success(SocialLoginType.GOOGLE, account?.serverAuthCode!!))
        } catch (e: ApiException) {
            // A status code equal to RESULT_CANCELED counts as a cancellation, not an error.
            if (e.statusCode == Status.RESULT_CANCELED.statusCode) {
                eventLogger.logEvent(AuthEventFactory.cancelGoogleSignInEvent("/login_options"))
                onResult(SocialLoginResult.Cancelled(SocialLoginType.GOOGLE))
            } else {
                eventLogger.logEvent(
                    AuthEventFactory.googleSignInAuthenticationErrorEvent(
                        when (config.countryCode) {
                            CountryCode.UK -> "/login"
                            else -> "/login_options"
                        }
                    )
                )
                onResult(SocialLoginResult.Error(SocialLoginType.GOOGLE, e))
            }
        }
        return true
    }
}
