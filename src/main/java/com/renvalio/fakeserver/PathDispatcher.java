/*
 * MockWebServer dispatcher that chooses a response for each request by testing the query-stripped
 * path against registered keys in insertion order. Keys may carry a method prefix such as "GET__",
 * a leading "#n" index for successive responses, and the wildcards * and ?. Every request path is
 * recorded. A request that matches nothing gets an empty 200 response.
 */
package com.renvalio.fakeserver;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class PathDispatcher extends Dispatcher {
    /**
     * Insertion order decides which key matches first, so "#n" keys are served in the order they
     * were added, not by their digit.
     */
    private final Map<String, MockResponse> mockedResponses = new LinkedHashMap<>();
    /**
     * Holds query-stripped paths in arrival order and grows until reset clears it.
     */
    private final List<String> requestedPaths = new ArrayList<>();

    @Nullable
    private MockResponse findMockedResponse(String keyRequestPath) {
        for (String key : mockedResponses.keySet()) {
            // The index prefix is stripped before the wildcard conversion, so "#0/orders" and
            // "#1/orders" both match a request for "/orders".
            if (Pattern.matches(toRegex(stripIndexPrefix(key)), keyRequestPath)) {
                MockResponse response = mockedResponses.get(key);

                Log.d("PathDispatcher", "We have a response: " + response);

                // The key is removed only while another key shares the same stripped path.
                // Example: with "#0/orders" and "#1/orders" registered, the first request gets #0
                // and removes it. The second gets #1, which stays and then answers all later
                // requests.
                if (hasMultipleMocks(stripIndexPrefix(key))) {
                    Log.d("PathDispatcher", "Removing queued response: " + key);
                    // Removing the key while iterating is allowed only because the method returns
                    // straight after, before the iterator advances again.
                    mockedResponses.remove(key);
                }

                return response;
            }
        }

        Log.d("PathDispatcher", "We have NO response: " + keyRequestPath);
        return null;
    }

    /**
     * Responses in the Queues can be prefixed with an Index Appendage
     * add #0, #1, #2 etc at the beginning of the registered path.
     * This will allow you to have multiple successive responses for
     * the same path.
     *
     * @param keyRequestPath
     * @return boolean
     */
    private Boolean hasIndexPrefix(String keyRequestPath) {
        // The prefix must be '#', a single digit and '/'. "#1/orders" qualifies, but "#12/orders"
        // does not. A method key such as "GET__#0/orders" does not start with '#', so its index is
        // kept.
        return keyRequestPath.length() >= 3 && keyRequestPath.substring(0, 3).matches("#[0-9]{1}/");
    }

    private Boolean hasMultipleMocks(String keyRequestPath) {
        int index = 0;

        for (String key : mockedResponses.keySet()) {
            String pathToMatch = stripIndexPrefix(key);
            // Uses exact equality after stripping, not wildcard matching.
            if (pathToMatch.equals(keyRequestPath)) index++;
        }

        return (index > 1);
    }

    /**
     * The index prefix is: #[0-9]{1}
     * Removing this allows us to treat the original request
     * to be treated correctly and not weirdly.
     *
     * @param keyRequestPath
     * @return the path without the index prefix
     */
    private String stripIndexPrefix(String keyRequestPath) {
        return hasIndexPrefix(keyRequestPath)
                ? keyRequestPath.replaceFirst("#[0-9]{1}", "")
                : keyRequestPath;
    }

    private static String toRegex(String path) {
        final int len = path.length();
        final StringBuffer sb = new StringBuffer(len);
        sb.append('^');

        for (int i = 0; i < len; i++) {
            final char c = path.charAt(i);
            switch (c) {
                case '*':
                    sb.append("[^/]+");
                    break;
                case '?':
                    sb.append("[^/]");
                    break;
                case '$':
                case '.':
                case '(':
                case ')':
                case '[':
                case '\\':
                case ']':
                case '^':
                case '{':
                case '|':
                case '}':
                    // regex metacharacters are matched literally
                    sb.append("\\");
                    sb.append(c);
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        sb.append('$');
        return sb.toString();
    }

    @Override public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String regex = request.getMethod() + "__";

        String keyRequestPath = request.getPath();

        Log.d("PathDispatcher", "Dispatch for requestPath: " + regex + keyRequestPath);

        // Dropping the query string makes mocks match on the path alone, and the request log
        // stores the same stripped form.
        if (keyRequestPath.contains("?")) {
            keyRequestPath = keyRequestPath.substring(0, keyRequestPath.indexOf('?'));
        }

        requestedPaths.add(keyRequestPath);

        // The method-qualified key, such as "POST__/orders", is tried first, and only then the
        // plain path.
        MockResponse response = findMockedResponse(regex + keyRequestPath);
        if (response == null) {
            response = findMockedResponse(keyRequestPath);
        }

        if (response == null) {
            Log.d("PathDispatcher", "We have no response! The default will be used. " + keyRequestPath);

            // The fallback response has no body and status 200.
            response = new MockResponse();

            response.setResponseCode(200);
        }

        return response;
    }

    public List<String> getRequestedPaths() {
        // Returns the live list, so callers see later requests and a reset empties it.
        return requestedPaths;
    }

    public void overrideMockedResponse(String requestPath, MockResponse mockedResponse) {
        mockedResponses.put(requestPath, mockedResponse);
    }

    public void putMockedResponse(String requestPath, MockResponse mockedResponse) {
        Log.d("PathDispatcher", "Enqueued a mock for requestPath: " + requestPath);
        mockedResponses.put(requestPath, mockedResponse);
    }

    public void reset() {
        mockedResponses.clear();
        requestedPaths.clear();
    }

    public void putMockedResponse(HttpMethod method, String requestPath, MockResponse mockedResponse) {
        Log.d("PathDispatcher", "Enqueued a mock for method: " + method + " requestPath: " + requestPath);
        // The key is the enum name, two underscores and the path, which matches the form that
        // dispatch builds from request.getMethod().
        mockedResponses.put(method + "__" + requestPath, mockedResponse);
    }
}
