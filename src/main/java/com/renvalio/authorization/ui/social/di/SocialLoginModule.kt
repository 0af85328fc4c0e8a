/*
 * Dagger module providing the SocialLoginViewModel factory, handing it the injected country code
 * and event logger that the view model uses to build its login handlers.
 */
package com.renvalio.authorization.ui.social.di

import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel
import com.renvalio.configuration.CountryCode
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object SocialLoginModule {
    @Provides
    @JvmStatic
    fun provideSocialLoginViewModelFactory(countryCode: CountryCode, eventLogger: EventLogger): SocialLoginViewModel.Factory {
        return SocialLoginViewModel.Factory(countryCode, eventLogger)
    }
}
