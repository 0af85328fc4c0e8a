/*
 * Presents the sign-in landing screen: email login, email sign-up, and Facebook or Google social
 * sign-in, and carries the social flows through to account completion. When the activity is
 * created, postCreateView hides unavailable social buttons, disables the UI and requests the
 * marketing opt-in flow. The OptInFlowEvent reply stores marketing preferences, re-enables the UI
 * and tries a silent Google sign-in. Google results arrive through onActivityResult or the silent
 * task, and Facebook results through the CallbackManager. Both pass a token to
 * accountManager.loginSocial, and the outcome returns on the Otto bus as CompletedSocialAttempt.
 * That bus subscription exists only between onResume and onPause, and disableUI/enableUI bracket
 * each asynchronous step.
 */
package com.renvalio.app.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.tracking.AuthEventFactory;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.OptInFlow;
import com.renvalio.api.events.authorise.RequestSocialProviders;
import com.renvalio.api.events.consumer.OptInFlowEvent;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedSocialAttempt;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.logging.Logger;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.Lazy;

import java.util.Collections;

import javax.inject.Inject;

public class LoginLandingFragment extends JEFragment {

	/**
	 * The hosting activity implements this, so email login and sign-up navigation are handed to it
	 * rather than handled here.
	 */
	public interface LoginLandingListener {
		void onLogInButtonSelected();
		void onSignUpButtonSelected();
	}

	@Inject Bus eventBus;
	@Inject JEAccountManager accountManager;

	@Inject Consumer consumer;
	@Inject NetworkConfiguration networkConfiguration;
	@Inject RenvaLioPreferences preferences;
	/**
	 * Lazy, so the client is obtained on the first get() only; it serves the sign-in intent,
	 * silent sign-in and the sign-out after a failed social attempt.
	 */
	@Inject Lazy<GoogleSignInClient> googleSignInClient;

	@BindView(R.id.checkout_info_banner) TextView mBasketSavedBanner;
	@BindView(R.id.button_login) Button mLoginButton;
	@BindView(R.id.textview_dont_have_account_sign_up) TextView mSignUpLink;
	@BindView(R.id.container_progress) FrameLayout mProgressLayout;
	@BindView(R.id.label_terms_conditions) TextView mTextTermsAndConditions;
	@BindView(R.id.social_provider_buttons) LinearLayout mSocialProviders;
	@BindView(R.id.social_provider_vertical_divider) View mSocialDivider;
	@BindView(R.id.google_sign_in_button) Button mGoogleButton;
	@BindView(R.id.facebook_login_button) LinearLayout mFacebookButton;

	/**
	 * Created in postCreateView and null before it, which is why onActivityResult checks it before
	 * forwarding.
	 */
	private CallbackManager callbackManager;
	/**
	 * Set in onAttach and cleared in onDetach; the click handlers skip the call while it is null.
	 */
	private LoginLandingListener listener = null;
	/**
	 * Request code for the Google sign-in activity; onActivityResult compares against it to pick
	 * out the Google result.
	 */
	private static final int RC_SIGN_IN = 9001;

	public static LoginLandingFragment newInstance() {
		return new LoginLandingFragment();
	}

	@Override
	protected void injectDependencies() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_login_landing;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs here rather than in onViewCreated's body because it touches views that ButterKnife
		// has bound by this point.
		postCreateView();

		// The banner shows only when the caller passes EXTRA_BASKET_SAVED as true; a missing key
		// defaults to hidden.
		boolean isBasketSaved = getArguments().getBoolean("EXTRA_BASKET_SAVED", false);
		mBasketSavedBanner.setVisibility(isBasketSaved ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Logger.d(TAG, "onActivityResult");
		if (requestCode == RC_SIGN_IN) {
			// RESULT_OK hands the account task to handleSignInTask; a cancel logs the event and
			// re-enables the buttons that onGoogleLoginClick disabled.
			if (resultCode == Activity.RESULT_OK) {
				handleSignInTask(GoogleSignIn.getSignedInAccountFromIntent(data));
			} else if (resultCode == Activity.RESULT_CANCELED) {
				getEventLogger().logEvent(AuthEventFactory.cancelGoogleSignInEvent("/login_options"));
				enableUI();
			}
		}

		// Every result, the Google one included, also reaches the Facebook callback manager, which
		// dispatches to the callback registered in postCreateView.
		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Trying to attach parent container as {@link LoginLandingListener}
	 */
	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		try {
			// The cast fails fast when the host does not implement the interface; the rethrow
			// names the offending activity.
			listener = (LoginLandingListener) getActivity();

		} catch (ClassCastException e) {
			throw new ClassCastException(getActivity().toString() + " must implement LoginLandingListener");
		}
	}

	@Subscribe
	public void onCompletedSocialAttempt(final CompletedSocialAttempt completedSocialAttemptEvent) {
		// On success the UI stays disabled while the activity finishes with the account intent. On
		// failure it logs a provider-specific error, shows the message and signs out of the Google
		// client whichever provider failed. It then re-enables the buttons.
		if (completedSocialAttemptEvent.isSuccess()) {
			disableUI();
			handleSocialLoginSuccess(completedSocialAttemptEvent);

		} else {

			if (completedSocialAttemptEvent.getSocialType() == CompletedSocialAttempt.GOOGLE) {
				getEventLogger().logEvent(
						AuthEventFactory.googleSignInAuthenticationErrorEvent(
								"/login_options"));
			} else {
				getEventLogger().logEvent(
						AuthEventFactory.facebookLogInAuthenticationErrorEvent(
								"/login_options"));
			}

			showToast(completedSocialAttemptEvent.getErrorMessage());
			googleSignInClient.get().signOut();
			enableUI();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@OnClick(R.id.button_login)
	void onEmailLoginClick() {
		if (listener != null) {
			listener.onLogInButtonSelected();
		}
		getEventLogger().logEvent(
				AuthEventFactory.goToLoginScreenEvent(
						"/login_options"));
	}

	@OnClick(R.id.textview_dont_have_account_sign_up)
	void onEmailSignUpClick() {
		if (listener != null) {
			listener.onSignUpButtonSelected();
		}
		getEventLogger().logEvent(
				AuthEventFactory.goToSignUpScreenEvent(
						"/login_options"));
	}

	@OnClick(R.id.facebook_login_button)
	void onFacebookLoginClick() {
		// The account manager's scopes go in as a one-element list; the result comes back through
		// onActivityResult to callbackManager. The UI is not disabled here, only in onSuccess.
		LoginManager.getInstance().logInWithReadPermissions(
				this,
				Collections.singletonList(accountManager.getFacebookScopes()));

		getEventLogger().logEvent(AuthEventFactory.continueWithFacebookEvent());
	}

	@OnClick(R.id.google_sign_in_button)
	void onGoogleLoginClick() {
		Logger.d(TAG, "onClick Google sign in");
		getEventLogger().logEvent(
				AuthEventFactory.continueWithGoogleEvent("/login_options"));
		// The result returns to onActivityResult under RC_SIGN_IN; the buttons stay disabled until
		// then.
		startActivityForResult(googleSignInClient.get().getSignInIntent(), RC_SIGN_IN);
		disableUI();
	}

	@Subscribe
	public void onOptInFlowEvent(final OptInFlowEvent optInFlowEvent) {
		// Preferences are written only on success. In either case the UI is re-enabled, since
		// postCreateView disabled it while the request was pending, and then a silent sign-in is
		// attempted.
		if (optInFlowEvent.getIsSuccess()) {
			OptInFlow optInFlow = optInFlowEvent.getOptInFlow();

			// Example: terms opt-out flag unset, Android enabled, location OPT_IN_REG_FORM,
			// default true gives opt-out false and opt-in true. The whole flow is also stored as
			// Gson JSON.
			preferences.edit()
					.putPreferredMarketingOptOut(shouldOptOutMarketing(optInFlow))
					.putPreferredMarketingOptIn(shouldOptInMarketing(optInFlow))
					.putMarketingOptInFlow(new Gson().toJson(optInFlow))
					.commit();
		}
		enableUI();

		trySilentSignIn();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the register in onResume; bus events posted while paused are not delivered to
		// this fragment.
		eventBus.unregister(this);
	}

	@Subscribe
	public void onRequestSocialProvidersEvent(final RequestSocialProviders requestSocialProviders) {
		// Success only recomputes button visibility from the account manager; the provider list is
		// just logged.
		if (requestSocialProviders.getIsSuccess()) {
			Logger.d(TAG, "Received Social Providers result: " + requestSocialProviders.getSocialProviders().getProviders().toString());
			updateSocialProviderVisibility();

		} else {
			Logger.d(TAG, "Social Providers request failed: " + requestSocialProviders.getErrorMessage());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		eventBus.register(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		getEventLogger().logEvent(
				TrackingEvent.builder()
						.setType("Screen")
						.addData("screen", "/login_options")
						.build());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
	}

	/**
	 * Left empty; views are bound through ButterKnife in onViewCreated instead.
	 */
	@Override
	protected void bind(View view) {

	}

	/**
	 * Post-view creation initialisation
	 */
	protected void postCreateView() {
		updateSocialProviderVisibility();
		// The UI is disabled before the opt-in request so nothing can be tapped until
		// onOptInFlowEvent re-enables it.
		disableUI();
		consumer.getOptInFlow(networkConfiguration.getApiAuthorizationHeader());

		mTextTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

		// 'Facebook Login' Section
		callbackManager = CallbackManager.Factory.create();

		// Logging out before registering clears any earlier Facebook session, so each login starts
		// from a fresh state.
		LoginManager.getInstance().logOut();
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						disableUI();
						Logger.d(TAG, "Login result ok");

						// The Facebook access token goes to loginSocial under "fbToken"; the
						// outcome arrives later as CompletedSocialAttempt.
						accountManager.loginSocial("fbToken", loginResult.getAccessToken().getToken());
					}

					@Override
					public void onCancel() {
						Logger.d(TAG, "Facebook onCancel");
						getEventLogger().logEvent(AuthEventFactory.cancelIntlContinueWithFacebook());
					}

					@Override
					public void onError(FacebookException e) {
						Logger
								.d(TAG, "Facebook Error: " + e.getLocalizedMessage());
						// The UI is left enabled here because the Facebook click never disabled
						// it.
						Toast.makeText(getActivity(), R.string.toast_unable_to_login_facebook,
								Toast.LENGTH_LONG).show();
						getEventLogger().logEvent(AuthEventFactory.facebookLogInAuthenticationErrorEvent("/login_options"));
					}
				});
	}

	/**
	 * getResult may return null; handleGoogleSignInAccount re-enables the UI for a null account or
	 * a null server auth code.
	 */
	@SuppressWarnings("ConstantConditions")
	private void handleSignInTask(final Task<GoogleSignInAccount> completedTask) {
		// An ApiException from getResult goes to handleSignInError, which re-enables the UI.
		try {
			// Signed in successfully, logs us in
			GoogleSignInAccount account = completedTask.getResult(ApiException.class);
			// If the account or its server auth code is null, no login starts and the UI is
			// re-enabled.
			disableUI();
			handleGoogleSignInAccount(account);
		} catch (ApiException e) {
			handleSignInError(e);
		}
	}

	private void trySilentSignIn() {
		// Runs only when the Google provider is available. An already-complete task is handled at
		// once; otherwise the UI is disabled until the listener fires.
		if (accountManager.isGoogleProviderAvailable()) {
			Task<GoogleSignInAccount> silentTask = googleSignInClient.get().silentSignIn();
			if (silentTask.isComplete()) {
				handleSilentSignInTask(silentTask);
			} else {
				disableUI();
				silentTask.addOnCompleteListener(this::handleSilentSignInTask);
			}
		}
	}

	/**
	 * The container shows if either provider is available, and the divider only if both are.
	 * Example: Facebook only gives a visible container, no divider and a hidden Google button.
	 */
	private void updateSocialProviderVisibility() {
		boolean facebookAvailable = accountManager.isFacebookProviderAvailable();
		boolean googleAvailable = accountManager.isGoogleProviderAvailable();

		if (facebookAvailable || googleAvailable) {
			mSocialProviders.setVisibility(View.VISIBLE);
		} else {
			mSocialProviders.setVisibility(View.GONE);
		}

		if (facebookAvailable && googleAvailable) {
			mSocialDivider.setVisibility(View.VISIBLE);
		} else {
			mSocialDivider.setVisibility(View.GONE);
		}

		mFacebookButton.setVisibility(facebookAvailable ? View.VISIBLE : View.GONE);
		mGoogleButton.setVisibility(googleAvailable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Logs the Google status code and re-enables the UI so the user can retry.
	 */
	void handleSignInError(final ApiException e) {
		// Unable to proceed
		Logger.d(TAG, "signInResult:failed code=" + e.getStatusCode());
		enableUI();
	}

	/**
	 * Login proceeds only with a non-null account and server auth code, sent under "Google"; any
	 * other case re-enables the UI.
	 */
	private void handleGoogleSignInAccount(final GoogleSignInAccount account) {
		if (account != null) {
			String serverAuthCode = account.getServerAuthCode();
			if (serverAuthCode != null) {
				disableUI();
				accountManager.loginSocial("Google", serverAuthCode);
				return;
			}
		}
		enableUI();
	}

	private void handleSilentSignInTask(final Task<GoogleSignInAccount> completedTask) {
		try {
			GoogleSignInAccount account = completedTask.getResult(ApiException.class);
			handleGoogleSignInAccount(account);
		} catch (ApiException e) {
			handleSignInError(e);
		}
	}

	/**
	 * Shows the progress overlay and disables all four entry points; enableUI reverses exactly
	 * these steps. Both are safe to call repeatedly.
	 */
	private void disableUI() {
		Logger.d(TAG, "Disabling UI");
		mProgressLayout.setVisibility(View.VISIBLE);
		mFacebookButton.setEnabled(false);
		mGoogleButton.setEnabled(false);
		mLoginButton.setEnabled(false);
		mSignUpLink.setEnabled(false);
	}

	private void enableUI() {
		Logger.d(TAG, "Enabling UI");
		mProgressLayout.setVisibility(View.GONE);
		mFacebookButton.setEnabled(true);
		mGoogleButton.setEnabled(true);
		mLoginButton.setEnabled(true);
		mSignUpLink.setEnabled(true);
	}

	/**
	 * The stored terms opt-out wins outright. Otherwise the control's default applies only when
	 * Android is enabled and the location is one of the two opt-out places. Example: flag false,
	 * OPT_OUT_TERMS_AND_CONDS, default true gives true.
	 */
	private boolean shouldOptOutMarketing(final OptInFlow optInFlow) {
		if (preferences.getMarketingOptOutFromTermsAndConditions()) {
			return true;
		}
		if (optInFlow.isAndroidEnabled()
				&& (optInFlow.getControlLocation() == OptInFlow.ControlLocation.OPT_OUT_REG_FORM
				|| optInFlow.getControlLocation() == OptInFlow.ControlLocation.OPT_OUT_TERMS_AND_CONDS)) {
			return optInFlow.isControlDefaultValue();
		} else {
			return false;
		}
	}

	private void finishWithAccountResult(final Intent accountIntent) {
		// Expects the host to be AuthenticatorActivity; any other activity makes the cast throw.
		// The intent's extras become the authenticator result before finishing with RESULT_OK.
		final AuthenticatorActivity authenticatorActivity = ((AuthenticatorActivity) getActivity());
		authenticatorActivity.setAccountAuthenticatorResult(accountIntent.getExtras());
		authenticatorActivity.setResult(Activity.RESULT_OK, accountIntent);
		authenticatorActivity.finish();
	}

	private void handleSocialLoginSuccess(final CompletedSocialAttempt completedSocialAttempt) {
		Logger.d(TAG, "Social Login success!!");
		finishWithAccountResult(completedSocialAttempt.getIntent());
	}

	private void showToast(final String message) {
		int duration = Toast.LENGTH_LONG;
		Toast.makeText(getActivity(), message, duration).show();
	}

	/**
	 * True only for the OPT_IN_REG_FORM location with Android enabled; unlike opt-out, no stored
	 * preference overrides it.
	 */
	private boolean shouldOptInMarketing(final OptInFlow optInFlow) {
		if (optInFlow.isAndroidEnabled()
				&& optInFlow.getControlLocation() == OptInFlow.ControlLocation.OPT_IN_REG_FORM) {
			return optInFlow.isControlDefaultValue();
		} else {
			return false;
		}
	}

}
