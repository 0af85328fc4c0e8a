/*
 * Builds a GoogleApiClient.Builder for an Activity from a set of GoogleApiBundle entries,
 * registering each bundle's API. It returns null when the set is empty or holds only STUB.
 */
package com.renvalio.utilities.api.google;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleApiClientUtil {

    private GoogleApiClientUtil() {
    }

    @Nullable
    public static GoogleApiClient.Builder createBuilder(Activity activity, @PlayServicesApi Set<GoogleApiBundle> bundle) {
        // The set is copied, so removing STUB leaves the caller's set unchanged.
        final Set<GoogleApiBundle> apis = new HashSet<>(bundle);
        apis.remove(GoogleApiBundle.STUB);
        GoogleApiClient.Builder builder = null;
        if (!apis.isEmpty()) {
            builder = new GoogleApiClient.Builder(activity);
            for (GoogleApiBundle googleApiBundle : apis) {
                final Api api = googleApiBundle.getApi();
                final Api.ApiOptions options = googleApiBundle.getOptions();
                final Scope[] scopes = googleApiBundle.getScopes();
                // With scopes the API is added only if available; options are cast to HasOptions,
                // so other options fail with ClassCastException. A bundle from create(api) reaches
                // plain addApi.
                if (options != null && scopes != null) {
                    builder.addApiIfAvailable(api, (Api.ApiOptions.HasOptions) options, scopes);
                } else if (scopes != null) {
                    builder.addApiIfAvailable(api, scopes);
                } else if (options != null) {
                    builder.addApi(api, (Api.ApiOptions.HasOptions) options);
                } else {
                    builder.addApi(api);
                }
            }
        }
        return builder;
    }
}
