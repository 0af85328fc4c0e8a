/*
 * Shared Authorization header name and the Bearer format pattern.
 */
package com.renvalio.api.clients.api;

public interface JEApi {
    String AUTHORIZATION_HEADER = "Authorization";


    /**
     * A format pattern: formatting it with abc yields "Bearer abc".
     */
    String BEARER = "Bearer %s";
}
