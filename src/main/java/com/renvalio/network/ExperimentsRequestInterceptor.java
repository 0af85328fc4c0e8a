/*
 * Interceptor that adds one header per experiment stored in shared preferences under
 * "ExperimentsForInterceptor", each entry written as "key:value".
 */
package com.renvalio.network;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.renvalio.logging.Logger;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ExperimentsRequestInterceptor implements Interceptor {

    public static final String EXPERIMENT_HEADER_STARTING = "x-je-exp-";

    private final SharedPreferences sharedPreferences;

    public ExperimentsRequestInterceptor(@Named("CommonSharedPreferences") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // When nothing is stored, the empty default set means the request is sent with no extra
        // headers.
        Set<String> experiments = sharedPreferences.getStringSet("ExperimentsForInterceptor", new HashSet<>());

        for (String experimentEntry : experiments) {
            // Entries without a colon are skipped. For "size:large" the header is "x-je-exp-size"
            // with value "large"; only the first two parts of the split are used.
            if (experimentEntry.contains(":")) {
                String[] experiment = experimentEntry.split(":");
                Logger.d(String.format("Adding ExperimentHeader: key: %s, value: %s", experiment[0], experiment[1]));
                builder.addHeader(String.format("%s%s", EXPERIMENT_HEADER_STARTING, experiment[0]), experiment[1]);
            }
        }

        OkHttp3.Request.Builder.build.Enter(builder);
        return chain.proceed(builder.build());
    }
}
