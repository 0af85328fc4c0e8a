/*
 * Static facade over one MockWebServer on port 9999, shared process-wide through static fields.
 * setup must run first: it starts the server once and installs a PathDispatcher. The enqueue
 * methods build MockResponses from asset files using the stored context and register them in the
 * dispatcher by path. The query methods read the dispatcher's log of requested paths.
 */
package com.renvalio.fakeserver;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class FakeServer {

    private static MockWebServer mockWebServer;
    /**
     * Until setup runs, this is a NoOpDispatcher, so path-only enqueue calls made earlier are
     * dropped. The method-keyed and override calls still store, because NoOpDispatcher does not
     * override them.
     */
    private static PathDispatcher dispatcher = new NoOpDispatcher();
    /**
     * Every build call in the enqueue methods reads this, so they depend on setup having stored it
     * first.
     */
    private static Context context;

    public static void setup (Context context) {
        if (mockWebServer == null) {
            mockWebServer = new MockWebServer();
            dispatcher = new PathDispatcher();
            mockWebServer.setDispatcher(dispatcher);
            try {
                // The port is fixed. If startup throws, mockWebServer is already assigned, so the
                // next setup call takes the reset branch instead of starting the server again.
                mockWebServer.start(9999);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            // Later calls keep the running server and clear both the mocks and the recorded paths,
            // so each test starts from empty.
            dispatcher.reset();
        }

        FakeServer.context = context;
    }

    public static void enqueueSuccessResponse (String requestPath, String assetFileName) {
        final MockResponse response = MockResponseBuilder.newMockResponseBuilder()
                .responseAsset(assetFileName)
                .build(context);

        dispatcher.putMockedResponse(requestPath, response);
    }

    public static void enqueueSuccessResponse (String requestPath, String assetFileName, Long requestDelay) {
        final MockResponse response =
                MockResponseBuilder
                        .newMockResponseBuilder()
                        .responseAsset(assetFileName)
                        .build(context)
                        .setBodyDelay(requestDelay, TimeUnit.MILLISECONDS);

        dispatcher.putMockedResponse(requestPath, response);
    }

    public static void enqueueResponse(String requestPath, MockResponseBuilder mockResponseBuilder) {
        dispatcher.putMockedResponse(requestPath, mockResponseBuilder.build(context));
    }

    /**
     * The dispatcher stores this under a key such as "GET__/orders" and tries it before any
     * path-only key for the same request.
     */
    public static void enqueueResponse(HttpMethod method, String requestPath, MockResponseBuilder mockResponseBuilder) {
        dispatcher.putMockedResponse(method, requestPath, mockResponseBuilder.build(context));
    }

    /**
     * This method replaces the response registered for the request path.
     */
    public static void overrideEnqueuedResponse(String requestPath, MockResponseBuilder mockResponseBuilder) {
        // Unlike the path-only put, this dispatcher method is not overridden in NoOpDispatcher, so
        // it stores the response even before setup.
        dispatcher.overrideMockedResponse(requestPath, mockResponseBuilder.build(context));
    }

    public static int getNumberOfApiRequests() {
        // Counts every dispatched request since the last reset, whether or not it matched a mock.
        final List<String> requestedPaths = dispatcher.getRequestedPaths();
        return requestedPaths.size();
    }

    public static String getLastApiRequestPath () {
        final List<String> requestedPaths = dispatcher.getRequestedPaths();

        final int totalNumberOfRequests = requestedPaths.size();

        // Returns null when no request has arrived since the last reset.
        if (totalNumberOfRequests <= 0)
            return null;

        return requestedPaths.get(totalNumberOfRequests - 1);
    }

    public static String getRequestedPathsString () {
        return dispatcher.getRequestedPaths().toString();
    }

    public static boolean hasRequestBeenMade(String requestPath) {
        // Uses exact string equality against the query-stripped path, so wildcards and index
        // prefixes are not applied here.
        return  dispatcher.getRequestedPaths().contains(requestPath);
    }

}
