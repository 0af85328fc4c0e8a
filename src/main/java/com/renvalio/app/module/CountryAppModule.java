/*
 * Dagger module that wires the country-level services: help centre configuration, basket manager,
 * repository and postcode pieces, money and deal formatters, intent creator, authenticator and
 * restaurant insert helper. Methods marked @FeatureScope give one shared instance per component of
 * that scope; the unscoped ones build a new object on every request. The bindings feed each other:
 * Views needs the BasketManager and MoneyFormatter made here, and BasketManager needs this
 * module's repository and postcode selector. Including OrderHistoryPersistanceModule adds its
 * bindings to the same graph.
 */
package com.renvalio.app.module;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.BasketApiPostcodeSelector;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.data.util.DefaultDealFormatter;
import com.renvalio.app.feature.helpcentre.RenvaLioIntlHelpCentreConfiguration;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.help.HelpCentreCustomerCareContact;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.FeatureScope;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.Provides;

@dagger.Module ( includes = { OrderHistoryPersistanceModule.class } )
public class CountryAppModule
{
    // Unscoped, so every injection gets a new configuration. The country is fixed to
    // CountryCode.NO, and environment is passed ahead of the intent creator, in a different order
    // from this method's parameters.
    @Provides
    public HelpCentreConfiguration provideHelpCentreConfiguration ( IntentCreator creator, Environment environment, RenvaLioPreferences preferences, NetworkConfiguration configuration, AuthStateProvider authStateProvider, TokenUserDetailsProvider tokenUserDetailsProvider, OrderHistoryUtils utils, Resources resources, ConnectivityChecker checker, Kirk kirk, EventLogger logger )
    {
        return new RenvaLioIntlHelpCentreConfiguration ( CountryCode.NO, environment, creator, preferences, configuration, authStateProvider,
                                                        tokenUserDetailsProvider, utils, resources, checker, kirk, logger );
    }

    // Unscoped, so each request builds new Views around whatever formatter and basket manager the
    // graph resolves.
    @Provides
    public Views provideViews ( PrettyDateFormatter prettyDateFormatter, MoneyFormatter formatter, BasketManager basketManager )
    {
        return new Views ( prettyDateFormatter, formatter, basketManager );
    }

    @Provides
    @FeatureScope
    public BasketApiPostcodeSelector providesBasketApiPostcodeSelector ()
    {
        return new BasketApiPostcodeSelector ( );
    }

    // Only the basket timeout is read from DynamicConfig, once, when the manager is built. The two
    // preference parameters are different types from different packages, and the manager receives
    // both.
    @Provides
    @FeatureScope
    public BasketManager providesBasketManager ( Application application, DynamicConfig config, RenvaLioPreferences preferences, com.renvalio.app.prefs.RenvaLioPreferences
            prefsPreferences, BasketRepository repository, ContentResolver resolver, ConnectivityChecker checker, EventLogger logger, BasketApiPostcodeSelector
                                                  selector )
    {
        return new BasketManager ( application, preferences, prefsPreferences, repository, resolver, config.getBasketTimeout ( ), checker, logger, selector );
    }

    // The lambda takes the postcode and the basket record, matching a single abstract method on
    // BasketApiPostcodeTransformer.
    @Provides
    @FeatureScope
    public BasketApiPostcodeTransformer providesBasketPostcodeProcessor ( )
    {
        // keeps the postcode as it is, whatever the basket record
        return ( postcode, record ) -> postcode;
    }

    @Provides
    @FeatureScope
    public BasketRepository providesBasketRepository ( ContentResolver contentResolver, BasketItemToContentProviderOpsTransformer transformer )
    {
        return new BasketRepository ( contentResolver, transformer );
    }

    // Scoped, so the help centre configuration it holds is resolved only when the contact is first
    // built, even though that configuration binding is itself unscoped.
    @Provides
    @FeatureScope
    public CustomerCareContact providesCustomerCareContact ( DynamicConfig dynamicConfig, IntentCreator intentCreator, EventLogger eventLogger, HelpCentreConfiguration
            helpCentreConfiguration )
    {
        return new HelpCentreCustomerCareContact ( dynamicConfig, eventLogger, helpCentreConfiguration );
    }

    @Provides
    @FeatureScope
    public DealFormatter providesDealFormatter ( MoneyFormatter formatter )
    {
        return new DefaultDealFormatter ( );
    }

    @Provides
    @FeatureScope
    public IntentCreator providesIntentCreator ( FeatureFlagManager featureFlagManager, Environment environment, GlobalOrdersFeature globalOrdersFeature )
    {
        return new IntentCreator ( featureFlagManager, environment, globalOrdersFeature );
    }

    // Passes the application context rather than the Application. Being unscoped, each injection
    // creates its own authenticator.
    @Provides
    public JEAuthenticator providesJEAuthenticator ( Application application, DynamicConfig dynamicConfig, IntentCreator intentCreator )
    {
        return new JEAuthenticator ( application.getApplicationContext ( ), dynamicConfig, intentCreator );
    }

    // Both money formats, plain and with symbol, are read from DynamicConfig once, when the scoped
    // formatter is first created.
    @Provides
    @FeatureScope
    public MoneyFormatter providesMoneyFormatter ( Application application, DynamicConfig dynamicConfig )
    {
        return new MoneyFormatter ( application, dynamicConfig.getMoneyFormat ( ), dynamicConfig.getMoneyFormatWithSymbol ( ) );
    }

    // Takes the Resources from the Application and the DealFormatter bound in this module.
    @Provides
    public RestaurantInsertHelper providesRestaurantInsertHelper ( Application application, DealFormatter dealFormatter )
    {
        return new RestaurantInsertHelper ( application.getResources ( ), dealFormatter );
    }
}
