package com.renvalio.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.authorization.api.AccountDetails;
import com.renvalio.authorization.api.ConnectResult;
import com.renvalio.authorization.api.GlobalAuthStateProvider;
import com.renvalio.authorization.api.GrantType;
import com.renvalio.authorization.api.RenvaLioLoginCredentials;
import com.renvalio.authorization.api.SocialLoginCredentials;
import com.renvalio.authorization.api.accounts.ForgotPasswordResult;
import com.renvalio.authorization.api.accounts.ResetPasswordResult;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.store.FBGraphHelper;
import com.renvalio.authorization.api.store.SocialAccountNameProvider;
import com.renvalio.authorization.ui.R;
import com.renvalio.authorization.ui.di.CommonAuthModule;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.di.AppComponent;
import com.renvalio.di.TestGraph;
import com.renvalio.network.AuthStateProvider;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in, sign up, reset a password, stay signed in and log out, against the LOCAL backend (port 9999). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String NATIVE_CLIENT = "Basic " + b64("native-id:native-secret");
    private static final String APP_AUTHORIZATION = "Basic API_AUTHORIZATION_NO";

    private final MockWebServer server = new MockWebServer();
    private AuthStateProvider signedIn = AuthStateProvider.NOOP;
    private final AuthStateProvider authState = new AuthStateProvider() {
        @Override
        public String peekAuthToken() {
            return signedIn.peekAuthToken();
        }

        @Override
        public boolean isUserLoggedIn() {
            return signedIn.isUserLoggedIn();
        }

        @Override
        public String getAuthToken() {
            return signedIn.getAuthToken();
        }
    };
    private AppComponent component;
    private AccountManager accountManager;
    private String accountType;
    private AccountStore store;
    private AccountRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start(9999);
        component = TestGraph.build(Environment.LOCAL, authState);
        Application app = ApplicationProvider.getApplicationContext();
        accountManager = AccountManager.get(app);
        accountType = app.getString(R.string.account_type);
        store = CommonAuthModule.providesAccountStore(accountManager, accountType,
                new AccountKeysProvider(app, CountryCode.NO),
                new SocialAccountNameProvider(CountryCode.NO, CommonAuthModule.providesFBGraphHelper()));
        AuthorizationServiceClient client = CommonAuthModule.providesAuthorizationClient(CountryCode.NO,
                component.retrofit(), component.dynamicConfig(), component.renvaLioPreferences());
        repository = CommonAuthModule.providesAccountRepository(client,
                CommonAuthModule.providesAccountServiceClient(CountryCode.NO, component.retrofit(),
                        component.dynamicConfig(), client, component.networkConfiguration(),
                        component.renvaLioPreferences()),
                store);
        GlobalAuthStateProvider provider =
                CommonAuthModule.providesGlobalAuthStateProvider(store, component.connectivityChecker(), client);
        signedIn = provider;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginStoresTheAccountAndLogoutRemovesIt() throws Exception {
        String jwt = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"42\",\"email\":\"ola@example.no\",\"is_temporary_name\":false}".getBytes()) + ".s";
        server.enqueue(token(jwt, "R1", 3600));

        ConnectResult result = login("ola@example.no", "secret1");

        assertTrue(result instanceof ConnectResult.Success);
        RecordedRequest request = server.takeRequest();
        assertEquals("/auth/connect/token", request.getPath());
        assertEquals(NATIVE_CLIENT, authorization(request));
        Map<String, String> form = form(request);
        assertEquals("password", form.get("grant_type"));
        assertEquals("ola@example.no", form.get("username"));
        assertEquals("secret1", form.get("password"));
        assertEquals("openid mobile_scope offline_access", form.get("scope"));
        assertEquals("ola@example.no", accountManager.getAccountsByType(accountType)[0].name);
        assertTrue(authState.isUserLoggedIn());
        assertEquals(jwt, authState.getAuthToken());
        assertEquals("42", store.getTokenUserDetails().getRenvaLioUserId());

        TestGraph.await((scope, k) -> repository.logout(k));

        assertEquals(0, accountManager.getAccountsByType(accountType).length);
        assertFalse(authState.isUserLoggedIn());
        assertNull(authState.getAuthToken());
    }

    @Test
    public void tokenEndpointAnswersBecomeLoginOutcomes() throws Exception {
        String challenge = "{\"ChallengeHtml\":\"<html/>\"}";
        server.enqueue(new MockResponse().setResponseCode(403));
        server.enqueue(new MockResponse().setResponseCode(429));
        server.enqueue(new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer").setBody(challenge));
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(400).setBody(challenge));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));
        Class<?>[] expected = {ConnectResult.InvalidCredentials.class, ConnectResult.ToManyConnections.class,
                ConnectResult.Challenge.class, ConnectResult.UnknownError.class, ConnectResult.Challenge.class,
                ConnectResult.InvalidCredentials.class};

        for (Class<?> outcome : expected) {
            ConnectResult result = login("ola@example.no", "wrong");
            assertEquals(outcome, result.getClass());
            if (result instanceof ConnectResult.Challenge) {
                assertEquals("<html/>", ((ConnectResult.Challenge) result).getChallenge());
            }
        }
        assertFalse(authState.isUserLoggedIn());
    }

    @Test
    public void unauthorisedAnswerWithoutAChallengePageIsAnUnknownError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer").setBody("{}"));

        assertEquals(ConnectResult.UnknownError.class, login("ola@example.no", "secret1").getClass());
    }

    @Test
    public void signUpCreatesTheUserThenLogsIn() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        server.enqueue(token("T1", "R1", 3600));
        server.enqueue(new MockResponse().setResponseCode(400));

        ConnectResult created = TestGraph.await((scope, k) -> repository.createAccount(details(), k));
        ConnectResult refused = TestGraph.await((scope, k) -> repository.createAccount(details(), k));

        assertTrue(created instanceof ConnectResult.Success);
        RecordedRequest create = server.takeRequest();
        assertEquals("/authorize/user", create.getPath());
        assertEquals(APP_AUTHORIZATION, authorization(create));
        Map<String, String> form = form(create);
        assertEquals("NO", form.get("Tenant"));
        assertEquals("kari@example.no", form.get("EmailAddress"));
        assertEquals("Secret123", form.get("Password"));
        RecordedRequest connect = server.takeRequest();
        assertEquals("/auth/connect/token", connect.getPath());
        assertEquals("kari@example.no", form(connect).get("username"));
        assertEquals("kari@example.no", accountManager.getAccountsByType(accountType)[0].name);
        assertTrue(refused instanceof ConnectResult.UserExistsOrInvalidDetails);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void passwordResetRequestsFollowTheStatus() throws Exception {
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setResponseCode(400));

        ForgotPasswordResult sent = TestGraph.await((scope, k) -> repository.forgotPassword("ola@example.no", k));
        ForgotPasswordResult unknown = TestGraph.await((scope, k) -> repository.forgotPassword("no@example.no", k));
        ResetPasswordResult reset = TestGraph.await((scope, k) -> repository.resetPassword("Newpass1", "tok1", k));
        ResetPasswordResult expired = TestGraph.await((scope, k) -> repository.resetPassword("Newpass1", "tok2", k));

        assertTrue(sent instanceof ForgotPasswordResult.Success);
        assertTrue(unknown instanceof ForgotPasswordResult.EmailNotFound);
        assertTrue(reset instanceof ResetPasswordResult.Success);
        assertTrue(expired instanceof ResetPasswordResult.InvalidToken);
        RecordedRequest forgot = server.takeRequest();
        assertEquals("/authorize/password/forgot", forgot.getPath());
        assertEquals(APP_AUTHORIZATION, authorization(forgot));
        String body = forgot.getBody().readUtf8();
        assertTrue(body, body.contains("\"Email\":\"ola@example.no\"") && body.contains("\"Tenant\":\"NO\""));
        server.takeRequest();
        RecordedRequest change = server.takeRequest();
        assertEquals("/authorize/password/reset?token=tok1", change.getPath());
        assertEquals(APP_AUTHORIZATION, authorization(change));
        assertTrue(change.getBody().readUtf8().contains("Newpass1"));
    }

    @Test
    public void dueTokenIsRefreshedBeforeARequestUsesIt() throws Exception {
        server.enqueue(token("T1", "R1", 60));
        login("ola@example.no", "secret1");
        server.takeRequest();
        server.enqueue(token("T2", "R2", 3600));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        sendSignedRequest();
        sendSignedRequest();

        RecordedRequest refresh = server.takeRequest();
        assertEquals("/auth/connect/token", refresh.getPath());
        assertEquals(NATIVE_CLIENT, authorization(refresh));
        assertEquals("refresh_token", form(refresh).get("grant_type"));
        assertEquals("R1", form(refresh).get("refresh_token"));
        assertEquals("Bearer T2", authorization(server.takeRequest()));
        assertEquals("Bearer T2", authorization(server.takeRequest()));
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void failedRefreshOfASocialAccountLogsTheUserOut() throws Exception {
        server.enqueue(token("T1", "R1", 60));
        ConnectResult result = TestGraph.await((scope, k) ->
                repository.login(new SocialLoginCredentials(GrantType.Google, "google-code"), k));
        assertTrue(result instanceof ConnectResult.Success);
        assertEquals("Google", form(server.takeRequest()).get("grant_type"));
        assertEquals("Google", accountManager.getAccountsByType(accountType)[0].name);
        server.enqueue(new MockResponse().setResponseCode(400));
        server.enqueue(new MockResponse());

        sendSignedRequest();

        RecordedRequest refresh = server.takeRequest();
        assertEquals("Basic " + b64("social-id:social-secret"), authorization(refresh));
        assertEquals("R1", form(refresh).get("refresh_token"));
        assertEquals(APP_AUTHORIZATION, authorization(server.takeRequest()));
        assertFalse(authState.isUserLoggedIn());
        assertEquals(0, accountManager.getAccountsByType(accountType).length);
    }

    private ConnectResult login(String email, String password) throws Exception {
        return TestGraph.await((scope, k) -> repository.login(new RenvaLioLoginCredentials(email, password, null), k));
    }

    private void sendSignedRequest() throws Exception {
        Request request = new Request.Builder().url(server.url("/consumer/me"))
                .header("Requires-Bearer-Auth", "true").build();
        TestGraph.offMain(() -> {
            component.baseOkHttpClient().newCall(request).execute().close();
            return null;
        });
    }

    private static AccountDetails details() {
        return new AccountDetails("kari@example.no", "Secret123", "Kari", null, null, false);
    }

    private static MockResponse token(String access, String refresh, long expiresIn) {
        return new MockResponse().setBody("{\"access_token\":\"" + access + "\",\"refresh_token\":\"" + refresh
                + "\",\"expires_in\":" + expiresIn + ",\"token_type\":\"Bearer\"}");
    }

    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            String[] field = pair.split("=", 2);
            fields.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
        }
        return fields;
    }

    private static String b64(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes());
    }

    private static String authorization(RecordedRequest request) {
        return String.join(", ", request.getHeaders().values("Authorization"));
    }
}
