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
     * Reads the friendlyId query parameter from the launching intent's data URI. Returns null when
     * the intent, its data or the parameter is missing, and Dagger rejects that null at injection
     * time.
     */
    @Provides
    @Named("friendlyId")
    static String provideFriendlyId(Activity activity) {
        final Intent intent = activity.getIntent();
        return (intent == null || intent.getData() == null ? null :
                intent.getData().getQueryParameter("friendlyId"));
    }


    /**
     * Hands out the Android main thread scheduler.
     */
    @Provides
    static Scheduler provideScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
