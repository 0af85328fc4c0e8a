/*
 * Chooses and builds the login handler for a social sign-in provider from its configuration, and
 * defines the result values that handlers report. Callers set onResult, call connect with a
 * fragment, then forward activity results to handleActivityResult, and receive outcomes through
 * onResult.
 */
package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.api.GrantType
import com.renvalio.authorization.api.config.SocialProviderConfig

abstract class SocialLoginDelegate {
    companion object {
        operator fun invoke(providerConfig: SocialProviderConfig, eventLogger: EventLogger): SocialLoginDelegate {
            // The config type's name is upper-cased to match an enum constant, and valueOf throws
            // IllegalArgumentException when no constant matches.
            val socialLoginDelegateType: SocialLoginType = SocialLoginType.valueOf(providerConfig.type.name.toUpperCase())
            return when (socialLoginDelegateType) {
                SocialLoginType.FACEBOOK -> {
                    // The Facebook SDK gets the client id as its application id before the
                    // Facebook handler is created.
                    FacebookSdk.setApplicationId(providerConfig.clientId)
                    FacebookSocialLoginDelegate(providerConfig, eventLogger)
                }
                SocialLoginType.GOOGLE -> GoogleSocialLoginDelegate(providerConfig, eventLogger)
            }
        }
    }

    enum class SocialLoginType(val grantType: GrantType) {
        FACEBOOK(GrantType.Facebook),
        GOOGLE(GrantType.Google)
    }

    sealed class SocialLoginResult(open val type: SocialLoginType) {
        data class Success(override val type: SocialLoginType, val token: String) : SocialLoginResult(type)
        data class Cancelled(override val type: SocialLoginType) : SocialLoginResult(type)
        data class NeedsEmailPermission(override val type: SocialLoginType) : SocialLoginResult(type)
        data class Error(override val type: SocialLoginType, val error: Throwable? = null) : SocialLoginResult(type)
    }

    /**
     * Receives every outcome; replacing it with a no-op stops delivery.
     */
    abstract var onResult: ((SocialLoginResult) -> Unit)

    abstract fun connect(fragment: Fragment)

    /**
     * Handle onActivityResult.
     *
     * @return whether the activity result was consumed by this delegate
     */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
