/*
 * Decides mock mode from two inputs: the instrumentation flag supplied by the included
 * JEIntegrationModule and the debug mock scenario.
 */
package com.renvalio.app.net.mock;

import com.renvalio.app.content.DebugPreferences;
import com.renvalio.di.FeatureScope;
import com.renvalio.utilities.formatting.Strings;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {
                JEIntegrationModule.class,
        }
)
public class DataModule {

    private boolean isMockScenarioEnabled(){
        String scenario = DebugPreferences.getInstance().getDebugMockScenario();
        // Null, empty and "none" all mean off; e.g. "none" gives false, while any other non-empty
        // text gives true.
        return !Strings.isNullOrEmpty(scenario) && !scenario.equals("none");
    }

    @MockMode
    @FeatureScope
    @Provides
    protected boolean provideIsMockMode(@IsInstrumentationMockMode boolean isInstrumentation) {
        // A true instrumentation flag short-circuits the OR, so the debug preferences are not read
        // at all.
        return isInstrumentation || isMockScenarioEnabled();
    }

}
