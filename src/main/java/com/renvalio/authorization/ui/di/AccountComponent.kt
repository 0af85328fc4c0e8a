/*
 * Dagger component for the account feature: it injects the activity and its fragments using the
 * listed modules plus whatever AppComponent exposes. Its Builder must receive both the Activity
 * and the AppComponent before build(), and scoped bindings live as long as the component instance
 * that build() returns.
 */
package com.renvalio.authorization.ui.di

import android.app.Activity
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.di.AccountActivityModule
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment
import com.renvalio.authorization.ui.fragments.createaccount.di.CreateAccountModule
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment
import com.renvalio.authorization.ui.fragments.forgotpassword.di.ForgotPasswordModule
import com.renvalio.authorization.ui.fragments.login.LoginFragment
import com.renvalio.authorization.ui.fragments.login.di.LoginModule
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule
import com.renvalio.authorization.ui.social.SocialButtonsFragment
import com.renvalio.authorization.ui.social.di.SocialLoginModule
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [
        AndroidAccountModule::class,
        CommonAuthModule::class,
        PlayServicesModule::class,
        SmartLockModule::class,
        PasswordValidatorModule::class,
        ForgotPasswordValidatorModule::class,
        AccountActivityModule::class,
        LoginModule::class,
        ResetPasswordModule::class,
        CreateAccountModule::class,
        ForgotPasswordModule::class,
        ChallengeModule::class,
        SocialLoginModule::class
    ]
)
/**
 * Bindings marked with this scope are created once per component instance, and the listed modules
 * may not use any other scope.
 */
@FeatureScope
interface AccountComponent {
    /**
     * Member injection follows the declared parameter type, so each screen class needs its own
     * overload here.
     */
    fun inject(activity: AccountActivity)
    fun inject(challengeFragment: ChallengeFragment)
    fun inject(createAccountFragment: CreateAccountFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(resetPasswordFragment: ResetPasswordFragment)
    fun inject(socialButtonsFragment: SocialButtonsFragment)

    @Component.Builder
    interface Builder {
        // The Activity becomes injectable in every listed module, typed as Activity rather than
        // AccountActivity.
        @BindsInstance
        fun activity(activity: Activity): Builder
        // Required: build() throws IllegalStateException if this was not called.
        fun appComponent(container: AppComponent): Builder
        fun build(): AccountComponent
    }
}
