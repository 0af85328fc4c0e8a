/*
 * Stands in for a network connection: it reports a fixed status code and serves a given stream as
 * the body, while connecting, disconnecting and headers do nothing real.
 */
package com.renvalio.app.net.mock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MockHttpUrlConnection extends HttpURLConnection {

    /**
     * Every getInputStream call returns this same stream, so a second reader sees only what the
     * first left unread.
     */
    private final InputStream responseBody;
    private final int responseCode;

    public MockHttpUrlConnection(URL url, InputStream responseBody, int responseCode) throws MalformedURLException {
        super(url);
        this.responseBody = responseBody;
        this.responseCode = responseCode;
    }

    @Override
    public void disconnect() {
        // no-op
    }

    @Override
    public boolean usingProxy() {
        return false;
    }

    @Override
    public void connect() throws IOException {
        // no-op
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        // Returns a new empty map on each call, so no headers are ever reported.
        return new HashMap<>();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return responseBody;
    }

    @Override
    public int getResponseCode() throws IOException {
        return responseCode;
    }
}
