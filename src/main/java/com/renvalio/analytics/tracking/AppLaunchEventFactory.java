/*
 * Assembles the "AppLaunch" tracking event in a single TrackingEvent.Builder, which the private
 * constructor seeds with orientation, network class, permission state and the experiment data file
 * revision. Callers get an instance from create, chain any of the optional with... methods and
 * then call build. Each with... method adds keys to that same builder and returns this. Because
 * the builder is shared and mutable, build reflects every call made on the instance before it.
 */
package com.renvalio.analytics.tracking;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.Hasher;

import java.util.Locale;

public class AppLaunchEventFactory {

    /**
     * The only builder every method writes into. It is created once in the constructor and never
     * replaced.
     */
    private final TrackingEvent.Builder builder;

    private AppLaunchEventFactory(final ConnectivityChecker connectivityChecker,
                                  final int orientation,
                                  final Boolean isSettingsEnabled,
                                  final Boolean isLocationPermissionGranted,
                                  ExperimentManager experimentManager) {
        // Both Boolean arguments are unboxed here, so a null for either throws
        // NullPointerException. The two flags are joined with a pipe: a granted permission with
        // disabled settings gives "granted|settings_disabled".
        final String permissionData = (isLocationPermissionGranted.booleanValue() ? "granted" : "not_granted")
                .concat("|")
                .concat(isSettingsEnabled.booleanValue() ? "settings_enabled" : "settings_disabled");

        builder = TrackingEvent.builder()
                .setType("AppLaunch")
                .addData("platformData_orientationIsPortrait", orientation == Configuration.ORIENTATION_PORTRAIT)
                .addData("platformData_network", connectivityChecker.getNetworkClass())
                .addData("platformData_nativePayment", "")
                .addData("permissionData_location", permissionData)
                .addData("experiment_datafileVersion", experimentManager.getDataFileRevision());
    }

    private String hashEmail(@NonNull final String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }

        return Hasher.getSha256Hash(email.trim().toLowerCase(Locale.ROOT));
    }

    public static AppLaunchEventFactory create(@NonNull final ConnectivityChecker connectivityChecker,
                                               final int orientation,
                                               final Boolean isSettingsEnabled,
                                               final Boolean isLocationPermissionGranted,
                                               ExperimentManager experimentManager) {
        return new AppLaunchEventFactory(connectivityChecker, orientation, isSettingsEnabled, isLocationPermissionGranted, experimentManager);
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public AppLaunchEventFactory withAdIdHash(@Nullable final String hashedAdId) {
        // A null id leaves the key out entirely rather than adding a null value.
        if (hashedAdId != null) {
            builder.addData("userData_hashedAdId", hashedAdId);
        }
        return this;
    }

    public AppLaunchEventFactory withLaunchCount(final int launchCount) {
        // Stored as a decimal string: 3 becomes "3" and -1 becomes "-1".
        builder.addData("platformData_appLaunchCount", Integer.toString(launchCount));
        return this;
    }

    public AppLaunchEventFactory withNativePayment(final String pay) {
        builder.addData("platformData_nativePayment", pay);
        return this;
    }

    public AppLaunchEventFactory withUserDetails(@NonNull final String userId,
                                                 @NonNull final String globalUserId,
                                                 @NonNull final String email,
                                                 @NonNull final String consumerStatus) {
        // Always records "logged_in", because nothing in this class records a logged-out state.
        // The email passes through hashEmail, so only its hash is added.
        builder
                .addData("userData_globalUserId", globalUserId)
                .addData("userData_userId", userId)
                .addData("userData_emailHash", hashEmail(email))
                .addData("userData_consumerStatus", consumerStatus)
                .addData("userData_isUserLoggedIn", "logged_in");

        return this;
    }
}
