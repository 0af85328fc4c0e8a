/*
 * Resolves the fragment's two preference key strings from resources and assigns them straight to
 * its fields. No views are bound, so unbind has nothing to undo.
 */
package com.renvalio.app.feature.notificationpreferences;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvalio.app.R;

public final class NotificationPreferencesFragment_ViewBinding implements Unbinder {

    @UiThread
    @Deprecated
    public NotificationPreferencesFragment_ViewBinding(NotificationPreferencesFragment target,
                                                       View source) {
        // Deprecated entry point that only takes the view's context and delegates to the Context
        // constructor.
        this(target, source.getContext());
    }

    @UiThread
    public NotificationPreferencesFragment_ViewBinding(NotificationPreferencesFragment target,
                                                       Context context) {
        // Fields are written directly, so they must stay non-private in the fragment and they hold
        // whatever strings this context's resources return.
        Resources res = context.getResources();
        target.orderStatusAppNotificationsKey = res.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications);
        target.newsAppNotificationsKey = res.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications);
    }

    @Override
    public void unbind() {
    }
}
