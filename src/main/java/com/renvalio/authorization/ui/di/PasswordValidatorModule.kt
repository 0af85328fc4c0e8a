/*
 * Builds the password validation objects from the application resources and the country code. The
 * pattern provider and the message provider are created separately from the same two inputs. The
 * validator depends only on the pattern provider, so messages reach consumers through their own
 * injection. None of the bindings is scoped, so each injection gets new instances.
 */
package com.renvalio.authorization.ui.di

import android.app.Application

import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordPatternProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.configuration.CountryCode

import dagger.Module
import dagger.Provides

@Module
internal object PasswordValidatorModule {

    @Provides
    @JvmStatic
    internal fun providesPasswordMessageProvider(application: Application, countryCode: CountryCode) =
            PasswordMessageProvider(application.resources, countryCode)

    @Provides
    @JvmStatic
    internal fun providesPasswordPatternProvider(application: Application, countryCode: CountryCode) =
            PasswordPatternProvider(application.resources, countryCode)

    @Provides
    @JvmStatic
    internal fun providesPasswordValidator(passwordPatternProvider: PasswordPatternProvider) =
            PasswordValidator(passwordPatternProvider)
}
