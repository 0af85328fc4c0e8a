/*
 * Chooses a top-cuisines provider from the injected country code, with one implementation per
 * listed market and the UK list as the fallback for any code that is not matched.
 */
package com.renvalio.serp.screen.di

import com.renvalio.configuration.CountryCode
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.DkTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.EsTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.IeTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.ItTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.NoTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.UKTopCuisinesProvider
import com.renvalio.serp.screen.model.Model

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal object TopCuisinesModule {

    @JvmStatic
    @Provides
    fun providesTopCuisinesProvider(countryCode: CountryCode): Model.TopCuisinesProvider =
        when (countryCode) {
            CountryCode.UK -> UKTopCuisinesProvider()
            CountryCode.ES -> EsTopCuisinesProvider()
            CountryCode.IE -> IeTopCuisinesProvider()
            CountryCode.IT -> ItTopCuisinesProvider()
            CountryCode.DK -> DkTopCuisinesProvider()
            CountryCode.NO -> NoTopCuisinesProvider()
            else -> UKTopCuisinesProvider()
        }
}
