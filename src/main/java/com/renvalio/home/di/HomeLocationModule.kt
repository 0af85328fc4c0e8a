/*
 * Builds the use case that reports the user's last searched location. It takes the recent-search
 * manager from the Application, plus the suggestion checker and the location selection feature.
 * One instance is cached per feature scope.
 */
package com.renvalio.home.di

import android.app.Application
import com.renvalio.di.FeatureScope
import com.renvalio.experiment.fullstack.LocationSelectionFeature
import com.renvalio.home.GetUserLastSearchLocationUseCase
import com.renvalio.home.GetUserLastSearchLocationUseCaseProduction
import com.renvalio.location.RecentSearchManagerProvider
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager
import com.renvalio.location.util.SuggestionSourceChecker
import dagger.Module
import dagger.Provides

@Module
object HomeLocationModule {

    @Provides
    @FeatureScope

    @JvmStatic
    internal fun providesGetUserLastSearchLocationUseCase(
        lastEnteredLocationManager: LastEnteredLocationManager,
        context: Application,
        suggestionChecker: SuggestionSourceChecker,
        locationSelectionFeature: LocationSelectionFeature,
    ): GetUserLastSearchLocationUseCase {
        // The cast requires the Application to implement RecentSearchManagerProvider, and throws
        // ClassCastException when the binding is first requested if it does not.
        val recentSearchManager = (context as RecentSearchManagerProvider).recentSearchManager
        return GetUserLastSearchLocationUseCaseProduction(
            recentSearchManager,
            suggestionChecker,
            locationSelectionFeature)
    }
}
