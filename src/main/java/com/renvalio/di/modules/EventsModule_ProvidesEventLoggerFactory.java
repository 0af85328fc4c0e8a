/*
 * Provides an EventLogger that the events module builds from a production-mode flag and an
 * Analytics instance. Both are resolved at get() time, flag first. A null logger from the module
 * is turned into a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvidesEventLoggerFactory implements Factory<EventLogger> {
    private final EventsModule module;

    /**
     * Yields a boxed Boolean that becomes the primitive productionMode parameter, so a null here
     * fails on unboxing before the module is reached.
     */
    private final Provider<Boolean> productionModeProvider;

    private final Provider<Analytics> analyticsProvider;

    public EventsModule_ProvidesEventLoggerFactory(EventsModule module,
                                                   Provider<Boolean> productionModeProvider,
                                                   Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.productionModeProvider = productionModeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static EventsModule_ProvidesEventLoggerFactory create(EventsModule module,
                                                                 Provider<Boolean> productionModeProvider,
                                                                 Provider<Analytics> analyticsProvider) {
        return new EventsModule_ProvidesEventLoggerFactory(module, productionModeProvider, analyticsProvider);
    }

    public static EventLogger providesEventLogger(EventsModule instance, boolean productionMode, Analytics analytics) {
        return Preconditions.checkNotNull(instance.providesEventLogger(productionMode, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventLogger get() {
        // Both providers are queried on every call, so each module call gets the flag and the
        // Analytics instance the providers return at that moment.
        return providesEventLogger(module, productionModeProvider.get(), analyticsProvider.get());
    }
}
