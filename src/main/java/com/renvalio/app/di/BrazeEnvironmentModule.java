/*
 * Module that supplies the messaging environment and the navigator. It wraps the country code,
 * user details, preferences and the Application into a BrazeIntlEnvironmentProvider, and wraps the
 * restaurant dispatcher into an OffersNavigator. Neither method carries a scope annotation, so
 * each request builds a new instance.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.appboy.ui.AppboyNavigator;
import com.renvalio.app.braze.BrazeIntlEnvironmentProvider;
import com.renvalio.app.braze.OffersNavigator;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;

import dagger.Module;
import dagger.Provides;

@Module
public class BrazeEnvironmentModule {

    @Provides
    public BrazeEnvironmentProvider providesBrazeEnvironmentProvider(CountryCode countryCode,
                                                                     TokenUserDetailsProvider userDetailsProvider,
                                                                     RenvaLioPreferences prefs,
                                                                     Application application) {

        return new BrazeIntlEnvironmentProvider(countryCode, userDetailsProvider, prefs, application);
    }

    @Provides
    public AppboyNavigator provideAppboyNavigator(Dispatcher.Restaurant dispatcherRestaurant) {
        return new OffersNavigator(dispatcherRestaurant);
    }
}
