package com.renvalio.configuration.network

/**
 * All thirteen positional arguments are given, so even the defaulted tracking and cross-sell URLs
 * point at localhost:9999.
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
