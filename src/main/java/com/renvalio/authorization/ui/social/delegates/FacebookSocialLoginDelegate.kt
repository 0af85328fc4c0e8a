/*
 * Runs Facebook sign-in from a fragment and turns the SDK's outcomes into SocialLoginResult values
 * tagged FACEBOOK. Building the delegate registers a FacebookCallback with the login manager
 * against the callback manager. connect then starts a login, and handleActivityResult must pass
 * the returned activity result to the callback manager for that callback to fire. Whether email
 * was declined is read from the current access token, both when choosing permissions and on
 * success.
 */
package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.AuthEventFactory
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.configuration.CountryCode

class FacebookSocialLoginDelegate(
    private val config: SocialProviderConfig,
    private val eventLogger: EventLogger,
    private val callbackManager: CallbackManager = CallbackManager.Factory.create(),
    private val loginManager: LoginManager = facebookLoginManager(),
    private val hasUserDeniedEmailPermissions: () -> Boolean = Companion::hasUserDeniedEmailPermissions,
) : SocialLoginDelegate() {
    /**
     * Defaults to a no-op, so results that arrive before a handler is assigned are dropped.
     */
    override var onResult: (SocialLoginResult) -> Unit = {}

    init {
        registerLoginManagerCallback()
    }

    private fun registerLoginManagerCallback() {
        // The lambda reads onResult at call time, so a handler assigned after construction still
        // gets results.
        loginManager.registerCallback(
            callbackManager,
            FacebookCallback(
                config,
                eventLogger,
                { onResult(it) }
            )
        )
    }

    override fun connect(fragment: Fragment) {
        eventLogger.logEvent(AuthEventFactory.continueWithFacebookEvent())
        loginManager.logOut()
        // The application id comes from config and is set before each login starts.
        FacebookSdk.setApplicationId(config.clientId)

        //if it was rejected last time reset permisions
        val listOfPermissions = when (hasUserDeniedEmailPermissions()) {
            // When email was declined, only email is asked for again; otherwise public_profile and
            // email are both requested.
            true -> listOf("email")
            false -> listOf("public_profile", "email")
        }

        loginManager.logInWithReadPermissions(fragment, listOfPermissions)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Returns the callback manager's answer on whether it handled this result.
        return callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs analytics on cancel and error but not on success, then reports the outcome through
     * onResult.
     */
    class FacebookCallback(
        private val config: SocialProviderConfig,
        private val eventLogger: EventLogger,
        private val onResult: (SocialLoginResult) -> Unit,
        private val hasUserDeniedEmailPermissions: () -> Boolean = Companion::hasUserDeniedEmailPermissions,
    ) : com.facebook.FacebookCallback<LoginResult> {
        override fun onCancel() {
            when (config.countryCode) {
                CountryCode.UK -> eventLogger.logEvent(AuthEventFactory.cancelUKFacebookLoginEvent())
                else -> eventLogger.logEvent(AuthEventFactory.cancelIntlContinueWithFacebook())
            }

            onResult(SocialLoginResult.Cancelled(SocialLoginType.FACEBOOK))
        }

        override fun onError(error: FacebookException?) {
            // The UK logs the error against "/login"; every other country logs it against
            // "/login_options".
            val pageName = when (config.countryCode) {
                CountryCode.UK -> "/login"
                else -> "/login_options"
            }

            eventLogger.logEvent(AuthEventFactory.facebookLogInAuthenticationErrorEvent(pageName))

            onResult(SocialLoginResult.Error(SocialLoginType.FACEBOOK, error))
        }

        override fun onSuccess(result: LoginResult) {
            // A successful login still yields NeedsEmailPermission when email is declined;
            // otherwise Success carries the token string.
            if (hasUserDeniedEmailPermissions())
                onResult(SocialLoginResult.NeedsEmailPermission(SocialLoginType.FACEBOOK))
            else
                onResult(SocialLoginResult.Success(SocialLoginType.FACEBOOK, result.accessToken.token))
        }
    }

    companion object {
        /**
         * The default constructor argument reads this provider, so replace it before constructing
         * the delegate.
         */
        private var facebookLoginManagerProvider: () -> LoginManager = { LoginManager.getInstance() }

        var facebookLoginManager: () -> LoginManager
            get() = facebookLoginManagerProvider
            set(value) {
                facebookLoginManagerProvider = value
            }

        /**
         * Returns false when there is no current access token.
         */
        fun hasUserDeniedEmailPermissions(): Boolean {
            AccessToken.getCurrentAccessToken()?.let {
                return it.declinedPermissions.contains("email")
            }

            return false
        }
    }
}
