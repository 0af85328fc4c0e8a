/*
 * Holds one login handler per provider type and routes fragment connect requests and activity
 * results to them, while outcomes arrive in socialProviderConnection, which each handler's
 * onResult writes by default. The handler map is built from the country code unless a map is
 * passed in, and onCleared detaches the handlers' callbacks.
 */
package com.renvalio.authorization.ui.social.vm

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginResult
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginType
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.BaseViewModel

class SocialLoginViewModel(
    countryCode: CountryCode,
    eventLogger: EventLogger,
    val socialProviderConnection: MutableLiveData<SocialLoginResult> = MutableLiveData(),
    var socialLoginDelegates: Map<SocialLoginType, SocialLoginDelegate> =
        initSocialLoginDelegates(socialProviderConnection, countryCode, eventLogger)
) : BaseViewModel() {

    class Factory(private val countryCode: CountryCode, private val eventLogger: EventLogger):
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a new view model from the held country code and logger, cast unchecked to T.
            return SocialLoginViewModel(countryCode, eventLogger) as T
        }
    }

    fun connectToSocialLoginProvider(fragment: Fragment, providerType: SocialLoginType) {
        // A type with no configured handler is ignored.
        socialLoginDelegates[providerType]?.connect(fragment)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Every handler sees each result, and the Boolean each returns is not used here.
        socialLoginDelegates.values.forEach { socialDelegate ->
            socialDelegate.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCleared() {
        super.onCleared()
        socialLoginDelegates.forEach { (_, value) ->
            value.onResult = {}
        }
    }
}
