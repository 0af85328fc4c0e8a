/*
 * Builds the Dagger application graph used by UI tests, combining modules from
 * com.renvalio.di.modules with the test event and performance modules, and binding fixed objects
 * for auth, user details, crash logging and Kirk. initAppComponent first sets up the preference
 * singletons, Kirk and the Cloudinary SDK, then fills every Builder setter and stores the built
 * component both in its own companion and in AppComponent.instance. Code that reads
 * AppComponent.instance therefore gets this test graph. initAppComponent must run before anything
 * reads instance, which is lateinit and throws until it is assigned.
 */
package com.renvalio.uitesttools.di

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Application
import android.os.Bundle

import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.user.TokenUserDetailsProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.AppScope
import com.renvalio.di.EnableAnalytics
import com.renvalio.di.RunningUiTest
import com.renvalio.di.modules.AnalyticsModule
import com.renvalio.di.modules.ConfigurationModule
import com.renvalio.di.modules.ExperimentsApiModule
import com.renvalio.di.modules.FeatureFlagModule
import com.renvalio.di.modules.MediaModule
import com.renvalio.di.modules.NetworkModule
import com.renvalio.di.modules.PreferencesModule
import com.renvalio.di.modules.UtilitiesModule
import com.renvalio.imageprovider.CloudinaryImageProvider
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.uitesttools.dependencies.FakeAuthStateProvider
import com.renvalio.uitesttools.dependencies.FakeCrashLogger
import com.renvalio.uitesttools.dependencies.FakeKirk
import com.renvalio.uitesttools.dependencies.FakeTokenUserDetailsProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

/**
 * AppScope gives scoped bindings one instance per component. UiTestsEventsModule supplies the
 * EventLogger and DummyPerformanceModule supplies the PerformanceLogger, while the other modules
 * come from com.renvalio.di.modules.
 */
@AppScope
@Component(
    modules = [
        AnalyticsModule::class,
        UiTestsEventsModule::class,
        ConfigurationModule::class,
        ExperimentsApiModule::class,
        FeatureFlagModule::class,
        MediaModule::class,
        PreferencesModule::class,
        NetworkModule::class,
        UtilitiesModule::class,
        DummyPerformanceModule::class,
    ]
)
interface TestAppComponent : AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun crashLogger(crashLogger: CrashLogger): Builder

        @BindsInstance
        fun authStateProvider(authStateProvider: AuthStateProvider): Builder

        @BindsInstance
        fun tokenUserDetailsProvider(tokenUseDetailsProvider: TokenUserDetailsProvider): Builder

        @BindsInstance
        fun kirk(kirk: Kirk): Builder

        @BindsInstance
        fun countryCode(countryCode: CountryCode): Builder

        @BindsInstance
        fun environment(environment: Environment): Builder

        @BindsInstance
        fun enableAnalytics(@EnableAnalytics enableAnalytics: Boolean): Builder

        @BindsInstance
        fun runningUiTest(@RunningUiTest runningUiTest: Boolean): Builder

        @BindsInstance
        fun coroutineContexts(coroutineContexts: CoroutineContexts): Builder

        @BindsInstance
        fun JeAuthenticator(@Named(LEGACY_ACCOUNT_AUTH) authenticator: AbstractAccountAuthenticator): Builder

        fun build(): TestAppComponent
    }

    companion object {

        /**
         * Assigned only by initAppComponent. Reading it before the first call throws, because a
         * lateinit property has no value until it is set.
         */
        lateinit var instance: TestAppComponent

        /**
         * The qualifier string shared by the builder parameter and by every injection point of the
         * authenticator binding, so both sides must use this constant.
         */
        const val LEGACY_ACCOUNT_AUTH = "legacy_account_authenticator"

        @JvmOverloads
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun initAppComponent(
            application: Application,
            countryCode: CountryCode,
            coroutineContexts: CoroutineContexts = DefaultCoroutineContexts,
            authenticator: AbstractAccountAuthenticator = object : AbstractAccountAuthenticator(application.applicationContext) {
                override fun editProperties(r: AccountAuthenticatorResponse?, type: String?): Bundle {
                    TODO("not implemented")
                }

                override fun addAccount(
                    r: AccountAuthenticatorResponse?,
                    type: String?,
                    token: String?,
                    features: Array<String>?,
                    opts: Bundle?
                ): Bundle {
                    TODO("not implemented")
                }

                override fun getAuthToken(
                    r: AccountAuthenticatorResponse?,
                    account: Account?,
                    type: String?,
                    opts: Bundle?
                ): Bundle {
                    TODO("not implemented")
                }

                override fun getAuthTokenLabel(label: String?): String {
                    TODO("not implemented")
                }

                override fun confirmCredentials(
                    r: AccountAuthenticatorResponse?,
                    account: Account?,
                    opts: Bundle?
                ): Bundle {
                    TODO("not implemented")
                }

                override fun updateCredentials(
                    r: AccountAuthenticatorResponse?,
                    account: Account?,
                    type: String?,
                    opts: Bundle?
                ): Bundle {
                    TODO("not implemented")
                }

                override fun hasFeatures(
                    r: AccountAuthenticatorResponse?,
                    account: Account?,
                    strings: Array<String>?
                ): Bundle {
                    TODO("not implemented")
                }
            }
        ): TestAppComponent {

            // These static setups run before build(). As a result, every call, including a
            // repeated one, re-initialises the preferences, Kirk and the Cloudinary SDK before the
            // new graph exists.
            DebugPreferences.init(application)
            RenvaLioPreferences.init(application)

            // Kirk.init receives the real application, but the component itself is given FakeKirk
            // through the builder below.
            Kirk.init(application)

            CloudinaryImageProvider.resetCloudinarySdk()

            // Most values here are fixed for tests: Environment.LOCAL, analytics false (so
            // UiTestsEventsModule returns UiTestEventLogger), runningUiTest true, and the fake
            // auth, user details, crash logger and Kirk objects. Only the application, country
            // code, coroutine contexts and authenticator come from the caller.
            instance = DaggerTestAppComponent
                .builder()
                .authStateProvider(FakeAuthStateProvider)
                .tokenUserDetailsProvider(FakeTokenUserDetailsProvider)
                .application(application)
                .countryCode(countryCode)
                .environment(Environment.LOCAL)
                .enableAnalytics(false)
                .runningUiTest(true)
                .coroutineContexts(coroutineContexts)
                .JeAuthenticator(authenticator)
                .crashLogger(FakeCrashLogger)
                .kirk(FakeKirk)
                .build()

            // AppComponent.instance receives the same object as instance, so code that reads the
            // base component holder runs against this test graph.
            AppComponent.instance = instance

            return instance
        }
    }
}
