/*
 * Dagger factory for BasketManager. It keeps the module plus nine providers, one per parameter of
 * CountryAppModule.providesBasketManager. Each get call resolves all nine in parameter order,
 * hands them to the module and rejects a null result. The module reads only the basket timeout
 * from DynamicConfig and then constructs the manager, so each get here builds a new one. Any
 * single-instance behaviour from @FeatureScope has to come from the component that wraps this
 * factory.
 */
package com.renvalio.app.module;

import android.app.Application;
import android.content.ContentResolver;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.util.BasketApiPostcodeSelector;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BasketManager. The two RenvaLioPreferences types come from different packages
 * and need separate providers.
 */
public final class CountryAppModule_ProvidesBasketManagerFactory implements Factory<BasketManager> {
    private final CountryAppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DynamicConfig> dynamicConfigProvider;
    /**
     * Supplies the RenvaLioPreferences from com.renvalio.app.content, the type this file imports.
     */
    private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;
    /**
     * Supplies the RenvaLioPreferences from com.renvalio.app.prefs. It is written fully qualified
     * because the simple name already refers to the content-package type.
     */
    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider;
    private final Provider<BasketRepository> basketRepositoryProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    /**
     * Supplies the postcode selector, which is passed through as the module method's last
     * argument.
     */
    private final Provider<BasketApiPostcodeSelector> apiPostcodeSelectorProvider;

    public CountryAppModule_ProvidesBasketManagerFactory(
            CountryAppModule module,
            Provider<Application> applicationProvider,
            Provider<DynamicConfig> dynamicConfigProvider,
            Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider,
            Provider<BasketRepository> basketRepositoryProvider,
            Provider<ContentResolver> contentResolverProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<BasketApiPostcodeSelector> apiPostcodeSelectorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dynamicConfigProvider = dynamicConfigProvider;
        this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
        this.prefsRenvaLioPreferencesProvider = prefsRenvaLioPreferencesProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.apiPostcodeSelectorProvider = apiPostcodeSelectorProvider;
    }

    /**
     * Resolves the providers from application through postcode selector. If any of them throws,
     * the module is never called.
     */
    @Override
    public BasketManager get() {
        // Preconditions.checkNotNull turns a null result into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.providesBasketManager(
                        applicationProvider.get(),
                        dynamicConfigProvider.get(),
                        renvaLioPreferencesProvider.get(),
                        prefsRenvaLioPreferencesProvider.get(),
                        basketRepositoryProvider.get(),
                        contentResolverProvider.get(),
                        connectivityCheckerProvider.get(),
                        eventLoggerProvider.get(),
                        apiPostcodeSelectorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor. The argument order must match, because the two preference
     * providers differ only by package.
     */
    public static CountryAppModule_ProvidesBasketManagerFactory create(
            CountryAppModule module,
            Provider<Application> applicationProvider,
            Provider<DynamicConfig> dynamicConfigProvider,
            Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider,
            Provider<BasketRepository> basketRepositoryProvider,
            Provider<ContentResolver> contentResolverProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<BasketApiPostcodeSelector> apiPostcodeSelectorProvider) {
        return new CountryAppModule_ProvidesBasketManagerFactory(module, applicationProvider, dynamicConfigProvider, renvaLioPreferencesProvider, prefsRenvaLioPreferencesProvider, basketRepositoryProvider, contentResolverProvider, connectivityCheckerProvider, eventLoggerProvider, apiPostcodeSelectorProvider);
    }

    /** Proxies {@link CountryAppModule#providesBasketManager(Application,DynamicConfig,RenvaLioPreferences,com.renvalio.app.prefs.RenvaLioPreferences,BasketRepository,ContentResolver,ConnectivityChecker,EventLogger,BasketApiPostcodeSelector)}. */
    public static BasketManager providesBasketManager(
            CountryAppModule instance,
            Application application,
            DynamicConfig config,
            RenvaLioPreferences preferences,
            com.renvalio.app.prefs.RenvaLioPreferences preferences2,
            BasketRepository repository,
            ContentResolver contentResolver,
            ConnectivityChecker checker,
            EventLogger eventLogger,
            BasketApiPostcodeSelector selector) {
        // In this proxy, preferences is the content-package type and preferences2 is the
        // prefs-package type. They go to the module in that order, with the same null rule.
        return Preconditions.checkNotNull(
                instance.providesBasketManager(application, config, preferences, preferences2, repository, contentResolver, checker, eventLogger, selector),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
