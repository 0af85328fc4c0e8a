/*
 * Builds the static network setup per supported country: all countries share the same LIVE and
 * LOCAL URL sets and differ only in authorization header and language tag. NetworkConfig holds
 * shared header values plus the map callers look up by CountryCode.
 */
package com.renvalio.configuration.network

import com.renvalio.configuration.CountryCode

/**
 * All thirteen arguments are positional in constructor order, so restaurantTrackingUrl and
 * crossSellUrl also get the local address instead of their empty defaults.
 */
private val localhostUrls = CountryNetworkUrls(
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999",
    "http://localhost:9999"
)

/**
 * No real host can be reached, so LIVE points at placeholder hosts.
 */
private val liveUrls = CountryNetworkUrls(
    apiUrl = "https://api.renvalio.example",
    checkoutUrl = "https://checkout.renvalio.example",
    consumerApiUrl = "https://consumer.renvalio.example",
    loginApiUrl = "https://auth.renvalio.example",
    googleApiUrl = "https://maps.renvalio.example",
    loggingUrl = "logs.renvalio.example",
    menuCdnUrl = "https://menu-cdn.renvalio.example",
    globalMenuCdnUrl = "https://global-menu-cdn.renvalio.example",
    cloudinaryImageBaseUrl = "https://images.renvalio.example",
    cloudinaryCloudName = "renvalio",
    hygieneRatingsCdn = "https://hygiene-cdn.renvalio.example",
    restaurantTrackingUrl = "https://tracking.renvalio.example",
    crossSellUrl = "https://cross-sell.renvalio.example"
)

/**
 * Only LIVE and LOCAL are mapped, so looking up any other Environment in apiUrls yields null; the
 * header embeds the country code's string form.
 */
private fun countryConfig(countryCode: CountryCode, language: String) = CountryNetworkConfig(
    mapOf(Environment.LIVE to liveUrls, Environment.LOCAL to localhostUrls),
    "Basic API_AUTHORIZATION_$countryCode",
    language
)

class NetworkConfig {
    val apiCharsetHeader = "utf-8"
    val renvaLioApplicationId = "renvalio-android"
    val apiVersion = "2"
    val cdnUrl = "https://cdn.renvalio.example"

    // A CountryCode missing from this map has no config, so its lookup returns null.
    val countryNetworkConfigs: Map<CountryCode, CountryNetworkConfig> = mapOf(
        CountryCode.AU to countryConfig(CountryCode.AU, "en-AU"),
        CountryCode.DK to countryConfig(CountryCode.DK, "da-DK"),
        CountryCode.IE to countryConfig(CountryCode.IE, "en-IE"),
        CountryCode.IT to countryConfig(CountryCode.IT, "it-IT"),
        CountryCode.NZ to countryConfig(CountryCode.NZ, "en-NZ"),
        CountryCode.NO to countryConfig(CountryCode.NO, "nb-NO"),
        CountryCode.ES to countryConfig(CountryCode.ES, "es-ES"),
        CountryCode.UK to countryConfig(CountryCode.UK, "en-GB")
    )
}
