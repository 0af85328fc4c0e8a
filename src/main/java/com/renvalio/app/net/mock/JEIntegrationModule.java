/*
 * Exposes a static, process-wide flag as the qualified instrumentation boolean.
 */
package com.renvalio.app.net.mock;

import com.renvalio.di.FeatureScope;

import dagger.Module;
import dagger.Provides;

@Module
public final class JEIntegrationModule {
    /**
     * Defaults to false; set it before a component first requests the value.
     */
    public static boolean isInstrumentationMockMode;

    @Provides
    @FeatureScope
    @IsInstrumentationMockMode
    boolean provideInstrumentationMockMode() {
        return isInstrumentationMockMode;
    }
}
