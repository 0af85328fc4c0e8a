/*
 * Supplies the deep-link objects for a dispatcher activity: a view model factory, two
 * analytics-only trackers, an app-launch tracker, and the GlobalDeepLinkIntegration that bundles
 * them. Each method keeps no state and makes a new object on each call. Instances are shared only
 * if the calling component caches them.
 */
package com.renvalio.app.links.component;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.links.DeepLinkAppLaunchTrackerIntl;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.links.di.DaggerDeepLinkComponent;
import com.renvalio.links.tracking.DeepLinkActivityTracker;
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.Provides;

@dagger.Module
class GlobalDeepLinkModule {

    @Provides
    protected DeepLinkViewModel.Factory provideViewModelFactory(Activity activity) {
        // Builds a whole new deep-link component on each call from the companion-held application
        // component and the given activity, and keeps only its view model factory.
        return DaggerDeepLinkComponent
                .builder()
                .appComponent(AppComponent.Companion.getInstance())
                .activity(activity)
                .build()
                .deepLinkViewModelFactory();
    }

    @Provides
    protected DeepLinkCampaignInfoTracker provideCampaignInfoTracker(Analytics analytics) {
        return new DeepLinkCampaignInfoTracker(analytics);
    }

    @Provides
    protected GlobalDeepLinkIntegration provideGlobalDeepLinkIntegration(Activity activity,
            DeepLinkViewModel.Factory viewModelFactory,
            DeepLinkActivityTracker activityTracker,
            DeepLinkCampaignInfoTracker campaignInfoTracker,
            DeepLinkAppLaunchTracker appLaunchTracker,
            CrashLogger crashLogger) {
        // The activity is cast to FragmentActivity, so any other Activity subtype throws
        // ClassCastException here. A new HomeDispatcher is made for each integration.
        return new GlobalDeepLinkIntegration(
                (FragmentActivity) activity,
                viewModelFactory,
                activityTracker,
                campaignInfoTracker,
                appLaunchTracker,
                crashLogger,
                new HomeDispatcher()
        );
    }

    /**
     * Takes two preference types with the same simple name: the imported content-package one and
     * the prefs-package one, which is received as renvaLioGlobalPreferences.
     */
    @Provides
    protected DeepLinkAppLaunchTracker provideAppLaunchTracker(Analytics analytics,
            RenvaLioPreferences renvaLioPreferences,
            TokenUserDetailsProvider tokenUserDetailsProvider,
            ConnectivityChecker connectivityChecker,
            ExperimentManager experimentManager,
            com.renvalio.app.prefs.RenvaLioPreferences renvaLioGlobalPreferences,
            JEAccountManager jeAccountManager) {
        // The constructor takes the account manager before the experiment manager, unlike this
        // method's parameter list. The object handed out is a DeepLinkAppLaunchTrackerIntl.
        return new DeepLinkAppLaunchTrackerIntl(
                analytics,
                renvaLioPreferences,
                tokenUserDetailsProvider,
                connectivityChecker,
                jeAccountManager,
                experimentManager,
                renvaLioGlobalPreferences
        );
    }

    @Provides
    protected DeepLinkActivityTracker provideActivityTracker(Analytics analytics) {
        return new DeepLinkActivityTracker(analytics);
    }
}
