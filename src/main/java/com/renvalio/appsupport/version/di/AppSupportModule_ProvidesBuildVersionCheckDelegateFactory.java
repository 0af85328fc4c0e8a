/*
 * Dagger Factory for BuildDateVersionCheckDelegate, which is built from a BuildDateVersionChecker.
 * Each get asks the checker provider for a checker and hands it to
 * AppSupportModule.providesBuildVersionCheckDelegate. A null delegate is rejected with a
 * NullPointerException.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSupportModule_ProvidesBuildVersionCheckDelegateFactory implements Factory<BuildDateVersionCheckDelegate> {
    private final AppSupportModule module;

    private final Provider<BuildDateVersionChecker> checker;

    public AppSupportModule_ProvidesBuildVersionCheckDelegateFactory(AppSupportModule appSupportModule, Provider<BuildDateVersionChecker> provider) {
        this.module = appSupportModule;
        this.checker = provider;
    }

    public static AppSupportModule_ProvidesBuildVersionCheckDelegateFactory create(AppSupportModule appSupportModule, Provider<BuildDateVersionChecker> provider) {
        return new AppSupportModule_ProvidesBuildVersionCheckDelegateFactory(appSupportModule, provider);
    }

    public static BuildDateVersionCheckDelegate providesBuildVersionCheckDelegate(AppSupportModule appSupportModule, BuildDateVersionChecker buildDateVersionChecker) {
        // The module method must not return null; this check turns a null into an immediate
        // NullPointerException with this message.
        return Preconditions.checkNotNull(appSupportModule.providesBuildVersionCheckDelegate(buildDateVersionChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BuildDateVersionCheckDelegate get() {
        // The checker provider is called once per get, so a non-caching provider produces a new
        // checker for every delegate.
        return providesBuildVersionCheckDelegate(this.module, this.checker.get());
    }
}
