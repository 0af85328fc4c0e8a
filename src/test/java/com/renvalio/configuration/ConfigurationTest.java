/*
 * Checks how the dependency graph picks its backend URLs from the environment and the debug
 * environment preference. It also checks that asking for network configuration for an environment
 * with no URLs for the country throws. The first test builds two graphs in turn through TestGraph
 * and resets the debug preference between them, so the LOCAL choice does not leak into the LIVE
 * graph.
 */
package com.renvalio.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfig;
import com.renvalio.configuration.network.VersionNameProvider;
import com.renvalio.di.AppComponent;
import com.renvalio.di.TestGraph;
import com.renvalio.di.modules.ConfigurationModule;
import com.renvalio.network.AuthStateProvider;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void debugEnvironmentChoosesTheBackend() {
        // Written before the graph is built, because the graph's URLs are checked right after the
        // build.
        DebugPreferences.init(app).updateDebugEnvironment("LOCAL");
        AppComponent local = TestGraph.build(Environment.LOCAL, AuthStateProvider.NOOP);
        assertEquals("http://localhost:9999/", local.retrofit().baseUrl().toString());
        assertEquals("http://localhost:9999/chains", local.dynamicConfig().getChainsUrl());
        // The LOCAL graph offers exactly the LIVE and LOCAL environments.
        assertEquals(new HashSet<>(Arrays.asList(Environment.LIVE, Environment.LOCAL)), local.environments());

        // Resets the preference set above before the LIVE graph is built.
        DebugPreferences.getInstance().updateDebugEnvironment("");
        AppComponent live = TestGraph.build(Environment.LIVE, AuthStateProvider.NOOP);
        assertEquals("https://api.renvalio.example/", live.retrofit().baseUrl().toString());
        // The LIVE graph has no chains URL, while LOCAL has one under its localhost base.
        assertNull(live.dynamicConfig().getChainsUrl());
    }

    @Test
    public void environmentWithoutUrlsForTheCountryFails() {
        ConfigurationModule module = new ConfigurationModule();
        // QA50 is not among country NO's environments, which is the precondition for the throw
        // below.
        assertFalse(module.provideEnvironments(CountryCode.NO).contains(Environment.QA50));
        try {
            module.networkConfiguration(new NetworkConfig(), new VersionNameProvider(app), CountryCode.NO,
                    Environment.QA50);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("No urls available for environment", expected.getMessage());
        }
    }
}
