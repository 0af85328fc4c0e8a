/*
 * Interceptor that replaces a Requires-Bearer-Auth marker header with an Authorization bearer
 * header built from the provider's token. Requests without the marker, or that already have
 * Authorization, pass through unchanged, marker included.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BearerAuthorizationInterceptor implements Interceptor {
    private final AuthStateProvider authStateProvider;

    public BearerAuthorizationInterceptor(AuthStateProvider authStateProvider) {
        this.authStateProvider = authStateProvider;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Headers headers = chain.request().headers();

        boolean requiresBearerAuth = headers.get(HeaderParams.REQUIRES_BEARER_AUTH) != null;
        boolean authHeaderAlreadyPresent = headers.get(HeaderParams.AUTHORIZATION) != null;

        if (requiresBearerAuth && !authHeaderAlreadyPresent) {
            Request.Builder builder = chain.request().newBuilder();
            // The marker is removed even when no token is available, so such a request goes out
            // with neither header.
            builder.removeHeader(HeaderParams.REQUIRES_BEARER_AUTH);

            String token = authStateProvider.getAuthToken();
            if (token != null) {
                // With the token "abc", the BEARER pattern yields the value "Bearer abc".
                builder.addHeader(HeaderParams.AUTHORIZATION,
                    String.format(HeaderParams.BEARER, token));
            }

            OkHttp3.Request.Builder.build.Enter(builder);
            return chain.proceed(builder.build());
        }

        return chain.proceed(chain.request());
    }
}
