/*
 * Replaces the email path of CustomerCareContactSupporter with the help-centre screen: it logs the
 * same contact-tap event and then starts the activity built by HelpCentreIntentCreator. The
 * superclass email and version lookup never run, because contactCustomerCare does not call super.
 */
package com.renvalio.app.help;

import android.app.Activity;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

public class HelpCentreCustomerCareContact extends CustomerCareContactSupporter {


    public HelpCentreCustomerCareContact(final DynamicConfig dynamicConfig,
                                         final EventLogger eventLogger,
                                         final HelpCentreConfiguration helpCentreConfiguration) {
        super(dynamicConfig, eventLogger);
    }

    @Override
    public void contactCustomerCare(final Activity activity) {
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/help")
                .addData("eventAction", "tap")
                .addData("eventExtra", "contact")
                .build());

        // No exception is caught here, unlike the superclass path, which catches
        // NameNotFoundException.
        activity.startActivity(HelpCentreIntentCreator.newHelpCentreActivity(activity));
    }
}
