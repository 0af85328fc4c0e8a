package com.renvalio.orders.carousel

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent

/**
 * Country and backend environment of the app, passed on to the orders screens.
 */
class EnvironmentInfo {
    /**
     * Both values are read from the app component on every access and are not cached here.
     */
    val countryCode: CountryCode
        get() = AppComponent.instance.countryCode()

    val environment: Environment
        get() = AppComponent.instance.environment()
}
