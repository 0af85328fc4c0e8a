/*
 * Supplies a ChooseRequiredAccessoriesPage with its injected fields. injectMembers sets the base
 * fragment's subscription and event logger through JEFragment_MembersInjector, then the page's
 * views and moneyFormatter. It pulls a value from each provider at the moment of injection. The
 * static create builds an injector from the four providers, and the static inject methods let each
 * page field be set on its own.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRequiredAccessoriesPage_MembersInjector implements MembersInjector<ChooseRequiredAccessoriesPage> {
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<Views> viewsProvider;

    private final Provider<MoneyFormatter> moneyFormatterProvider;

    public ChooseRequiredAccessoriesPage_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.viewsProvider = viewsProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    @Override
    public void injectMembers(ChooseRequiredAccessoriesPage instance) {
        // Base fragment fields are set before the page's own, following the constructor's provider
        // order.
        JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        ChooseRequiredAccessoriesPage_MembersInjector.injectViews(instance, viewsProvider.get());
        // moneyFormatter must be set before onActivityCreated, which hands it to the accessories
        // adapter to format price text.
        ChooseRequiredAccessoriesPage_MembersInjector.injectMMoneyFormatter(instance, moneyFormatterProvider.get());
    }

    public static MembersInjector<ChooseRequiredAccessoriesPage> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
        return new ChooseRequiredAccessoriesPage_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, viewsProvider, moneyFormatterProvider);
    }

    /**
     * Assigns the field directly, so views must stay non-private in the page.
     */
    public static void injectViews(ChooseRequiredAccessoriesPage instance, Views views) {
        instance.views = views;
    }

    /**
     * Writes the field directly, so moneyFormatter must stay non-private in the page.
     */
    public static void injectMMoneyFormatter(ChooseRequiredAccessoriesPage instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}
