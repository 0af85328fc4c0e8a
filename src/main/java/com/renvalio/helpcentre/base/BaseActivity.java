/*
 * Gives each help centre screen the library configuration before its own onCreate logic runs. The
 * first time any screen or fragment asks, the configurator is set up from the application, which
 * must implement HelpCentreConfigurationProvider.
 */
package com.renvalio.helpcentre.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.helpcentre.HelpCentreConfigurator;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider;

/**
 * Base of the help centre screens: holds the configuration the host application provides.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected HelpCentreConfiguration mHelpCentreConfiguration;

    /**
     * Package-private so BaseFragment shares the same setup. If the application doesn't implement
     * the provider, the cast throws.
     */
    static HelpCentreConfiguration resolveConfiguration(Context context) {
        if (HelpCentreConfigurator.get() == null) {
            Context applicationContext = context.getApplicationContext();
            HelpCentreConfigurator.init(applicationContext,
                    ((HelpCentreConfigurationProvider) applicationContext).provideHelpCentreConfiguration());
        }
        return HelpCentreConfigurator.get().getConfiguration();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the field is ready if a restored fragment attaches during
        // that call.
        mHelpCentreConfiguration = resolveConfiguration(this);
        super.onCreate(savedInstanceState);
    }
}
