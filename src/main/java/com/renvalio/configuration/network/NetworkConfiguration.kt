/*
 * Builds a fixed set of API URLs and request headers for one country and one environment. The
 * constructor first finds the country's CountryNetworkConfig in NetworkConfig, then picks that
 * country's CountryNetworkUrls for the environment. Either lookup throws RuntimeException when its
 * key is missing, so construction fails instead of giving a partial configuration. URLs come from
 * the environment entry, authorization and language headers from the country entry, and the
 * remaining values from the shared NetworkConfig. equals and hashCode compare the resolved values,
 * not the inputs.
 */
package com.renvalio.configuration.network

import android.os.Build
import com.renvalio.configuration.CountryCode

@Suppress("ComplexMethod", "LongMethod")
open class NetworkConfiguration(
    networkConfig: NetworkConfig,
    versionNameProvider: VersionNameProvider,
    countryCode: CountryCode,
    environment: Environment
) {
    open val apiUrl: String
    val consumerApiUrl: String
    val loginApiUrl: String
    val checkoutUrl: String
    val googleApiUrl: String
    val loggingUrl: String
    val menuCdnUrl: String
    val globalMenuCdnUrl: String
    @Deprecated("Handcrafted URLs should be replaced with provided by CloudinaryImageProvider")
    val cloudinaryImageUrl: String
    val cloudinaryCloudName: String
    val hygieneRatingsCdnUrl: String
    val restaurantTrackUrl: String
    val crossSellUrl: String
    val apiAuthorizationHeader: String
    val apiTenantHeader: String
    open val apiLanguageHeader: String
    val apiCharsetHeader: String
    val renvaLioApplicationId: String
    val apiVersion: String
    val versionName: String
    val cdnUrl: String
    val userAgent: String

    init {
        // The country entry must be resolved first, because the per-environment URL map lives
        // inside it; an unknown country throws before any field is set.
        val countryNetworkConfig: CountryNetworkConfig =
            getCountryNetworkConfig(networkConfig, countryCode)

        val resolvedUrls = resolveUrls(countryNetworkConfig, environment)

        apiUrl = resolvedUrls.apiUrl
        consumerApiUrl = resolvedUrls.consumerApiUrl
        loginApiUrl = resolvedUrls.loginApiUrl
        checkoutUrl = resolvedUrls.checkoutUrl
        googleApiUrl = resolvedUrls.googleApiUrl
        loggingUrl = resolvedUrls.loggingUrl
        menuCdnUrl = resolvedUrls.menuCdnUrl
        globalMenuCdnUrl = resolvedUrls.globalMenuCdnUrl
        cloudinaryImageUrl = resolvedUrls.cloudinaryImageBaseUrl
        cloudinaryCloudName = resolvedUrls.cloudinaryCloudName
        hygieneRatingsCdnUrl = resolvedUrls.hygieneRatingsCdn
        restaurantTrackUrl = resolvedUrls.restaurantTrackingUrl
        crossSellUrl = resolvedUrls.crossSellUrl
        // Authorization and language headers vary by country, while charset, application id, API
        // version and CDN URL below come from the shared NetworkConfig whatever the country.
        apiAuthorizationHeader = countryNetworkConfig.apiAuthorizationHeader
        // The tenant header is derived from the country code itself rather than read from
        // configuration.
        apiTenantHeader = countryCode.toString()
        apiLanguageHeader = countryNetworkConfig.apiLanguageHeader
        apiCharsetHeader = networkConfig.apiCharsetHeader
        renvaLioApplicationId = networkConfig.renvaLioApplicationId
        apiVersion = networkConfig.apiVersion
        // versionName must be assigned before userAgent, which formats it in.
        versionName = versionNameProvider.versionName
        cdnUrl = networkConfig.cdnUrl

        // Example: version "5.0" on a device with release "13" and SDK 33 gives a string ending
        // "/5.0/Android - <model> - 13 (API 33)]".
        userAgent = String.format(
            "[JUST-EAT-APP/%s/Android - %s - %s (API %s)]",
            versionName,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT
        )
    }

    private fun resolveUrls(
        config: CountryNetworkConfig,
        environment: Environment
    ): CountryNetworkUrls {
        // Looks up by environment key only; if the country has no entry for the requested
        // environment, this throws RuntimeException rather than falling back to another
        // environment.
        return config.apiUrls[environment] ?: throw RuntimeException(
            "No urls available for environment"
        )
    }

    companion object {
        /**
         * Lives on the companion so callers can resolve a country's config without building a
         * whole NetworkConfiguration; throws RuntimeException for a country absent from the map.
         */
        fun getCountryNetworkConfig(
            networkConfigs: NetworkConfig,
            countryCode: CountryCode
        ): CountryNetworkConfig = networkConfigs.countryNetworkConfigs[countryCode]
            ?: throw RuntimeException("No network config available for country code")
    }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a
        // NetworkConfiguration, even with identical values.
        if (other?.javaClass != NetworkConfiguration::class.java) return false

        other as NetworkConfiguration

        // restaurantTrackUrl and crossSellUrl are not compared, so instances that differ only
        // there are equal; hashCode leaves out the same two fields, which keeps the two methods
        // consistent.
        if (apiUrl != other.apiUrl) return false
        if (apiAuthorizationHeader != other.apiAuthorizationHeader) return false
        if (apiTenantHeader != other.apiTenantHeader) return false
        if (apiLanguageHeader != other.apiLanguageHeader) return false
        if (apiCharsetHeader != other.apiCharsetHeader) return false
        if (renvaLioApplicationId != other.renvaLioApplicationId) return false
        if (apiVersion != other.apiVersion) return false
        if (consumerApiUrl != other.consumerApiUrl) return false
        if (loginApiUrl != other.loginApiUrl) return false
        if (checkoutUrl != other.checkoutUrl) return false
        if (googleApiUrl != other.googleApiUrl) return false
        if (versionName != other.versionName) return false
        if (loggingUrl != other.loggingUrl) return false
        if (cdnUrl != other.cdnUrl) return false
        if (menuCdnUrl != other.menuCdnUrl) return false
        if (userAgent != other.userAgent) return false
        if (globalMenuCdnUrl != other.globalMenuCdnUrl) return false
        if (cloudinaryImageUrl != other.cloudinaryImageUrl) return false
        if (cloudinaryCloudName != other.cloudinaryCloudName) return false
        if (hygieneRatingsCdnUrl != other.hygieneRatingsCdnUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, multiplying by 31 at each step, so equal
        // instances hash equal; Int overflow simply wraps.
        var result = apiUrl.hashCode()
        result = 31 * result + apiAuthorizationHeader.hashCode()
        result = 31 * result + apiTenantHeader.hashCode()
        result = 31 * result + apiLanguageHeader.hashCode()
        result = 31 * result + apiCharsetHeader.hashCode()
        result = 31 * result + renvaLioApplicationId.hashCode()
        result = 31 * result + apiVersion.hashCode()
        result = 31 * result + consumerApiUrl.hashCode()
        result = 31 * result + loginApiUrl.hashCode()
        result = 31 * result + checkoutUrl.hashCode()
        result = 31 * result + googleApiUrl.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + loggingUrl.hashCode()
        result = 31 * result + cdnUrl.hashCode()
        result = 31 * result + menuCdnUrl.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + globalMenuCdnUrl.hashCode()
        result = 31 * result + cloudinaryImageUrl.hashCode()
        result = 31 * result + cloudinaryCloudName.hashCode()
        result = 31 * result + hygieneRatingsCdnUrl.hashCode()
        return result
    }
}
