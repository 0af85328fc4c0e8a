/*
 * Shows notification preferences by placing a NotificationPreferencesFragment in its container on
 * first creation; injection goes through the activity component.
 */
package com.renvalio.app.feature.notificationpreferences;

import android.os.Bundle;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;

/**
 * Hosts the notification preferences screen.
 */
public class NotificationPreferencesActivity extends JEActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preferences);
        // Skipped on recreation so the restored fragment is not joined by a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.notification_preferences_container, new NotificationPreferencesFragment())
                    .commit();
        }
    }
}
