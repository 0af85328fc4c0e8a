/*
 * Fills the injected fields of a ChooseComboOptionPage. injectMembers first sets the base
 * fragment's subscription and event logger through JEFragment_MembersInjector, then the page's own
 * views field. Each provider is asked for its value at injection time, and create is a static
 * factory for the same injector.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseComboOptionPage_MembersInjector implements MembersInjector<ChooseComboOptionPage> {
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<Views> viewsProvider;

    public ChooseComboOptionPage_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider) {
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.viewsProvider = viewsProvider;
    }

    @Override
    public void injectMembers(ChooseComboOptionPage instance) {
        // Base fragment fields are set first, in the same order as the providers given to the
        // constructor.
        JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        ChooseComboOptionPage_MembersInjector.injectViews(instance, viewsProvider.get());
    }

    public static MembersInjector<ChooseComboOptionPage> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider) {
        return new ChooseComboOptionPage_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, viewsProvider);
    }

    /**
     * Assigns the field directly, which requires views to stay non-private in the page.
     */
    public static void injectViews(ChooseComboOptionPage instance, Views views) {
        instance.views = views;
    }
}
