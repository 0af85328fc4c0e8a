/*
 * Interceptor that times each call and logs it through Kirk as an HttpCallLog. The log holds the
 * method, status code, URL and elapsed milliseconds, plus the status message and network type when
 * present. The response is returned unchanged.
 */
package com.renvalio.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.HttpCallLog;
import com.renvalio.utilities.formatting.Strings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogstashInterceptor implements Interceptor {

    private ConnectivityManager connectivityManager;
    private Kirk kirk;

    public LogstashInterceptor(Kirk kirk, ConnectivityManager connectivityManager) {
        this.kirk = kirk;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Returns "type-subtype", such as "MOBILE-LTE", or the type alone, such as "WIFI", when the
     * subtype is empty. It returns null when there is no active network, and the log then omits
     * the field.
     */
    private String getNetworkType(ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return !Strings.isNullOrEmpty(info.getSubtypeName())
                    ? String.format("%s-%s", info.getTypeName(), info.getSubtypeName()) : info.getTypeName();
        }

        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // nanoTime is monotonic, so clock changes cannot skew the measurement. Conversion to
        // milliseconds truncates, so 1,999,999 ns logs as 1 ms.
        long t1 = System.nanoTime();
        // The timing covers the rest of the chain and the network. If proceed throws, nothing is
        // logged.
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        long diff = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        HttpCallLog.Builder logBuilder = new HttpCallLog.Builder()
                .setHttpMethod(request.method())
                .setHttpStatusCode(response.code())
                .setUrl(request.url().toString())
                .setHttpResponseTime(diff);

        String responseMessage = response.message();

        if (!Strings.isNullOrEmpty(responseMessage)) {
            logBuilder.setHttpResponse(responseMessage);
        }

        String networkType = getNetworkType(connectivityManager);

        if (!Strings.isNullOrEmpty(networkType)) {
            logBuilder.setNetworkType(networkType);
        }

        kirk.logHttpCall(logBuilder.build());

        return response;
    }
}
