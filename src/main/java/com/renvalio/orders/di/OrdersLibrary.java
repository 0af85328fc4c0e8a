/*
 * Builds a fresh OrdersComponent for one activity from the process-wide AppComponent and the
 * RecentSearchManager held by the Application.
 */
package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.location.RecentSearchManagerProvider;

public class OrdersLibrary {

    /**
     * The Application must implement RecentSearchManagerProvider, or the cast throws
     * ClassCastException.
     */
    public static OrdersComponent install(Application application, Activity activity) {
        return DaggerOrdersComponent.builder()
                .appComponent(AppComponent.Companion.getInstance())
                .activity(activity)
                .recentSearchManager(((RecentSearchManagerProvider) application).getRecentSearchManager())
                .build();
    }
}
