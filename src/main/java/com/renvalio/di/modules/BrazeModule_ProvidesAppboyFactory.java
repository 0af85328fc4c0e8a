/*
 * Produces the Appboy instance by resolving the Application and passing it to the module's
 * providesAppboy, rejecting a null result with a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvidesAppboyFactory implements Factory<Appboy> {
    private final BrazeModule module;

    private final Provider<Application> applicationProvider;

    public BrazeModule_ProvidesAppboyFactory(BrazeModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static BrazeModule_ProvidesAppboyFactory create(BrazeModule module, Provider<Application> applicationProvider) {
        return new BrazeModule_ProvidesAppboyFactory(module, applicationProvider);
    }

    /**
     * The message states the rule being enforced: the module method is not marked nullable, so a
     * null return is treated as an error.
     */
    public static Appboy providesAppboy(BrazeModule instance, Application application) {
        return Preconditions.checkNotNull(instance.providesAppboy(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Appboy get() {
        // Each call resolves the Application again and calls the module method again; this class
        // holds no cached Appboy.
        return providesAppboy(module, applicationProvider.get());
    }
}
