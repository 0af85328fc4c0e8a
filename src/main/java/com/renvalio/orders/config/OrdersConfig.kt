package com.renvalio.orders.config

import com.renvalio.configuration.CountryCode

/**
 * Every CountryCode gets an entry, so a lookup by any value never returns null, including values
 * added later.
 */
object OrdersConfig {

    /**
     * One entry per country; UK area slugs need postcode validation and the UK has the
     * notification centre.
     */
    @JvmStatic
    val countryOrdersConfigs: Map<CountryCode, CountryOrdersConfig> = CountryCode.values().associate {
        // Only the UK differs. Every other country gets the defaults.
        it to if (it == CountryCode.UK) {
            CountryOrdersConfig(requirePostcodeValidation = true, notificationCenterAvailable = true)
        } else {
            CountryOrdersConfig()
        }
    }
}
