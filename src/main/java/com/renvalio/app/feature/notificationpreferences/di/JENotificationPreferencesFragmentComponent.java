/*
 * Declares the single inject entry point that fills a NotificationPreferencesFragment's fields.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.app.feature.notificationpreferences.NotificationPreferencesFragment;

public interface JENotificationPreferencesFragmentComponent {
    void inject(NotificationPreferencesFragment fragment);
}
