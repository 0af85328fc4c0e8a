/*
 * OkHttp interceptor that adds the configured Authorization header to each request that lacks one.
 * Requests already carrying the header are passed on untouched.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.renvalio.configuration.network.NetworkConfiguration;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicAuthorizationInterceptor implements Interceptor {

    private final NetworkConfiguration networkConfiguration;

    public BasicAuthorizationInterceptor(NetworkConfiguration networkConfiguration) {
        this.networkConfiguration = networkConfiguration;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // OkHttp header lookup ignores case, so an existing header in any casing counts as present
        // and the configured value is not added.
        if (chain.request().headers().get("Authorization") == null) {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader(HeaderParams.AUTHORIZATION, networkConfiguration.getApiAuthorizationHeader());
            OkHttp3.Request.Builder.build.Enter(builder);
            return chain.proceed(builder.build());
        }

        return chain.proceed(chain.request());
    }
}
