/*
 * Checks the headers added by the app's base OkHttp client, built from the test graph for the
 * local environment, by sending requests to a MockWebServer and reading what it received. The auth
 * state stub reads a mutable token field, so setting userToken between calls switches the client
 * between signed in and signed out. send queues one empty response per request, so each call must
 * be paired with exactly one request.
 */
package com.renvalio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.configuration.network.Environment;
import com.renvalio.di.AppComponent;
import com.renvalio.di.TestGraph;
import java.util.Collections;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {

    private final MockWebServer server = new MockWebServer();
    private String userToken;
    /**
     * Reports signed in exactly when userToken is non-null; both token getters return that same
     * field.
     */
    private final AuthStateProvider authState = new AuthStateProvider() {
        @Override
        public String peekAuthToken() {
            return userToken;
        }

        @Override
        public boolean isUserLoggedIn() {
            return userToken != null;
        }

        @Override
        public String getAuthToken() {
            return userToken;
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(AppComponent component, Request.Builder request) throws Exception {
        server.enqueue(new MockResponse());
        // takeRequest returns the request as the server saw it; the conversation header on the
        // response must match it, and try-with-resources closes the response.
        try (Response response = component.baseOkHttpClient().newCall(request.build()).execute()) {
            RecordedRequest received = server.takeRequest();
            assertEquals(received.getHeader(HeaderParams.CONVERSATION), response.header(HeaderParams.CONVERSATION));
            return received;
        }
    }

    @Test
    public void everyRequestCarriesTheAppHeaders() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The install id is committed synchronously before the graph is built, and is expected
        // back as x-je-auser.
        app.getSharedPreferences("RenvaLioSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("INSTALL_ID", "install-1").commit();
        AppComponent component = TestGraph.build(Environment.LOCAL, authState);

        RecordedRequest request = send(component, new Request.Builder().url(server.url("/consumer/me")));

        assertEquals("NO", request.getHeader("Accept-Tenant"));
        assertEquals("nb-NO", request.getHeader("Accept-Language"));
        assertEquals("utf-8", request.getHeader("Accept-Charset"));
        assertEquals("2", request.getHeader("Accept-Version"));
        assertEquals("renvalio-android", request.getHeader("Application-Id"));
        assertEquals("7.9.0.82953", request.getHeader("Application-Version"));
        assertEquals("install-1", request.getHeader("x-je-auser"));
        // With no user token set, the client sends Basic authorisation.
        assertEquals("Basic API_AUTHORIZATION_NO", authorization(request));
        assertTrue(request.getHeader("User-Agent").contains("-APP/7.9.0.82953/Android - "));
    }

    @Test
    public void bearerMarkerIsReplacedByTheUserTokenWhenThereIsOne() throws Exception {
        AppComponent component = TestGraph.build(Environment.LOCAL, authState);
        Request.Builder marked = new Request.Builder().url(server.url("/consumer/me"))
                .header(HeaderParams.REQUIRES_BEARER_AUTH, "true").header("Accept-Version", "2019-05");

        userToken = "T1";
        RecordedRequest signedIn = send(component, marked);
        assertEquals("Bearer T1", authorization(signedIn));
        assertNull(signedIn.getHeader(HeaderParams.REQUIRES_BEARER_AUTH));
        // Only the caller's value is sent, not the default as well.
        assertEquals(Collections.singletonList("2019-05"), signedIn.getHeaders().values("Accept-Version"));

        // The same builder is sent again with no token: it falls back to Basic, and the marker is
        // still stripped.
        userToken = null;
        RecordedRequest signedOut = send(component, marked);
        assertEquals("Basic API_AUTHORIZATION_NO", authorization(signedOut));
        assertNull(signedOut.getHeader(HeaderParams.REQUIRES_BEARER_AUTH));
    }

    private static String authorization(RecordedRequest request) {
        // Joins all Authorization values, so a duplicated header would fail the single-value
        // comparisons.
        return String.join(", ", request.getHeaders().values("Authorization"));
    }
}
