/*
 * Builds and sends one app-launch analytics event each time track is called for a deep-link
 * launch. The AppLaunchEventFactory is created with device state (connectivity, screen
 * orientation, whether location is enabled and permitted) and the experiment manager. The launch
 * counter comes from the global preferences and the ad ID hash from the app preferences. Token
 * user details and consumer status are added before build only when the account manager reports a
 * logged-in user.
 */
package com.renvalio.app.links;

import android.app.Activity;
import android.net.Uri;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.tracking.AppLaunchEventFactory;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.compatibility.LocationCompatUtil;
import com.renvalio.utilities.compatibility.PermissionCompatUtil;

import org.jetbrains.annotations.NotNull;

public class DeepLinkAppLaunchTrackerIntl implements DeepLinkAppLaunchTracker {

    private final Analytics analytics;
    /**
     * App-level preferences, used here for the ad ID hash and the consumer status.
     */
    private final RenvaLioPreferences preferences;
    /**
     * A different preferences type, from the prefs package; here it supplies only the app launch
     * counter.
     */
    private final com.renvalio.app.prefs.RenvaLioPreferences globalPreferences;
    private final ConnectivityChecker connectivityChecker;
    private final JEAccountManager accountManager;
    private final ExperimentManager experimentManager;
    private final TokenUserDetailsProvider tokenUserDetailsProvider;

    public DeepLinkAppLaunchTrackerIntl(Analytics analytics,
                                        RenvaLioPreferences preferences,
                                        TokenUserDetailsProvider tokenUserDetailsProvider,
                                        ConnectivityChecker connectivityChecker,
                                        JEAccountManager accountManager,
                                        ExperimentManager experimentManager,
                                        com.renvalio.app.prefs.RenvaLioPreferences globalPreferences) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.connectivityChecker = connectivityChecker;
        this.accountManager = accountManager;
        this.experimentManager = experimentManager;
        this.globalPreferences = globalPreferences;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    }

    @Override
    public void track(@NotNull Activity context, @NotNull Uri deepLinkUri) {
        // Created on each call around the given activity, so permission state reflects that
        // context at tracking time.
        PermissionCompatUtil permissionCompat = new PermissionCompatUtil(context);
        final AppLaunchEventFactory appLaunchEventFactory = AppLaunchEventFactory.create(
                connectivityChecker,
                context.getResources().getConfiguration().orientation,
                LocationCompatUtil.isLocationEnabled(context),
                permissionCompat.isLocationPermissionGranted(),
                experimentManager)
                .withLaunchCount(globalPreferences.getAppLaunchCounter())
                .withAdIdHash(preferences.getAdIdHash());

        // Logged-out launches skip user details entirely, so their events carry no user ID, email
        // or consumer status.
        if (accountManager.isLoggedIn()) {
            // The return value of withUserDetails is not kept, so the details reach the built
            // event only through changes this call makes to the factory itself.
            appLaunchEventFactory
                    .withUserDetails(
                            tokenUserDetailsProvider.getTokenUserDetails().getRenvaLioUserId(),
                            tokenUserDetailsProvider.getTokenUserDetails().getRenvaLioUserIdGlobal(),
                            tokenUserDetailsProvider.getTokenUserDetails().getUserEmail(),
                            preferences.getConsumerStatus());
        }

        // Exactly one event is logged per call, whether or not a user is logged in.
        analytics.logEvent(appLaunchEventFactory.build());
    }
}
