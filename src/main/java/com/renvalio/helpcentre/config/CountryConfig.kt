/*
 * Pairs a country's help-centre network settings, keyed by Environment, with its customer-service
 * settings.
 */
package com.renvalio.helpcentre.config

import com.renvalio.configuration.network.Environment

internal data class CountryConfig(
    val networkConfig: MutableMap<Environment, HelpCentreNetworkConfig>,
    val customerServiceConfig: CustomerServiceConfig
)
