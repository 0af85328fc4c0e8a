/*
 * Header names shared by the network interceptors. BEARER is the exception: it is a format pattern
 * for the Authorization value, not a header name.
 */
package com.renvalio.network;

public final class HeaderParams {

    public static final String ACCEPT = "Accept";
    public static final String ACCEPT_CHARSET = "Accept-Charset";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    public static final String ACCEPT_VERSION = "Accept-Version";
    public static final String ACCEPT_TENANT = "Accept-Tenant";
    public static final String APPLICATION_ID = "Application-Id";
    public static final String APPLICATION_VERSION = "Application-Version";
    public static final String BEARER = "Bearer %s";
    public static final String CONVERSATION = "x-je-conversation";
    public static final String HOST = "Host";
    public static final String SESSION = "x-je-session";
    public static final String USER_AGENT = "User-Agent";
    public static final String ANONYMOUS_USER = "x-je-auser";
    public static final String APPLICATION_VARIANT = "x-je-applicationvariant";
    /**
     * Marker read by BearerAuthorizationInterceptor, which removes it from the request it sends on
     * when it adds a bearer header.
     */
    public static final String REQUIRES_BEARER_AUTH = "Requires-Bearer-Auth";
    /**
     * Marker read by PersonalisationInterceptor and removed in the same way before its request is
     * sent.
     */
    public static final String PERSONALISATION = "Personalisation";
    public static final String AUTH_TOKEN = "Auth-Token";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * These share the "x-je-exp-" prefix used by ExperimentsRequestInterceptor, so a stored
     * experiment keyed "ga-property-id" produces the same header name.
     */
    public static final String GA_PROPERTY_ID = "x-je-exp-ga-property-id";
    public static final String GA_CLIENT_ID = "x-je-exp-ga-client-id";
    public static final String ANDROID_REST_CLIENT = "x-je-android-rest-client";
}
