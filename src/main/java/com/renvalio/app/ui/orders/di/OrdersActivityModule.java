package com.renvalio.app.ui.orders.di;

import android.app.Activity;
import android.content.Intent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Module
abstract class OrdersActivityModule {

    /**
     * Reads the friendlyId query parameter from the launching intent's data URI. Returns an empty
     * string when the intent, its data or the parameter is missing.
     */
    @Provides
    @Named("friendlyId")
    static String provideFriendlyId(Activity activity) {
        final Intent intent = activity.getIntent();
        final String friendlyId = (intent == null || intent.getData() == null ? null :
                intent.getData().getQueryParameter("friendlyId"));
        return friendlyId == null ? "" : friendlyId;
    }


    /**
     * Hands out the Android main thread scheduler.
     */
    @Provides
    static Scheduler provideScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
