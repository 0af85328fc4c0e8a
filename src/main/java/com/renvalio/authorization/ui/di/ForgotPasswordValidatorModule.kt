/*
 * Supplies the forgot-password validation rules, built with the invalid-email error message read
 * from the application resources when the provider runs.
 */
package com.renvalio.authorization.ui.di

import android.app.Application

import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules

import dagger.Module
import dagger.Provides

@Module
internal object ForgotPasswordValidatorModule {

    @Provides
    @JvmStatic
    internal fun providesFallbackPasswordValidationRules(application: Application) =
            ForgotPasswordValidationRules(application.getString(R.string.label_form_error_invalid_email))
}
