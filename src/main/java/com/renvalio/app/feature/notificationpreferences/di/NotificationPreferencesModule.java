/*
 * Declares unscoped bindings that turn upstream Resources, RxConsumer, AuthStateProvider and
 * EventLogger into the presenter and its collaborators. Each provider method constructs a new
 * object per call. The presenter method depends on the outputs of the interactor and helper
 * methods, and the helper method in turn relies on the lookup method.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.RxConsumer;
import com.renvalio.app.feature.notificationpreferences.RxPreferenceFragment;
import com.renvalio.app.feature.notificationpreferences.mvp.ConsumerPreferenceHelper;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationKeyLookup;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesInteractor;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesPresenter;
import com.renvalio.network.AuthStateProvider;

import dagger.Provides;

@dagger.Module
public class NotificationPreferencesModule {

    public NotificationPreferencesModule(RxPreferenceFragment fragment){

    }

    @Provides
    NotificationPreferencesInteractor providePreferencesInteractor(RxConsumer consumer,AuthStateProvider authStateProvider){
        return new NotificationPreferencesInteractor(consumer, authStateProvider);
    }

    @Provides
    NotificationKeyLookup provideNotificationKeyLookup(Resources resources){
        return new NotificationKeyLookup(resources);
    }

    @Provides
    ConsumerPreferenceHelper provideConsumerPreferenceHelper(NotificationKeyLookup lookup){
        return new ConsumerPreferenceHelper(lookup);
    }

    /**
     * The three arguments come from the interactor and helper bindings here and the upstream event
     * logger; the generated component builds them right before this call.
     */
    @Provides
    NotificationPreferencesPresenter providePreferencesPresenter(NotificationPreferencesInteractor interactor, EventLogger eventLogger, ConsumerPreferenceHelper helper){
        return new NotificationPreferencesPresenter(interactor,  eventLogger, helper);
    }
}
