/*
 * Interceptor that replaces a Personalisation marker header with a bearer Authorization header
 * and, if the server answers 400, sends the call once more. Requests lacking the marker or already
 * carrying Authorization go out unchanged.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class PersonalisationInterceptor implements Interceptor {
    private final AuthStateProvider authStateProvider;

    public PersonalisationInterceptor(AuthStateProvider authStateProvider) {
        this.authStateProvider = authStateProvider;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Headers headers = chain.request().headers();

        boolean personalisationEnabled = headers.get(HeaderParams.PERSONALISATION) != null;
        boolean authHeaderAlreadyPresent = headers.get(HeaderParams.AUTHORIZATION) != null;

        if (personalisationEnabled && !authHeaderAlreadyPresent) {
            Request.Builder builder = chain.request().newBuilder();
            // The marker is removed even when no token is available, so such a request carries
            // neither header.
            builder.removeHeader(HeaderParams.PERSONALISATION);

            String authToken = authStateProvider.getAuthToken();
            if (authToken != null) {
                builder.addHeader(HeaderParams.AUTHORIZATION,
                    String.format(HeaderParams.BEARER, authToken));
            }
            return retryWithoutAuth(chain, builder);
        }

        return chain.proceed(chain.request());
    }

    @NotNull
    private Response retryWithoutAuth(@NonNull Chain chain, Request.Builder builder) throws IOException {
        OkHttp3.Request.Builder.build.Enter(builder);
        // Only status 400 triggers the second call; any other status, 401 included, is returned as
        // it is.
        Response response = chain.proceed(builder.build());
        // On a 400 the request is sent once more with Authorization removed; the first response is
        // closed before the retry.
        if (response.code() == 400) {
            response.close();
            // The retry is rebuilt from the original chain request, which had no Authorization
            // header and still carries the Personalisation marker. The second call therefore goes
            // out as the request first arrived.
            builder = chain.request().newBuilder();
            builder.removeHeader(HeaderParams.AUTHORIZATION);
            OkHttp3.Request.Builder.build.Enter(builder);
            return chain.proceed(builder.build());
        } else {
            return response;
        }
    }
}
