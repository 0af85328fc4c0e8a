/*
 * Builds, on first use, a help centre configuration for each country in the app's network config.
 * Each of that country's API URL sets becomes a set of help-service URLs and key names, and the
 * country's customer service settings are added to it. countryConfigurations is the only public
 * member.
 */
package com.renvalio.helpcentre.config

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.CountryNetworkConfig
import com.renvalio.configuration.network.NetworkConfig
import org.threeten.bp.DayOfWeek
import java.util.Locale

/**
 * Help centre setup per country. The help backends are reached through the app's network config, so
 * each environment's help URLs follow that environment's API URLs.
 */
internal object HelpCentreConfig {

    /**
     * Time zone id per country. getValue in countryConfig throws NoSuchElementException for any
     * country that the network config lists but this map lacks.
     */
    private val timezones = mapOf(
        CountryCode.AU to "Australia/Sydney",
        CountryCode.DK to "Europe/Copenhagen",
        CountryCode.IE to "Europe/Dublin",
        CountryCode.IT to "Europe/Rome",
        CountryCode.NZ to "Pacific/Auckland",
        CountryCode.NO to "Europe/Oslo",
        CountryCode.ES to "Europe/Madrid",
        CountryCode.UK to "Europe/London"
    )

    @JvmStatic
    val countryConfigurations: Map<CountryCode, CountryConfig> by lazy {
        NetworkConfig().countryNetworkConfigs.mapValues { (countryCode, config) -> countryConfig(countryCode, config) }
    }

    /**
     * Each help URL ends in a slash, which Retrofit requires of a base URL; an apiUrl of X gives a
     * bot base URL of X/bot/. Opening hours are 08:00 to 23:00 on all seven days.
     */
    private fun countryConfig(countryCode: CountryCode, config: CountryNetworkConfig) = CountryConfig(
        config.apiUrls.mapValues { (_, urls) ->
            HelpCentreNetworkConfig(
                consumerHelpApiUrl = "${urls.consumerApiUrl}/consumerhelp/",
                botDirectLineUrl = "${urls.apiUrl}/directline/",
                botRenvaLioUrl = "${urls.apiUrl}/bot/",
                zendeskArticleUrl = "${urls.apiUrl}/helpcentre/articles/",
                botDirectLineToken = "BOT_DIRECT_LINE_TOKEN_$countryCode",
                zopimToken = "ZOPIM_KEY_$countryCode",
                zendeskUrl = urls.apiUrl,
                zendeskAccountId = "ZENDESK_ACCOUNT_ID_$countryCode",
                zendeskOauthId = "ZENDESK_OAUTH_ID_$countryCode",
                zendeskSupportedLocales = listOf(Locale.forLanguageTag(config.apiLanguageHeader))
            )
        }.toMutableMap(),
        CustomerServiceConfig(
            timezoneId = timezones.getValue(countryCode),
            timeFormat = "HH:mm",
            openingHours = DayOfWeek.values().associateWith { "08:00" to "23:00" }.toMutableMap(),
            customerServicePhoneNumber = "0000000000"
        )
    )
}
