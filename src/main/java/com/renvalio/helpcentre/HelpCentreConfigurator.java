/*
 * Holds one process-wide HelpCentreConfiguration behind a static instance.
 */
package com.renvalio.helpcentre;

import android.content.Context;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

/**
 * This configurator manipulate configuration for the Help Centre library.
 * {@link HelpCentreConfiguration} is needed.
 */

public class HelpCentreConfigurator {

    private HelpCentreConfiguration configuration;
    private static HelpCentreConfigurator instance;

    private HelpCentreConfigurator(HelpCentreConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Returns null until init has been called.
     */
    public static HelpCentreConfigurator get() {
        return instance;
    }

    /**
     * Only the first call takes effect; later calls keep the earlier configuration even when they
     * pass a different one, and the context is not stored.
     */
    public static void init(Context context, HelpCentreConfiguration configuration) {
        if (instance == null) {
            instance = new HelpCentreConfigurator(configuration);
        }
    }

    public HelpCentreConfiguration getConfiguration() {
        return configuration;
    }
}
