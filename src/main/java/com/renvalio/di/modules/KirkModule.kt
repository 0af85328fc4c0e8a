/*
 * Initialises Kirk with the application, then builds it with a configuration that sends logs to
 * the network configuration's logging URL. That configuration stamps every log map with the time,
 * environment, version, tenant and install id. The binding is unscoped, so Kirk.init runs on each
 * provision.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.SharedPreferences
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.RunningUiTest
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.KirkConfiguration
import dagger.Module
import dagger.Provides
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Named

@Module
class KirkModule {

    @Provides
    fun provideKirk(application: Application,
                    environment: Environment,
                    @Named("CommonSharedPreferences") preferences: SharedPreferences,
                    networkConfiguration: NetworkConfiguration,
                    @RunningUiTest isTesting: Boolean): Kirk {
        Kirk.init(application)
        val kirkConfiguration = object : KirkConfiguration() {

            override fun getUrl(): String = networkConfiguration.loggingUrl

            override fun applyDefaultFields(map: HashMap<String, Any>) {
                // The timestamp is an ISO date, a T, 24-hour time and three-digit milliseconds
                // with a literal Z, taken from the current GMT time. The fixed UK locale keeps the
                // format independent of the device locale.
                map["EventTime"] = String.format(Locale.UK, "%tFT%<tT.%<tLZ", Calendar.getInstance(TimeZone.getTimeZone("Z")))
                map["je_environment"] = environment.value
                map["je_feature"] = "android"
                map["je_feature_version"] = networkConfiguration.versionName
                map["je_logtype"] = "application"
                map["je_tenant"] = networkConfiguration.apiTenantHeader
                // getString returns the empty default when no INSTALL_ID is stored.
                map["je_installation"] = preferences.getString("INSTALL_ID", "")!!
            }
        }
        return Kirk(kirkConfiguration, isTesting)
    }
}
