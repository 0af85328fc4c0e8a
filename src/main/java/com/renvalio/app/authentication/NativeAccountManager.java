/*
 * Keeps the device's sign-in state for the app. It stores one account of an app-specific type in
 * the platform AccountManager, holding access and refresh tokens, and keeps the token expiry time
 * and profile fields in preferences. Login, sign-up, social login and refresh calls go out through
 * Authorize, and their results come back later as Otto bus events to the @Subscribe handlers,
 * which is why the constructor registers on the bus. Shared fields carry state between a request
 * and its reply: pending credentials, the cached social provider list, and the identify action
 * that answerRequestUser logs once the user-details request started by handleTokenSuccess returns.
 * Each outcome is reposted as a Completed* event for the UI.
 */
package com.renvalio.app.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.webkit.CookieManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.tracking.IdentifyEventFactory;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.authorise.Provider;
import com.renvalio.api.data.authorise.SocialProviders;
import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.data.consumer.OptInFlow;
import com.renvalio.api.events.authorise.CreateUserEvent;
import com.renvalio.api.events.authorise.RequestRefreshTokenEvent;
import com.renvalio.api.events.authorise.RequestSignUpTokenEvent;
import com.renvalio.api.events.authorise.RequestSocialProviders;
import com.renvalio.api.events.authorise.RequestSocialTokenEvent;
import com.renvalio.api.events.authorise.RequestTokenEvent;
import com.renvalio.api.events.consumer.AddUserOptOutPreferenceEvent;
import com.renvalio.api.events.consumer.RequestUserEvent;
import com.renvalio.app.R;
import com.renvalio.app.authentication.data.AcrValuesBuilder;
import com.renvalio.app.authentication.data.TokenUserDetailsParser;
import com.renvalio.app.authentication.data.User;
import com.renvalio.app.authentication.events.CompletedAttempt;
import com.renvalio.app.authentication.events.CompletedLoginAttempt;
import com.renvalio.app.authentication.events.CompletedLogoutAttempt;
import com.renvalio.app.authentication.events.CompletedSignUpAttempt;
import com.renvalio.app.authentication.events.CompletedSocialAttempt;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.authentication.events.UserDetailsUpdatedEvent;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.store.LegacyAccountCompatHelper;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.logging.Logger;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.json.JSONException;

public class NativeAccountManager implements JEAccountManager {

	private static final String TAG = "NativeAccountManager";

    private final Authorize authorize;
    private final Bus bus;
    private final Consumer consumer;
    private final EventLogger eventLogger;
    private final String accountType;
    private final String authTokenType;
    private final String refreshTokenType;
    private final Context context;
    private final DynamicConfig dynamicConfig;
    private final NetworkConfiguration networkConfiguration;
    private final RenvaLioPreferences renvaLioPreferences;
    private final GlobalAuthFeature globalAuthFeature;
    private final String socialClientId;
    private final String nativeClientId;
    private final String socialClientSecret;
    private final String nativeClientSecret;
    /**
     * Injected instance used for most account reads and writes; handleTokenSuccess and
     * AccountAddedCallbacks fetch their own with AccountManager.get(context).
     */
    private AccountManager accountManager;
    private Kirk kirk;
    private TokenUserDetailsProvider tokenUserDetailsProvider;
    /**
     * Stays null until onRequestSocialProvidersEvent receives a non-null successful result; every
     * provider lookup treats null as "no providers".
     */
    private SocialProviders socialProviders;
    /**
     * Set by signUp and login, and read when CreateUserEvent or a token event arrives; the values
     * persist until the next signUp or login overwrites them.
     */
    private String pendingUserName;
    private String pendingPassword;
    /**
     * Holds "login", "sign_up", "login_automatic" or "logout", set by the token and logout paths
     * and read later by answerRequestUser when the user-details reply arrives.
     */
    private String identifyEventAction;

    /**
     * Client ids and secrets are read from dynamicConfig once here, so later config changes do not
     * reach requests made by this instance.
     */
    public NativeAccountManager(Authorize authorize, Bus bus, Context context, DynamicConfig dynamicConfig, RenvaLioPreferences renvaLioPreferences, Consumer consumer, EventLogger eventLogger, AccountManager accountManager, NetworkConfiguration networkConfiguration, Kirk kirk, TokenUserDetailsProvider tokenUserDetailsProvider, GlobalAuthFeature globalAuthFeature) {
        this.authorize = authorize;
        this.bus = bus;
        this.eventLogger = eventLogger;
		this.globalAuthFeature = globalAuthFeature;
        this.bus.register(this);
		this.context = context;
        this.dynamicConfig = dynamicConfig;
        this.networkConfiguration = networkConfiguration;
		this.renvaLioPreferences = renvaLioPreferences;
		this.consumer = consumer;
		this.accountManager = accountManager;

		// Type strings derive from the package name, e.g. package "com.example.app" gives
		// "com.example.app.account" and "com.example.app.access_token".
		this.accountType = context.getPackageName() + ".account";
		this.authTokenType = context.getPackageName() + ".access_token";
		this.refreshTokenType = context.getPackageName() + ".refresh_token";
		this.socialClientId = this.dynamicConfig.getSocialClientId();
        this.nativeClientId = this.dynamicConfig.getNativeClientId();
		this.socialClientSecret = this.dynamicConfig.getSocialClientSecret();
		this.nativeClientSecret = this.dynamicConfig.getNativeClientSecret();
        this.kirk = kirk;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
	}

	@Override
	public boolean isLoggedIn() {

		// Only checks that an account of accountType exists; it says nothing about whether its
		// token is still valid.
		return getAccount() != null;
	}

	@Override
	public boolean isLoggedInSocial() {

		final Account account = getAccount();

		// Social accounts are named after their provider, matching the SignInType.GOOGLE and
		// SignInType.FACEBOOK values; any other account name counts as non-social.
		return account != null && ("Google".equals(account.name) || "Facebook".equals(account.name));
	}

	@Deprecated
	@Override
	public boolean checkAccountCredentialsOrRequestCredentials(Activity activity, boolean launchActivity, LoginListener loginListener) {

		// launchActivity reaches the authenticator through this options bundle. With no account
		// the add-account flow runs and AccountAddedCallbacks then fetches a token; otherwise the
		// token is fetched directly.
		final Bundle options = new Bundle();
		options.putBoolean("EXTRA_LOGIN_DURING_CHECKOUT", launchActivity);

		// If there is no account, create one
		if (getAccount() == null)
			addAccount(null, options, activity, new AccountAddedCallbacks(activity, loginListener), null);
		else
			getAuthToken(options, activity, new AuthTokenRetrievedCallbacks(loginListener), null);

		// Deprecated: always returns false
		return false;
	}

	@Nullable
	public Account getAccount() {

		// When several accounts of this type exist, only the first is used; an empty array yields
		// null.
		final Account[] accounts = accountManager.getAccountsByType(accountType);
		Account account = null;

		if (accounts.length > 0) {
			account = accounts[0];
		}

		return account;
	}

	@Override
	@Nullable
	public String getUserToken() {

		// Don't return expired tokens
		if (hasUserTokenExpired()) {
			return null;
		}

		// Expiry is judged from preferences before the account is looked up; peekAuthToken only
		// reads the cached token and can itself return null.
		@Nullable final Account account = getAccount();

		if (null == account) {
			return null;
		}

		return accountManager.peekAuthToken(account, authTokenType);
	}

	@Override
	public boolean hasUserTokenExpired() {
		// Stored value is an absolute wall-clock time in milliseconds; a time equal to the expiry
		// already counts as expired.
		final long expiryTime = renvaLioPreferences.getTokenExpiryTime();

		return System.currentTimeMillis() >= expiryTime;
	}

	@Override
	public boolean isUserTokenExpiringSoon() {
		// Example: expiry at now + 10 min gives 600000 < 900000, so true; an already expired token
		// gives a negative difference and is also reported as expiring soon.
		final long expiryTime = renvaLioPreferences.getTokenExpiryTime();

		// Is now less than 15min from the token expiry
		return (expiryTime - System.currentTimeMillis()) < 15 * DateUtils.MINUTE_IN_MILLIS;
	}

	@Override
	public void logout() {
		// Below API 22 removal is asynchronous and LogoutCallbacks posts the result; from API 22
		// removeAccountAndClear posts it, and clearUserDetails then runs again here whether or not
		// removal succeeded.
		Logger.d(TAG, "logout");
		if (isLoggedIn()) {
			// From API 22 accounts can be removed explicitly.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
				removeAccount(new LogoutCallbacks(), null);
			} else {
				removeAccountAndClear();
				clearUserDetails();
			}
		}

		// Cookies and the "logout" identify event are handled even when no account existed; the
		// null argument means no completion callback.
		CookieManager cookieManager = CookieManager.getInstance();
		if (cookieManager != null)
			cookieManager.removeAllCookies(null);

        identifyEventAction = "logout";
        trackIdentifyEvent("logout", "");
	}

	@Override
	public void signUp(final User user) {
		// Credentials are held so onCreateUserEvent can log the new user in once the server
		// confirms creation.
		pendingUserName = user.getUserName();
		pendingPassword = user.getPassword();
		authorize.createUser(user.getUserName(), user.getPassword());
	}

	@Override
	public void login(final @NonNull String userName, final @NonNull String password,
					  final @Nullable String state, final boolean isCheckout) {
		pendingUserName = userName;
		pendingPassword = password;
        // Native login sends tenant, SDK level, device model and language as acr values; the reply
        // comes back as RequestTokenEvent.
        AcrValuesBuilder acrValuesBuilder = buildAcrValues();
		authorize.requestToken(userName, password, isCheckout, nativeClientId, nativeClientSecret, state, acrValuesBuilder.toString());
	}

	@Override
	public void loginSocial(@NonNull final String socialType, @NonNull final String socialToken) {
		// Social login sends only the lower-cased tenant as acr values with a fixed scope string;
		// the reply comes back as RequestSocialTokenEvent.
		AcrValuesBuilder acrValuesBuilder = new AcrValuesBuilder(networkConfiguration.getApiTenantHeader().toLowerCase());

        authorize.requestSocialToken(socialClientId, socialClientSecret, socialType,
				"openid mobile_scope offline_access", acrValuesBuilder.toString(), "", socialToken);
	}

	@Override
	public void refreshUserToken() {
		@Nullable final Account account = getAccount();

		if (null == account) {
			return;
		}

		// The refresh token may be null here and is still sent as is; the reply arrives in
		// onRequestRefreshTokenEvent.
		@Nullable final String refreshToken = accountManager.peekAuthToken(account, refreshTokenType);

		Logger.d(TAG, "Refresh user token");
		AcrValuesBuilder acrValuesBuilder = new AcrValuesBuilder(networkConfiguration.getApiTenantHeader().toLowerCase());
        // The client pair is chosen by account name: "Google" and "Facebook" accounts use the
        // social client, every other name uses the native one.
        if (!account.name.equals(SignInType.GOOGLE) && !account.name.equals(SignInType.FACEBOOK)) {
            authorize.requestRefreshToken(nativeClientId, nativeClientSecret,
                    acrValuesBuilder.toString(), refreshToken);
        } else {
            authorize.requestRefreshToken(socialClientId, socialClientSecret,
                    acrValuesBuilder.toString(), refreshToken);
        }
	}

	@Override
	public void forgotPassword(final String email) {
		authorize.forgotPassword(email);
	}

	@Override
	public void resetPassword(final String oldPassword, final String newPassword) {
		authorize.resetPassword(oldPassword, newPassword);
	}

	@Override
	public void initSocialProviders() {
		Logger.d(TAG, "Initialise Social Providers");
		authorize.requestSocialProviders();
	}

	@Override
	public void forceRefreshSocialProviders() {
		// Dropping the cache makes availability checks return false and lookups return empty until
		// the new response arrives.
		if (socialProviders != null) {
			Logger.d(TAG, "Removing cached Social Providers");
			socialProviders = null;
		}
		initSocialProviders();
	}

	@Override
	public boolean isGoogleProviderAvailable() {
		// Provider names are matched case-insensitively against the cached list.
		return isProviderAvailable("Google");
	}

	@Override
	public String getGoogleClientID() {
		// Returns "" when providers are not loaded or Google is not listed.
		return getProviderClientId("Google");
	}

	@Override
	public String getGoogleScopes() {
		String scopeList = "";
		ArrayList<String> googleScopes = getProviderScopes("Google");
		if (googleScopes != null) {
			for (String scope: googleScopes) {
				// Scopes are joined with a trailing space, e.g. ["email", "profile"] gives "email
				// profile "; no cache or no provider gives "".
				scopeList += scope + " ";
			}
		}
		return scopeList;
	}

	@Override
	public boolean isFacebookProviderAvailable() {
		return isProviderAvailable("Facebook");
	}

	@Override
	public String getFacebookScopes() {
		String scopeList = "";
		ArrayList<String> facebookScopes = getProviderScopes("Facebook");
		if (facebookScopes != null) {
			for (String scope: facebookScopes) {
				// Same joining as getGoogleScopes, including the trailing space.
				scopeList += scope + " ";
			}
		}
		return scopeList;
	}

	/**
	 * Handles the reply to consumer.getUserDetails. On success only the consumer status is stored;
	 * otherwise diagnostic fields go to kirk, naming which part of the reply was missing.
	 */
	@Subscribe
	public void answerRequestUser(RequestUserEvent event) {
        if (event.getIsSuccess() && null != event.getUserDetails()) {

            renvaLioPreferences.updateConsumerStatus(event.getUserDetails().getConsumerStatus());
        } else {
            final CaptainsLog captainsLog = new CaptainsLog();
            captainsLog.getFields().put("Sign-in Type", renvaLioPreferences.getSignInType());
            captainsLog.getFields().put("mIdentifyEventAction", identifyEventAction);
            if (null == event.getUserDetails())
                captainsLog.getFields().put("UserDetails", "event.getUserDetails() is NULL");
            else if (null == event.getUserDetails().getConsumerStatus())
                captainsLog.getFields().put("UserDetails", "event.getUserDetails().getConsumerStatus() is NULL");
            else
                captainsLog.getFields().put("UserDetails", event.getUserDetails().getConsumerStatus());

            kirk.log(captainsLog);
        }

        // Runs on success and failure alike, using whichever action the most recent token flow
        // stored.
        trackIdentifyEvent(identifyEventAction, event.getConversationId());
	}

	@Subscribe
	public void onRequestRefreshTokenEvent(RequestRefreshTokenEvent event) {
		// A reply that arrives after the account was removed is dropped without posting anything.
		@Nullable final Account account = getAccount();

		if (null == account) {
			return;
		}

		if (event.getIsSuccess()) {
			Logger.d(TAG, "On Refresh token received");
			Logger.d(TAG, "On Refresh refresh token received");

			accountManager.setAuthToken(account, authTokenType, event.getToken().getToken());
			accountManager.setAuthToken(account, refreshTokenType, event.getToken().getRefreshToken());

			// Example: expiresIn of 3600 seconds stores now + 3,600,000 ms.
			final long expiryTime = System.currentTimeMillis() + event.getToken().getExpiresIn() * DateUtils.SECOND_IN_MILLIS;

			renvaLioPreferences.updateTokenExpiryTime(expiryTime);

            // This handler does not request user details, so answerRequestUser sees
            // "login_automatic" only if some later user-details reply arrives before another flow
            // changes the action.
            identifyEventAction = "login_automatic";
			storeUserDetails(event.getToken(), TokenType.REFRESHED_TOKEN);

			bus.post(new CompletedTokenRefresh(true, event.getToken().getToken()));
		} else {

			// Only the REFRESH_TOKEN_EXPIRED status ends the session; other failures keep the
			// account and tokens, and the posted flag tells subscribers which case occurred.
			final boolean isTokenExpired = event.getStatus() == RequestRefreshTokenEvent.REFRESH_TOKEN_EXPIRED;

			if (isTokenExpired) {

				// Log the expiry with the stored installation id
				eventLogger.logEvent(IdentifyEventFactory.create(
						"logout_expired")
						.withIsLoggedIn(false)
						.withAuthMethod("none")
						.withAnonymousUserId(renvaLioPreferences.getInstallationId())
						.withConversationId(event.getConversationId())
						.build());

				// A token expiry needs logout
				logout();
			}

			bus.post(new CompletedTokenRefresh(false, isTokenExpired));
		}
	}

	@Subscribe
	public void onAddUserOptOutPreferenceEvent(AddUserOptOutPreferenceEvent event) {
		// Runs for every AddUserOptOutPreferenceEvent without checking its result; getUserToken()
		// is null when the token expired or no account exists.
		consumer.confirmUserOptInPreference(getUserToken(), renvaLioPreferences.getPreferredMarketingOptIn());
	}

	@Subscribe
	public void onCreateUserEvent(CreateUserEvent event) {
		Logger.d(TAG, "Created User:" + event.getUserId());

		// A created user is logged in with the held credentials, so the token returns through
		// onRequestTokenEvent as LOGIN_TOKEN, not SIGN_UP_TOKEN, and handleOptIn skips it.
		if (event.getIsSuccess()) {
			login(pendingUserName, pendingPassword, null, false);
		} else {
			String errorMessage = "";
			int loginErrorCode = CompletedAttempt.UNKNOWN_ERROR;

			// A network error is checked before any status, so it wins even if a status is also
			// set.
			if (event.getIsNetworkError()) {
				loginErrorCode = CompletedAttempt.NETWORK_ERROR;
				errorMessage = context.getResources().getString(
						R.string.toast_network_sign_up_error);
			} else if (event.getStatus() == CreateUserEvent.USER_ALREADY_EXISTS) {
				loginErrorCode = CompletedAttempt.ACCOUNT_ALREADY_EXISTS_ERROR;
				errorMessage = context.getResources().getString(
						R.string.toast_user_account_exists);
			} else if (event.getStatus() == CreateUserEvent.EMAIL_IS_NOT_VALID) {
				loginErrorCode = CompletedAttempt.INCORRECT_EMAIL;
				errorMessage = context.getResources().getString(
						R.string.toast_email_not_valid);
			} else {
				// Default to Unknown Sign-Up Error message
				errorMessage = context.getResources().getString(
						R.string.toast_unknown_sign_up_error);
			}

			bus.post(new CompletedSignUpAttempt(false, loginErrorCode,
					errorMessage));
		}
	}

	@Subscribe
	public void onRequestTokenEvent(RequestTokenEvent requestTokenEvent) {
		Logger.d(TAG, "Received Token:" + requestTokenEvent.getToken());

		// The account is named after the held user name from the last login or signUp call.
		if (requestTokenEvent.getIsSuccess()) {
			handleTokenSuccess(pendingUserName,
					requestTokenEvent.getToken(), TokenType.LOGIN_TOKEN);
		} else {
			CompletedLoginAttempt completedLoginAttempt = null;

			// Errors map in this order: network, bad credentials, challenge (carrying the server's
			// challenge HTML and an empty message), then unknown.
			if (requestTokenEvent.getIsNetworkError()) {
				completedLoginAttempt = new CompletedLoginAttempt(false,
						CompletedAttempt.NETWORK_ERROR,
						context.getResources().getString(
								R.string.toast_network_login_error));
			} else if (requestTokenEvent.getStatus() == RequestTokenEvent.INVALID_USER_NAME_OR_INCORRECT_PASSWORD) {
				completedLoginAttempt = new CompletedLoginAttempt(false,
						CompletedAttempt.INCORRECT_EMAIL_OR_PASSWORD,
						context.getResources().getString(
								R.string.toast_user_account_incorrect));
			} else if (requestTokenEvent.getStatus() == RequestTokenEvent.CHALLENGE_STATE) {
				completedLoginAttempt = new CompletedLoginAttempt(false,
                        CompletedAttempt.CHALLENGE_STATE,
						"", requestTokenEvent.getChallengeHtml());
			} else {
				completedLoginAttempt = new CompletedLoginAttempt(false,
						CompletedAttempt.UNKNOWN_ERROR,
						context.getResources().getString(
								R.string.toast_unknown_login_error));
			}

			bus.post(completedLoginAttempt);
		}
	}

	@Subscribe
	public void onRequestSignUpTokenEvent(RequestSignUpTokenEvent requestSignUpTokenEvent) {
		Logger.d(TAG, "Received Token:" + requestSignUpTokenEvent.getToken());

		if (requestSignUpTokenEvent.getIsSuccess()) {
			// This is the only path that handles a token as SIGN_UP_TOKEN, which is what lets
			// handleOptIn send the sign-up opt-out preference.
			handleTokenSuccess(pendingUserName, requestSignUpTokenEvent.getToken(), TokenType.SIGN_UP_TOKEN);
		} else {
			CompletedSignUpAttempt completedSignUpAttempt = null;

			if (requestSignUpTokenEvent.getIsNetworkError()) {
				completedSignUpAttempt = new CompletedSignUpAttempt(false,
                        CompletedAttempt.NETWORK_ERROR,
						context.getResources().getString(
								R.string.toast_network_login_error));
			} else if (requestSignUpTokenEvent.getStatus() == RequestSignUpTokenEvent.INVALID_USER_NAME_OR_PASSWORD) {
				completedSignUpAttempt = new CompletedSignUpAttempt(false,
                        CompletedAttempt.ACCOUNT_ALREADY_EXISTS_ERROR,
						context.getResources().getString(
								R.string.toast_user_account_exists));
			} else if (requestSignUpTokenEvent.getStatus() == RequestSignUpTokenEvent.CHALLENGE_STATE) {
				completedSignUpAttempt = new CompletedSignUpAttempt(false,
                        CompletedAttempt.CHALLENGE_STATE,
						"", requestSignUpTokenEvent.getChallengeHtml());
			} else
			{
				completedSignUpAttempt = new CompletedSignUpAttempt(false,
                        CompletedAttempt.UNKNOWN_ERROR,
						requestSignUpTokenEvent.getErrorMessage());
			}

			bus.post(completedSignUpAttempt);
		}
	}

	@Subscribe
	public void onRequestSocialTokenEvent(RequestSocialTokenEvent requestSocialTokenEvent) {
		Logger.d(TAG, "Received Social Token:" + requestSocialTokenEvent.getToken());

		if (requestSocialTokenEvent.getIsSuccess()) {
			// On success any social type other than GOOGLE is treated as Facebook; on failure an
			// unrecognised type keeps UNKNOWN with an empty message.
			if (requestSocialTokenEvent.getSocialType() == RequestSocialTokenEvent.GOOGLE)
				handleTokenSuccess(SignInType.GOOGLE,
						requestSocialTokenEvent.getToken(), TokenType.SOCIAL_TOKEN);
			else
				handleTokenSuccess(SignInType.FACEBOOK,
						requestSocialTokenEvent.getToken(), TokenType.SOCIAL_TOKEN);
		} else {
			String errorMessage = "";
			int socialTokenType = CompletedSocialAttempt.UNKNOWN;
			int loginErrorCode = CompletedAttempt.UNKNOWN_ERROR;

			if (requestSocialTokenEvent.getSocialType() == RequestSocialTokenEvent.GOOGLE) {
				socialTokenType = CompletedSocialAttempt.GOOGLE;

				if (requestSocialTokenEvent.getIsNetworkError()) {
					loginErrorCode = CompletedAttempt.NETWORK_ERROR;
					errorMessage = context.getResources().getString(
							R.string.toast_unable_to_login_google_network);
				}
				else {
					loginErrorCode = CompletedAttempt.UNKNOWN_ERROR;
					errorMessage = context.getResources().getString(
							R.string.toast_unable_to_login_google);
				}
			} else if (requestSocialTokenEvent.getSocialType() == RequestSocialTokenEvent.FACEBOOK) {
				socialTokenType = CompletedSocialAttempt.FACEBOOK;

				if (requestSocialTokenEvent.getIsNetworkError()) {
					loginErrorCode = CompletedAttempt.NETWORK_ERROR;
					errorMessage = context.getResources().getString(
							R.string.toast_unable_to_login_facebook_network);
				}
				else {
					loginErrorCode = CompletedAttempt.UNKNOWN_ERROR;
					errorMessage = context.getResources().getString(
							R.string.toast_unable_to_login_facebook);
				}
			}

			bus.post(new CompletedSocialAttempt(false, loginErrorCode,
					errorMessage, socialTokenType));
		}
	}

	@Subscribe
	public void onRequestSocialProvidersEvent(RequestSocialProviders providers) {
		// Failed or null results leave any earlier cached provider list in place.
		if (providers.getIsSuccess()) {

            SocialProviders result = providers.getSocialProviders();

            if (result != null) {
                Logger.d(TAG, "Received Social Providers result: " + result.getProviders().toString());
                socialProviders = result;
            } else {
                Logger.d(TAG, "Received Social Providers result with null value.");
            }
		} else {
			Logger.d(TAG, "Social Providers request failed: " + providers.getErrorMessage());
		}
	}

	@Override
	public void updateUserName(String userFirstName) {
		// Each call posts its own UserDetailsUpdatedEvent, so storeUserDetails posts two of them,
		// one for the email and one for the name.
		renvaLioPreferences.updateGivenName(userFirstName);

        bus.post(new UserDetailsUpdatedEvent());
	}

    @Override
    public void updateUserEmail(final String email) {

        renvaLioPreferences.updateEmailAddress(email);

        bus.post(new UserDetailsUpdatedEvent());
    }

    @Override
    public void trackIdentifyEvent(@NonNull final String identifyEvent, @NonNull final String conversationId) {
        // With global auth on, only "sign_up" and "login" are skipped; "logout" and
        // "login_automatic" are still logged.
        if (globalAuthFeature.isFeatureEnabled()
                && ("sign_up".equals(identifyEvent) || "login".equals(identifyEvent)))
            return;

        String authMethod;

        // A missing sign-in type maps to "none", Google and Facebook to their lower-case names,
        // and everything else, including unknown values, to "email".
        if (null == renvaLioPreferences.getSignInType())
            authMethod = "none";
        else {
            switch (renvaLioPreferences.getSignInType()) {
                case SignInType.GOOGLE:
                    authMethod = "google";
                    break;
                case SignInType.FACEBOOK:
                    authMethod = "facebook";
                    break;
                case SignInType.NATIVE:
                    authMethod = "email";
                    break;
                case SignInType.EMAIL:
                    authMethod = "email";
                    break;
                default:
                    authMethod = "email";
                    break;
            }
        }

        // Identity fields come from tokenUserDetailsProvider, not from the preference values that
        // storeUserDetails writes.
        TokenUserDetails userDetails = tokenUserDetailsProvider.getTokenUserDetails();

        eventLogger.logEvent(IdentifyEventFactory.create(identifyEvent)
                .withAuthMethod(authMethod)
                .withGlobalUserId(userDetails.getRenvaLioUserIdGlobal())
                .withEmail(userDetails.getUserEmail())
                .withUserId(userDetails.getRenvaLioUserId())
                .withAnonymousUserId(renvaLioPreferences.getInstallationId())
                .withConversationId(conversationId)
                .withConsumerStatus(renvaLioPreferences.getConsumerStatus())
                .build());
    }

	private AcrValuesBuilder buildAcrValues() {

	    // Only native login uses the full set; loginSocial and refreshUserToken send the tenant
	    // alone.
	    return new AcrValuesBuilder(networkConfiguration.getApiTenantHeader().toLowerCase())
                .withSdk(Build.VERSION.SDK_INT)
                .withDevice(Build.MODEL)
                .withLanguage(networkConfiguration.getApiLanguageHeader());
    }

	private boolean isProviderAvailable(String name) {
		if (socialProviders == null) {
			return false;
		}

		for (Provider provider : socialProviders.getProviders()) {
			if (provider.getProviderName().equalsIgnoreCase(name)) return true;
		}
		return false;
	}

	/**
	 * The parameter carries a candidate account name, not a type. The existing account's name
	 * replaces it only when LegacyAccountCompatHelper reports that account as global auth; with no
	 * account the candidate is returned.
	 */
	private String resolveAccountName(final String accountType) {

		String accountName = accountType;

		@Nullable final Account account = getAccount();

		if(null == account){
			return accountName;
		}

		if (LegacyAccountCompatHelper.INSTANCE.isGlobalAuth(accountManager, account)) {
			accountName = account.name;
		}
		return accountName;
	}

	private String getProviderClientId(String name) {
		if (socialProviders == null) {
			return "";
		}

		for (Provider provider : socialProviders.getProviders()) {
			if (provider.getProviderName().equalsIgnoreCase(name)) return provider.getClientId();
		}
		return "";
	}

	private ArrayList<String> getProviderScopes(String name) {
		if (socialProviders == null) {
			return null;
		}

		for (Provider provider : socialProviders.getProviders()) {
			if (provider.getProviderName().equalsIgnoreCase(name)) return provider.getScopes();
		}
		return null;
	}

	/**
	 * Sets up a session after a successful login, sign-up or social token: stores the expiry,
	 * stores the account and tokens unless global auth is on, posts the matching Completed* event,
	 * and then requests user details, whose reply reaches answerRequestUser.
	 */
	private void handleTokenSuccess(final String accountName, final Token token, final int tokenType) {

        final String resolvedAccountName = resolveAccountName(accountName);

        // This intent is handed to subscribers inside the Completed* event and carries the
        // resolved name, the account type and the access token.
        final Intent intent = new Intent();
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, resolvedAccountName);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(AccountManager.KEY_AUTHTOKEN, token.getToken());

        final long expiryTime = System.currentTimeMillis() + token.getExpiresIn() * DateUtils.SECOND_IN_MILLIS;

        // Expiry is stored even with global auth on, so getUserToken and the expiry checks reflect
        // the new token in both modes.
        renvaLioPreferences.updateTokenExpiryTime(expiryTime);

        // Store the account and user details only when global auth is disabled
        if (!globalAuthFeature.isFeatureEnabled()) {
            final Account account = new Account(resolvedAccountName, accountType);
            final AccountManager accountManager = AccountManager.get(context);

            // A new account is added only when none exists; otherwise tokens are written to the
            // account with the resolved name and type.
            if (!isLoggedIn()) {
                accountManager.addAccountExplicitly(account, null, null);
                accountManager.setAuthToken(account, authTokenType, token.getToken());
                accountManager.setAuthToken(account, refreshTokenType, token.getRefreshToken());
            } else {
                accountManager.setAuthToken(account, authTokenType, token.getToken());
                accountManager.setAuthToken(account, refreshTokenType, token.getRefreshToken());
            }

            // Runs after the tokens are set, so getUserToken inside handleOptIn returns the new
            // access token.
            storeUserDetails(token, tokenType);
        }

        // Each Completed* event is posted before the sign-in type and identify action are updated,
        // so subscribers that run during the post still see the previous values. REFRESHED_TOKEN
        // has no case because it never reaches this method.
        switch (tokenType) {
            case TokenType.LOGIN_TOKEN:
                bus.post(new CompletedLoginAttempt(true, intent));
                renvaLioPreferences.updateSignInType(SignInType.EMAIL);
                identifyEventAction = "login";
                break;
            case TokenType.SIGN_UP_TOKEN:
                bus.post(new CompletedSignUpAttempt(true, intent));
                renvaLioPreferences.updateSignInType(SignInType.EMAIL);
                identifyEventAction = "sign_up";
                break;
            case TokenType.SOCIAL_TOKEN:
                // The comparison uses the resolved account name, not the social type of the event.
                if (resolvedAccountName.equals(SignInType.GOOGLE)) {
                    bus.post(new CompletedSocialAttempt(true, intent, CompletedSocialAttempt.GOOGLE));
                    renvaLioPreferences.updateSignInType(SignInType.GOOGLE);
                    identifyEventAction = "login";
                } else {
                    bus.post(new CompletedSocialAttempt(true, intent, CompletedSocialAttempt.FACEBOOK));
                    renvaLioPreferences.updateSignInType(SignInType.FACEBOOK);
                    identifyEventAction = "login";
                }
                break;
        }

        // The reply comes back as RequestUserEvent, where the identify event is tracked with the
        // action stored above.
        consumer.getUserDetails(token.getToken());
    }

	/**
	 * Decodes the access token's claims into preferences; the refresh path calls this directly, so
	 * it runs there even with global auth on.
	 */
	private void storeUserDetails(final Token token, final int tokenType) {
		if(null == token || null == token.getToken()){
			return;
		}

		com.renvalio.app.authentication.data.TokenUserDetails tokenUserDetails;

		try {

			final TokenUserDetailsParser tokenUserDetailsParser = new TokenUserDetailsParser();
			tokenUserDetails = tokenUserDetailsParser.fromTokenString(token.getToken());

		} catch (IllegalArgumentException | UnsupportedEncodingException | JSONException decodeExeption) {

			// An undecodable token wipes stored profile fields rather than keeping ones that
			// belong to an earlier user.
			clearUserDetails();

			return;
		}

		renvaLioPreferences.updateGlobalUserId(tokenUserDetails.getRenvaLioUserIdGlobal());
		renvaLioPreferences.updateUserId(tokenUserDetails.getRenvaLioUserId());
		updateUserEmail(tokenUserDetails.getUserEmail());

		// Example: given name "Ana" and surname "Lee" give "Ana Lee"; an empty or null surname
		// gives "Ana".
		if (TextUtils.isEmpty(tokenUserDetails.getUserSurname())) {
			updateUserName(tokenUserDetails.getUserGivenName());
		} else {
			updateUserName(tokenUserDetails.getUserGivenName() + " " + tokenUserDetails.getUserSurname());
		}

		renvaLioPreferences.updateTemporaryName(tokenUserDetails.isTemporaryUser());

		// Opt-in handling is skipped with global auth on; for refreshed tokens handleOptIn runs
		// but takes no action.
		if (!globalAuthFeature.isFeatureEnabled()) {
			handleOptIn(tokenUserDetails.isNewRegistration(), tokenType);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
	private void removeAccountAndClear() {
		// Removal is synchronous here; logout calls this only after isLoggedIn() has confirmed an
		// account exists.
		boolean clearedAccount = accountManager.removeAccountExplicitly(getAccount());

		if (clearedAccount) {
			bus.post(new CompletedLogoutAttempt(true));
			clearUserDetails();
		} else {
			bus.post(new CompletedLogoutAttempt(false));
		}
	}

	private void clearUserDetails() {
		// Resets email, ids, given name and referrer code to ""; token expiry, sign-in type and
		// consumer status are left unchanged.
		renvaLioPreferences.updateEmailAddress("");
		renvaLioPreferences.updateUserId("");
		renvaLioPreferences.updateGlobalUserId("");
		renvaLioPreferences.updateGivenName("");
		renvaLioPreferences.updateReferrerCode("");

		bus.post(new UserDetailsUpdatedEvent());
	}

	private void handleOptIn(boolean isNewRegistration, int tokenType) {
        Gson gson = new Gson();
		// The flow settings are stored as JSON in preferences; a null parse result or a disabled
		// Android flag means no preference is sent.
		OptInFlow obj = gson.fromJson(renvaLioPreferences.getMarketingOptInFlow(), OptInFlow.class);

		if (obj != null && obj.isAndroidEnabled()) {
			// Sign-up always sends the user's preferred opt-out; social tokens send one only for
			// new registrations; login and refreshed tokens never send one.
			if (tokenType == TokenType.SIGN_UP_TOKEN)
				consumer.addUserOptOutPreference(getUserToken(), renvaLioPreferences.getPreferredMarketingOptOut());
			else if (tokenType == TokenType.SOCIAL_TOKEN && isNewRegistration) {

				if (obj.isAndroidSocialLoginEnabled()) {
					consumer.addUserOptOutPreference(getUserToken(), renvaLioPreferences.getPreferredMarketingOptOut());
				} else {
					// Opt out by default when the social login opt-in flow is disabled
					consumer.addUserOptOutPreference(getUserToken(), true);
				}
			}
		}
	}

	private AccountManagerFuture<Boolean> removeAccount(AccountManagerCallback<Boolean> callback,
														Handler handler) {

		// Asynchronous removal whose boolean result is delivered to the callback, LogoutCallbacks
		// on the pre-API 22 path.
		return accountManager.removeAccount(getAccount(), callback, handler);
	}

	private AccountManagerFuture<Bundle> getAuthToken(Bundle options, Activity activity,
                                                      AccountManagerCallback<Bundle> callback, Handler handler) {

        // Without a cached token the platform may show the authenticator's login UI through the
        // given activity.
        return accountManager.getAuthToken(getAccount(), authTokenType, options, activity, callback, handler);
	}

	private AccountManagerFuture<Bundle> addAccount(String[] requiredFeatures, Bundle options, Activity activity,
											AccountManagerCallback<Bundle> callback, Handler handler) {
		Logger.d(TAG, "addAccount");
		// Starts the platform add-account flow for this account type; the result reaches
		// AccountAddedCallbacks.
		return accountManager.addAccount(accountType, authTokenType, requiredFeatures, options, activity, callback, handler);
	}

	/**
	 * Runs after the add-account flow ends: cancellation and a null future go to the listener,
	 * while completion fetches a token only when exactly one account of this type exists, and
	 * otherwise notifies nobody.
	 */
	private class AccountAddedCallbacks implements AccountManagerCallback<Bundle> {
		private final Activity activity;
		private final JEAccountManager.LoginListener loginListener;

		private AccountAddedCallbacks(final Activity activity, final LoginListener loginListener) {
			this.activity = activity;
			this.loginListener = loginListener;
		}

		@Override
		public void run(AccountManagerFuture<Bundle> result) {
			Logger.d(TAG, "Received AddAccount Callback");

			if (result != null) {
				if (result.isCancelled()) {
					notifyCancelled();
				} else {
					AccountManager accountManager = AccountManager.get(context);
					Account[] accounts = accountManager.getAccountsByType(accountType);

					if (accounts.length == 1) {
						// Passing null options means the checkout flag set in
						// checkAccountCredentialsOrRequestCredentials is not sent again with this
						// token request.
						NativeAccountManager.this.getAuthToken(null, activity,
								new AuthTokenRetrievedCallbacks(loginListener), null);
					}
				}
			} else {
				notifyFailed();
			}
		}

		private void notifyCancelled() {
			if (loginListener != null) {
				loginListener.onLoginCancelled();
			}
		}

		private void notifyFailed() {
			if (loginListener != null) {
				loginListener.onLoginFailed();
			}
		}
	}

	/**
	 * Turns the token request's result into a listener callback; getResult does not block here
	 * because the callback runs after completion.
	 */
	private class AuthTokenRetrievedCallbacks implements AccountManagerCallback<Bundle> {

		private final JEAccountManager.LoginListener loginListener;

		private AuthTokenRetrievedCallbacks( final JEAccountManager.LoginListener loginListener) {
			this.loginListener = loginListener;
		}

		@Override
		public void run(AccountManagerFuture<Bundle> resultFuture) {
			if (resultFuture != null) {
				try {
					Bundle data = resultFuture.getResult();
					// The token is passed on as read and can be null if the result bundle lacks
					// it.
					String authToken = data.getString(AccountManager.KEY_AUTHTOKEN);

					notifyLoginSuccessful(authToken);
				} catch (OperationCanceledException | IOException | AuthenticatorException e) {
					com.renvalio.logging.Logger.e(e);

					notifyLoginFailed();
				}
			} else {
				loginListener.onLoginFailed();
			}
		}

		private void notifyLoginSuccessful(final String token) {
			if (loginListener != null) {
				loginListener.onLoginSuccessful(token);
			}
		}

		private void notifyLoginFailed() {
			if (loginListener != null) {
				loginListener.onLoginFailed();
			}
		}
	}

	/**
	 * A true result posts success and clears stored details, a false result posts nothing, and an
	 * exception or a null future posts a failure.
	 */
	private class LogoutCallbacks implements AccountManagerCallback<Boolean> {
		@Override
		public void run(AccountManagerFuture<Boolean> result) {
			if (result != null) {
				try {
					if (result.getResult()) {
						notifySuccess();
					}
				} catch (OperationCanceledException | IOException | AuthenticatorException e) {
					com.renvalio.logging.Logger.e(e);

					notifyFailed();
				}
			} else {
				notifyFailed();
			}
		}

		private void notifySuccess() {
			bus.post(new CompletedLogoutAttempt(true));

			clearUserDetails();
		}

		private void notifyFailed() {
			bus.post(new CompletedLogoutAttempt(false));
		}
	}

	/**
	 * These values are stored as the sign-in type, and GOOGLE and FACEBOOK double as the account
	 * names of social logins.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({SignInType.EMAIL, SignInType.NATIVE, SignInType.GOOGLE, SignInType.FACEBOOK})
	public @interface SignInType {
		String EMAIL = "Email";
		String NATIVE = "Native";
		String GOOGLE = "Google";
		String FACEBOOK = "Facebook";
	}

	/**
	 * Tags where a token came from; handleTokenSuccess and handleOptIn branch on it, and only the
	 * refresh handler uses REFRESHED_TOKEN.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TokenType.LOGIN_TOKEN, TokenType.SIGN_UP_TOKEN, TokenType.SOCIAL_TOKEN,
			TokenType.REFRESHED_TOKEN})
	public @interface TokenType {
		int LOGIN_TOKEN = 0;
		int SIGN_UP_TOKEN = 1;
		int SOCIAL_TOKEN = 2;
		int REFRESHED_TOKEN = 3;
	}
}
