package com.renvalio.network;

/**
 * Headers which should be added to a request to have an interceptor return a value
 */
public final class InterceptorHeaders {
    /**
     * Written in "Name: value" form so it can be added to a request as one header line.
     */
    public static final String AUTHENTICATION_REQUIRED = HeaderParams.REQUIRES_BEARER_AUTH + ": true";
    public static final String PERSONALISATION_ENABLED = HeaderParams.PERSONALISATION + ": true";
}
