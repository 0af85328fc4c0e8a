/*
 * Fills a ProductListFragment's injected fields from twelve Dagger providers. The constructor, or
 * the static create factory, stores one provider per dependency. injectMembers then asks each
 * provider for a value and writes it into the fragment, base-class fields first. The two
 * JEFragment fields are set through JEFragment_MembersInjector's static setters, and the ten
 * fragment fields through the public static injectX methods here, which can also be called alone
 * to set a single field. Each setter assigns the field directly, so those fields must be reachable
 * from this package.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
    /**
     * One provider per dependency, kept for the injector's whole lifetime. Nothing is fetched
     * until injectMembers runs, and each run calls get() again, so whether two fragments share an
     * instance depends on how the binding is scoped.
     */
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<Bus> busProvider;
    private final Provider<BasketManager> basketManagerProvider;
    private final Provider<MoneyFormatter> moneyFormatterProvider;
    private final Provider<DynamicConfig> dynamicConfigProvider;
    private final Provider<Views> viewsProvider;
    private final Provider<BasketRepository> basketRepositoryProvider;
    private final Provider<IntentCreator> intentCreatorProvider;
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;
    private final Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider;
    private final Provider<ProductImageManager> productImageManagerProvider;

    /**
     * Stores the providers as given, with no null checks, so a null provider only fails later when
     * injectMembers calls get() on it. Arguments are positional, so callers must pass the
     * providers in this order.
     */
    public ProductListFragment_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Bus> busProvider, Provider<BasketManager> basketManagerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Views> viewsProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<IntentCreator> intentCreatorProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider, Provider<ProductImageManager> productImageManagerProvider) {
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.busProvider = busProvider;
        this.basketManagerProvider = basketManagerProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.dynamicConfigProvider = dynamicConfigProvider;
        this.viewsProvider = viewsProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.intentCreatorProvider = intentCreatorProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.preorderAvailabilityCheckerProvider = preorderAvailabilityCheckerProvider;
        this.productImageManagerProvider = productImageManagerProvider;
    }

    /**
     * Static factory that takes the same twelve providers and returns a new injector. It does no
     * caching, so each call yields a separate injector.
     */
    public static MembersInjector<ProductListFragment> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Bus> busProvider, Provider<BasketManager> basketManagerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Views> viewsProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<IntentCreator> intentCreatorProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider, Provider<ProductImageManager> productImageManagerProvider) {
        return new ProductListFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, busProvider, basketManagerProvider, moneyFormatterProvider, dynamicConfigProvider, viewsProvider, basketRepositoryProvider, intentCreatorProvider, featureFlagManagerProvider, preorderAvailabilityCheckerProvider, productImageManagerProvider);
    }

    /**
     * Inherited members come first: the JEFragment fields for the subscription holder and the
     * event logger are set before any ProductListFragment field, matching Dagger's
     * superclass-first order. Each provider is asked exactly once per call, in the order its field
     * is declared.
     */
    @Override
    public void injectMembers(ProductListFragment instance) {
        com.renvalio.app.ui.base.JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        com.renvalio.app.ui.base.JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        // The remaining ten calls fill the fragment's own fields. Each value goes straight from
        // its provider into the field, and the setters add no null check of their own.
        injectBus(instance, busProvider.get());
        injectBasketManager(instance, basketManagerProvider.get());
        injectMoneyFormatter(instance, moneyFormatterProvider.get());
        injectDynamicConfig(instance, dynamicConfigProvider.get());
        injectViews(instance, viewsProvider.get());
        injectBasketRepository(instance, basketRepositoryProvider.get());
        // The setter is named injectIntents after the fragment's field intents, while the value
        // comes from the IntentCreator provider.
        injectIntents(instance, intentCreatorProvider.get());
        injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
        injectPreorderAvailabilityChecker(instance, preorderAvailabilityCheckerProvider.get());
        injectProductImageManager(instance, productImageManagerProvider.get());
    }

    /**
     * Each static setter writes one field and nothing else, so it can set or replace a single
     * dependency without running the whole injector. It needs package access to the field, which
     * is why this class sits in the fragment's package.
     */
    public static void injectBus(ProductListFragment instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectBasketManager(ProductListFragment instance, BasketManager basketManager) {
        instance.basketManager = basketManager;
    }

    public static void injectMoneyFormatter(ProductListFragment instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectDynamicConfig(ProductListFragment instance, DynamicConfig dynamicConfig) {
        instance.dynamicConfig = dynamicConfig;
    }

    public static void injectViews(ProductListFragment instance, Views views) {
        instance.views = views;
    }

    public static void injectBasketRepository(ProductListFragment instance, BasketRepository basketRepository) {
        instance.basketRepository = basketRepository;
    }

    public static void injectIntents(ProductListFragment instance, IntentCreator intents) {
        instance.intents = intents;
    }

    public static void injectFeatureFlagManager(ProductListFragment instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectPreorderAvailabilityChecker(ProductListFragment instance, PreorderAvailabilityChecker preorderAvailabilityChecker) {
        instance.preorderAvailabilityChecker = preorderAvailabilityChecker;
    }

    /**
     * Last setter in the chain. A new dependency needs a field here, a constructor and create
     * parameter, a setter, and a call in injectMembers.
     */
    public static void injectProductImageManager(ProductListFragment instance, ProductImageManager productImageManager) {
        instance.productImageManager = productImageManager;
    }
}
