/*
 * Logs a help-screen contact tap, then opens an email chooser addressed to the support email from
 * DynamicConfig. The subject is a string resource followed by the installed version name. If the
 * package lookup throws NameNotFoundException, the error goes to Logger and no chooser is shown,
 * though the tap event has already been logged by then.
 */
package com.renvalio.app.help;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.R;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.Logger;

public class CustomerCareContactSupporter implements CustomerCareContact {

    private DynamicConfig dynamicConfig;
    /**
     * Protected so subclasses can log through the same EventLogger without holding their own copy.
     */
    protected EventLogger mEventLogger;

    public CustomerCareContactSupporter(final DynamicConfig dynamicConfig, final EventLogger eventLogger) {
        this.dynamicConfig = dynamicConfig;
        mEventLogger = eventLogger;
    }

    @Override
    public void contactCustomerCare(Activity activity) {
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/help")
                .addData("eventAction", "tap")
                .addData("eventExtra", "contact")
                .build());

        try {
            final String packageName = activity.getPackageName();
            final PackageManager packageManager = activity.getPackageManager();
            // A flags value of 0 asks for basic package data only; this is the call that can throw
            // NameNotFoundException.
            final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // With a subject label of "Support" and a versionName of "4.2", the subject becomes
            // "Support 4.2", joined by one space.
            final String versionedSubject = activity.getString(R.string.label_support_email_subject)
                    + " " + packageInfo.versionName;
            final Intent intent =
                    new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", dynamicConfig.getSupportEmail(), null));

            intent.putExtra(Intent.EXTRA_SUBJECT, versionedSubject);
            intent.putExtra(Intent.EXTRA_TEXT, "");

            // Wrapping the intent in a chooser lets the user pick an email app, under a title
            // taken from a string resource.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_send_email)));
        } catch (final PackageManager.NameNotFoundException e) {
            Logger.e(e);
        }
    }
}
