/*
 * Dagger module that builds the feature-scoped service client along with a mock request mapper,
 * which the client receives lazily. The client is created with the configured API base URL and the
 * shared OkHttpClient, then given a fixed set of default headers before it is returned. Header
 * values come from NetworkConfiguration, the common shared preferences and the analytics ids held
 * by GoogleAnalyticsIds.
 */
package com.renvalio.app.net.di;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.renvalio.analytics.gtm.GoogleAnalyticsIds;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.mock.DataModule;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.FeatureScope;
import com.norterex.mechanoid.net.ServiceClient;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module(includes = DataModule.class)
public class ServiceClientModule {
    @FeatureScope
    @Provides
    public MockRequestMapper providesMockRequestMapper(final AssetManager pAssetManager, @MockMode boolean mockMode) {
        return new MockRequestMapper(pAssetManager, mockMode);
    }

    @FeatureScope
    @Provides
    public JEServiceClient providesJEServiceClient(final NetworkConfiguration pNetworkConfiguration,
                                                   final OkHttpClient pOkHttpClient,
                                                   final Lazy<MockRequestMapper> pMockRequestMapper,
                                                   final @Named("CommonSharedPreferences")
                                                   SharedPreferences pSharedPreferences) {
        final JEServiceClient client = new JEServiceClient(pNetworkConfiguration.getApiUrl(), pOkHttpClient, pMockRequestMapper);
        configureClient(pNetworkConfiguration, client, pSharedPreferences);
        return client;
    }

    private static void configureClient(final NetworkConfiguration pNetworkConfiguration,
                                        final ServiceClient pServiceClient,
                                        final SharedPreferences pSharedPreferences) {
        pServiceClient.setHeader("Authorization", pNetworkConfiguration.getApiAuthorizationHeader());
        pServiceClient.setHeader("Accept-Language", pNetworkConfiguration.getApiLanguageHeader());
        pServiceClient.setHeader("Accept-Charset", pNetworkConfiguration.getApiCharsetHeader());
        pServiceClient.setHeader("Accept-Tenant", pNetworkConfiguration.getApiTenantHeader());
        pServiceClient.setHeader("Accept", "application/json,text/json");
        pServiceClient.setHeader("Application-Id", pNetworkConfiguration.getRenvaLioApplicationId());
        pServiceClient.setHeader("Application-Version", pNetworkConfiguration.getVersionName());
        pServiceClient.setHeader("Accept-Version", pNetworkConfiguration.getApiVersion());
        pServiceClient.setHeader("User-Agent", pNetworkConfiguration.getUserAgent());
        // Reads INSTALL_ID from the common preferences once, when the client is built; if the
        // entry is absent the header is set to an empty string, and a later change to the stored
        // id does not reach this client.
        pServiceClient.setHeader("x-je-auser", pSharedPreferences.getString("INSTALL_ID", ""));
        // The analytics headers are added only when the ids are non-null at the moment the client
        // is built; ids set later are not picked up here.
        if (GoogleAnalyticsIds.INSTANCE.getGaPropertyId() != null) {
            pServiceClient.setHeader("x-je-exp-ga-property-id", GoogleAnalyticsIds.INSTANCE.getGaPropertyId());
        }
        if (GoogleAnalyticsIds.INSTANCE.getGaClientId() != null) {
            pServiceClient.setHeader("x-je-exp-ga-client-id", GoogleAnalyticsIds.INSTANCE.getGaClientId());
        }
    }


}
