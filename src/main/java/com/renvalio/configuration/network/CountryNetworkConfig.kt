package com.renvalio.configuration.network

/**
 * Contains network config data for all the country environments. Look below for details.
 *
 * @param apiUrls Network configuration for all the different API endpoint environments. The list of
 * supported environments is contained in the Environment enumeration.
 * @param apiAuthorizationHeader Authorisation header value for network requests
 * @param apiLanguageHeader Language header value sent to the API
 */
data class CountryNetworkConfig(
        val apiUrls: Map<Environment, CountryNetworkUrls>,
        val apiAuthorizationHeader: String,
        val apiLanguageHeader: String
)
