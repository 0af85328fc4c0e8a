/*
 * Builds the body for an active-experiments request from network configuration, the app version
 * name and a user bucket kept in shared preferences. The bucket is a random UUID created on first
 * use and stored, so later requests reuse it, while each request gets its own fresh request id.
 */
package com.renvalio.experiment;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;
import com.renvalio.utilities.formatting.Strings;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

public class ExperimentsRequestFactory {

    private final NetworkConfiguration configuration;
    private final VersionNameProvider versionNameProvider;
    private final SharedPreferences preferences;

    @Inject
    public ExperimentsRequestFactory(NetworkConfiguration configuration, VersionNameProvider versionNameProvider, @Named("CommonSharedPreferences") SharedPreferences preferences) {
        this.configuration = configuration;
        this.versionNameProvider = versionNameProvider;
        this.preferences = preferences;
    }

    public ExperimentsRequest createExperimentsRequest() {
        String userBucket = preferences.getString("PreferenceKeys.UserBucket", "");

        // Null and empty both count as missing, so a blank stored value is replaced too.
        if (Strings.isNullOrEmpty(userBucket)) {
            userBucket = UUID.randomUUID().toString();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            preferences.edit().putString("PreferenceKeys.UserBucket", userBucket).apply();
        }

        final String language = configuration.getApiLanguageHeader();
        final String tenant = configuration.getApiTenantHeader();
        final String appVersion = versionNameProvider.getVersionName();
        final String requestId = UUID.randomUUID().toString();

        return new ExperimentsRequest(
                userBucket,
                language,
                requestId,
                tenant,
                appVersion,
                2,
                null
        );
    }
}
