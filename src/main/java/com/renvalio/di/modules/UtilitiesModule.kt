/*
 * Dagger module that supplies formatting, UI and connectivity helpers, choosing implementations
 * from the injected CountryCode and the RunningUiTest flag. Providers marked AppScope (icon cache,
 * icon format factory, money formatter) give one instance per scoped component, while the rest run
 * again on every injection. The money formatter is built from the config provider. Both
 * country-based providers accept the same eight codes, so any other code throws RuntimeException
 * when either dependency is resolved.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.di.test.FakeConnectivityChecker
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage
import com.renvalio.utilities.di.MoneyFormatterConfig
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.DistanceInKmFormatter
import com.renvalio.utilities.formatting.DistanceInMilesFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.ui.SpannableBuilder
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.ui.icons.IconographyLruCache

import dagger.Module
import dagger.Provides

@Module
class UtilitiesModule {

    /**
     * Under UI tests this returns the shared FakeConnectivityChecker object, so every consumer
     * sees the values a test sets on it. Otherwise a new real checker is built from the two system
     * managers, which Dagger still has to supply in both cases.
     */
    @Provides
    internal fun provideConnectivityChecker(
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        @RunningUiTest isRunningUiTest: Boolean
    ): ConnectivityChecker {
        return if (isRunningUiTest) {
            FakeConnectivityChecker
        } else {
            ConnectivityChecker(connectivityManager, telephonyManager)
        }
    }

    @Provides
    internal fun provideDistanceFormatter(countryCode: CountryCode): DistanceFormatter {
        // Picks a unit by country: IE gives miles and NZ gives kilometres. A code outside these
        // eight throws instead of falling back to a default unit.
        return when (countryCode) {
            CountryCode.UK, CountryCode.IE -> DistanceInMilesFormatter()
            CountryCode.DK, CountryCode.NO, CountryCode.AU, CountryCode.NZ, CountryCode.IT, CountryCode.ES -> DistanceInKmFormatter()
            else -> throw RuntimeException("Unknown Api tenant header passed to Utilities Module: $countryCode")
        }
    }

    /**
     * The factory receives the same AppScope cache that provideIconographyLruCache creates, so
     * cached entries are shared with any other consumer of that cache.
     */
    @AppScope
    @Provides
    internal fun provideIconographyFormatterFactory(iconographyLruCache: IconographyLruCache): IconographyFormatFactory {
        return IconographyFormatFactory(iconographyLruCache)
    }

    @AppScope
    @Provides
    internal fun provideIconographyLruCache(application: Application): IconographyLruCache {
        return IconographyLruCache(application)
    }

    /**
     * Because this is scoped, the country's config is read only once, when the formatter is first
     * created within the component.
     */
    @AppScope
    @Provides
    internal fun provideMoneyFormatter(moneyFormatterConfig: MoneyFormatterConfig): MoneyFormatter {
        return MoneyFormatter(moneyFormatterConfig.moneyFormat, moneyFormatterConfig.moneyFormatWithSymbol)
    }

    /**
     * Each supported country maps to its own config factory method. Any other code throws here,
     * just as it does in provideDistanceFormatter.
     */
    @Provides
    internal fun provideMoneyFormatterConfig(countryCode: CountryCode): MoneyFormatterConfig {
        return when (countryCode) {
            CountryCode.UK ->
                MoneyFormatterConfig.getUkMoneyFormatterConfig()
            CountryCode.IE ->
                MoneyFormatterConfig.getIeMoneyFormatterConfig()
            CountryCode.NO ->
                MoneyFormatterConfig.getNoMoneyFormatterConfig()
            CountryCode.DK ->
                MoneyFormatterConfig.getDkMoneyFormatterConfig()
            CountryCode.AU ->
                MoneyFormatterConfig.getAuMoneyFormatterConfig()
            CountryCode.NZ ->
                MoneyFormatterConfig.getNzMoneyFormatterConfig()
            CountryCode.IT ->
                MoneyFormatterConfig.getItMoneyFormatterConfig()
            CountryCode.ES ->
                MoneyFormatterConfig.getEsMoneyFormatterConfig()
            else -> throw RuntimeException("Unknown Api tenant header passed to Utilities Module: $countryCode")
        }
    }

    @Provides
    internal fun provideRetrofitObservableStorage(): RetrofitObservableStorage {
        // Relies on getInstance for any sharing, because this provider adds no scope of its own.
        return RetrofitObservableStorage.getInstance()
    }

    @Provides
    internal fun provideSpannableBuilder(): SpannableBuilder {
        return SpannableBuilder()
    }

    @Provides
    internal fun providesScreenUtils(application: Application): ScreenUtils {
        return ScreenUtils(application.resources)
    }

    @Provides
    internal fun providesPrettyDateFormatter(application: Application): PrettyDateFormatter {
        return PrettyDateFormatter(application.resources)
    }

    @Provides
    internal fun providesTelephonyManager(application: Application): TelephonyManager {
        // Looked up from the Application context on each injection and passed into
        // provideConnectivityChecker.
        return application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

}
