/*
 * Interceptor that tags each request with a fresh random UUID in the conversation header and adds
 * the same id to the response, so a call and its reply carry matching ids.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ConversationNetworkInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        Request.Builder request =
                  chain.request()
                       .newBuilder();
        String conversationId = UUID.randomUUID().toString();
        request.addHeader(HeaderParams.CONVERSATION, conversationId);

        OkHttp3.Request.Builder.build.Enter(request);
        Response response = chain.proceed(request.build());

        // The header is added, not set, so it sits alongside any same-named header the server
        // sent.
        Response.Builder newResponse = response.newBuilder().addHeader(HeaderParams.CONVERSATION, conversationId);
        return newResponse.build();
    }
}
