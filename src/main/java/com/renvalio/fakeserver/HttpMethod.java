/*
 * Request verbs whose names prefix dispatcher keys, as in "POST__/orders".
 */
package com.renvalio.fakeserver;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;
}
