/*
 * Unchecked exception that records why a Retrofit call failed, with a Kind that separates
 * HTTP-status failures, I/O failures and anything else. Each static factory fills only the fields
 * its kind has. HTTP errors keep the URL, the Response and the Retrofit instance, while network
 * and unexpected errors keep only the original throwable as the cause. getErrorBodyAs then uses
 * that Retrofit's converters to parse the error body of an HTTP failure.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * Builds an HTTP-kind exception from a status code alone, with an empty message and URL and no
     * Retrofit instance. The body handed to Response.error reports zero length and no content
     * type. Response.error rejects codes below 400.
     */
    public static RetrofitException errorCode(int errorCode) {
        Response response = Response.error(errorCode, new ResponseBody() {
            @Override
            public long contentLength() {
                return 0;
            }

            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public BufferedSource source() {
                return null;
            }});
        return new RetrofitException("", "", response, Kind.HTTP, null, null);
    }

    public static RetrofitException httpError(String url, @NonNull Response response, Retrofit retrofit) {
        // The message is the status code, a space and the reason phrase, plus " url: " and the URL
        // when one is given. For example, 404 with "Not Found" and URL u gives "404 Not Found url:
        // u".
        String message = response.code() + " " + response.message();
        if (url != null) {
            message += " url: " + url;
        }
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * Returns null when there is no response or no error body, which is the case for the NETWORK
     * and UNEXPECTED factories. Otherwise it asks Retrofit for a body converter to the given type,
     * with no annotations, and runs it on the error body. A body that does not parse surfaces as
     * an IOException.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }

        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }

    public Kind getKind() {
        return kind;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * The Retrofit this request was executed on
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Chosen by the factory methods: httpError and errorCode set HTTP, networkError sets NETWORK,
     * and unexpectedError sets UNEXPECTED.
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
