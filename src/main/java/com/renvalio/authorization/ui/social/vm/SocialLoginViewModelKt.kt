/*
 * Builds the map of login handlers for a country, wiring each handler's results into a shared
 * LiveData.
 */
package com.renvalio.authorization.ui.social.vm

import androidx.lifecycle.MutableLiveData
import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginResult
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate.SocialLoginType
import com.renvalio.configuration.CountryCode

internal fun initSocialLoginDelegates(
        socialProviderConnection: MutableLiveData<SocialLoginResult>, code: CountryCode, logger: EventLogger
): Map<SocialLoginType, SocialLoginDelegate> =
        SocialProviderConfig.getProviderConfigurations(code).associate {
            // If two configurations map to the same type, associate keeps the later handler.
            val type = it.toSocialLoginType()
            val delegate = SocialLoginDelegate(it, logger).apply {
                // Assigning value to LiveData is only allowed on the main thread, so handlers must
                // report results there.
                onResult = { result -> socialProviderConnection.value = result }
            }
            type to delegate
        }

private fun SocialProviderConfig.toSocialLoginType(): SocialLoginType = SocialLoginType.valueOf(type.name.toUpperCase())
