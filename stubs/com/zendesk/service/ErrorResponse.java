// Stands in for the Zendesk SDK 1.x ErrorResponse.
package com.zendesk.service;

public interface ErrorResponse {
    int getStatus();

    String getUrl();

    String getReason();

    String getResponseBody();

    boolean isHTTPError();
}
