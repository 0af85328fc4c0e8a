/*
 * Binds the Braze message feed and CardAnalytics. It includes OfferPersistenceModule so those
 * bindings share the same graph.
 */
package com.renvalio.offers.di

import com.appboy.Appboy
import com.appboy.enums.CardCategory
import com.renvalio.analytics.EventLogger
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.io.BrazeMessageFeed
import dagger.Module
import dagger.Provides
import java.util.EnumSet
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Module(includes = [OfferPersistenceModule::class])
internal object OfferProviderModule {
    @Provides
    @JvmStatic
    fun provideBrazeMessageFeed(appboy: Provider<Appboy>): BrazeMessageFeed {
        // Only ADVERTISING cards are requested. Appboy is passed as a Provider, so the instance is
        // fetched when the feed calls get rather than at injection time.
        return BrazeMessageFeed(appboy, EnumSet.of(CardCategory.ADVERTISING))
    }

    @JvmStatic
    @Provides
    fun provideOffersAnalytics(eventLogger: EventLogger): CardAnalytics {
        return CardAnalytics(eventLogger)
    }
}
