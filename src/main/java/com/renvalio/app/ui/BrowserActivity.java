/*
 * Hosts a WebView inside a MultiView that switches between content, loading and error panels, and
 * leaves page-event handling to subclasses through empty hook methods. onCreate looks up the
 * views, enables third-party cookies, applies the web settings and restores saved history, so
 * every other method assumes it has already run. A WebViewClient forwards page start, finish,
 * error and URL-override events to those hooks, and every URL load carries an Application-Id
 * header. A page's geolocation prompt is parked in pendingGeolocationHolder while the Android
 * location permission is checked or requested. The prompt is answered only once that permission is
 * granted.
 */
package com.renvalio.app.ui;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.R;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.logging.Logger;
import com.renvalio.widget.MultiView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BrowserActivity extends JEActivity {

	private WebView webView;
	private MultiView multiView;
	private Button errorPortraitButton;
	private Button errorLandscapeButton;
	private TextView loadingLabel;
	@Inject protected NetworkConfiguration networkConfiguration;
	@Inject DebugPreferences debugPreferences;
	@Inject Views views;
    /**
     * Set by the chrome client when a page asks for location and cleared after its callback is
     * invoked; a newer prompt replaces one still waiting.
     */
    private WebGeolocationPermissionHolder pendingGeolocationHolder;
	/**
	 * ACCESS_FINE_LOCATION is the only entry, which is why the permission result handler expects
	 * exactly one grant result.
	 */
	private static String[] locationPermissions = {ACCESS_FINE_LOCATION};

	protected int getLayoutResourceId() {
		return R.layout.activity_browser;
	}

	protected void onPageLoadStarted(String url) {
	}

	protected void onPageLoadFinished(String url) {
	}

	protected void onReceivedError(int errorCode, String description, String failingUrl) {
	}

	/**
	 * Returning true stops the WebView from loading the URL itself; the default false lets every
	 * navigation proceed inside the view.
	 */
	protected boolean shouldOverrideUrlLoading(String url) {
		return false;
	}

	protected void onErrorActionButtonPressed() {
	}

	/**
	 * Installed in configureWebviewSettings; it only logs and forwards, so switching between
	 * content, loading and error panels is left to subclass hooks.
	 */
	private final WebViewClient webViewClient = new WebViewClient() {

		@Override
		@SuppressLint("DefaultLocale")
		public void onPageFinished(WebView view, String url) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
			onPageLoadFinished(url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			onPageLoadStarted(url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Logger.e(String.format("[onReceivedError] errorCode:%s, description:%s, failing url:%s", errorCode,
					description, failingUrl));
			BrowserActivity.this.onReceivedError(errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			Logger.e(error.toString());
            if (!"LIVE".equalsIgnoreCase(debugPreferences.getDebugEnvironment())) {
                handler.proceed();
            }
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return BrowserActivity.this.shouldOverrideUrlLoading(url);
		}

		@Override
		@TargetApi(Build.VERSION_CODES.M)
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			Logger.e(String.format("[onReceivedError] errorCode: %s, errorDescription: %s,  request: %s",
					error.getErrorCode(), error.getDescription(), request.getUrl()));

			// Only main-frame failures reach the hook here, so a failing image on a page that
			// otherwise loads is logged but doesn't trigger subclass error handling; the older
			// callback above forwards every error.
			if (request.isForMainFrame()) {
				BrowserActivity.this.onReceivedError(error.getErrorCode(), error.getDescription().toString(), request
						.getUrl().toString());
			}
		}
	};
	/**
	 * Shared by both orientation buttons; the id check keeps the hook from firing if the listener
	 * is attached to any other view.
	 */
	private final View.OnClickListener errorActionClickListener = v -> {
		if (v.getId() == R.id.error_action_button_landscape || v.getId() == R.id.error_action_button_portrait) {
			onErrorActionButtonPressed();
		}
	};

	@SuppressLint("SetJavaScriptEnabled")
	protected void configureWebviewSettings(WebSettings webSettings) {
		webView.setWebViewClient(webViewClient);
		// Each geolocation request from a page overwrites the pending holder, then runs the same
		// permission check used after a permission result comes back.
		webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                pendingGeolocationHolder = new WebGeolocationPermissionHolder(origin, callback);
                checkLocationPermission();
            }
        });
		webSettings.setSupportZoom(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUserAgentString(networkConfiguration.getUserAgent());
		webSettings.setSavePassword(false);
	}

	/**
	 * Only one of the two error layouts is visible at a time; an undefined or other orientation
	 * leaves the current visibility unchanged.
	 */
	protected void ensureViewsForConfiguration(Configuration configuration) {
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			findViewById(R.id.error_content_portrait).setVisibility(View.GONE);
			findViewById(R.id.error_content_landscape).setVisibility(View.VISIBLE);
		} else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			findViewById(R.id.error_content_portrait).setVisibility(View.VISIBLE);
			findViewById(R.id.error_content_landscape).setVisibility(View.GONE);
		}
	}

	/**
	 * Runs on every resume, replacing any touch listener set earlier.
	 */
	protected void ensureWebViewHasFocus() {
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setOnTouchListener((v, event) -> {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_DOWN
					|| action == MotionEvent.ACTION_UP) {
				if (!v.hasFocus()) {
					v.requestFocus();
				}
			}
			// Returning false leaves the touch to the WebView's own handling; the listener only
			// restores focus on press and release.
			return false;
		});
	}

	public WebView getWebView() {
		return webView;
	}

	/**
	 * Unlike onBackPressed this never checks the drawer: it walks back through WebView history and
	 * leaves only when that history is empty.
	 */
	@Override
	public void goUp() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	protected void loadDataWithBaseURL(final String baseUrl, final String data, final String mimeType,
			final String encoding, final String historyUrl) {
		InstrumentationCallbacks.loadUrlCalled(webView);
		webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}

	protected void loadUrl(String url) {
		loadUrl(url, null);
	}

	protected void loadUrl(String url, Map<String, String> additionalHeaders) {
		// Application-Id goes in first so caller headers can replace it; for example
		// additionalHeaders {Application-Id: X, Accept: Y} sends X and Y.
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Application-Id", networkConfiguration.getRenvaLioApplicationId());
		if (additionalHeaders != null) {
			headerMap.putAll(additionalHeaders);
		}
		InstrumentationCallbacks.loadUrlCalled(webView);
		webView.loadUrl(url, headerMap);
	}

	@Override
	public void onBackPressed() {

		// Order matters: an open drawer is closed first, then page history is used, and only then
		// does the activity handle back itself.
		if (isDrawerOpen()) {
			closeDrawer();
		} else if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ensureViewsForConfiguration(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResourceId());
		multiView = (MultiView) findViewById(R.id.layout_root);
		// Each view is looked up inside the MultiView panel named by its container id.
		webView = (WebView) views.findNestedViewById(multiView, R.id.container_content, R.id.webview);
		loadingLabel = (TextView) views.findNestedViewById(multiView, R.id.container_progress, R.id.label_loader);
		errorPortraitButton = (Button) views.findNestedViewById(multiView, R.id.container_error,
				R.id.error_action_button_portrait);
		errorLandscapeButton = (Button) views.findNestedViewById(multiView, R.id.container_error,
				R.id.error_action_button_landscape);
        InstrumentationCallbacks.setOnClickListenerCalled(errorPortraitButton, errorActionClickListener);
        InstrumentationCallbacks.setOnClickListenerCalled(errorLandscapeButton, errorActionClickListener);
		// Cookies and settings are applied before saved history is restored and before a subclass
		// can load a URL.
		enableThirdPartyCookies();
		configureWebviewSettings(webView.getSettings());
		if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		// Applies the starting orientation, since onConfigurationChanged only fires on later
		// changes.
		ensureViewsForConfiguration(getResources().getConfiguration());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			goUp();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 is the request code passed by requestLocationPermission.
        if (requestCode == 100) {
            if (grantResults.length == 1 && grantResults[0] == PERMISSION_GRANTED) {
                // On a grant, re-running the check reaches the granted branch and answers the
                // parked geolocation prompt.
                checkLocationPermission();
                logPermissionEvent("Location", "Accepted");
            } else {
                // The rationale flag is false after a denial with don't-ask-again, so that case
                // points the user to app settings instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
                    showLocationRationale();
                } else {
                    showSettingsRationale();
                }

                // The prompt holder stays set after a rejection, so a later grant can still answer
                // it.
                logPermissionEvent("Location", "Rejected");
            }
        }
    }

	@Override
	protected void onResume() {
		super.onResume();
		ensureWebViewHasFocus();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the back/forward list that onCreate restores on recreation.
		webView.saveState(outState);
	}

	public void setErrorActionButtonText(int resourceId) {
        errorPortraitButton.setText(resourceId);
        errorLandscapeButton.setText(resourceId);
	}

	public void setLoadingLabelText(int resourceId) {
		loadingLabel.setText(resourceId);
	}

	protected void showContent() {
		multiView.setActiveView(R.id.container_content);
	}

	protected void showError() {
		multiView.setActiveView(R.id.container_error);
	}

	protected void showLoading() {
		multiView.setActiveView(R.id.container_progress);
	}

    private void openAppSettings() {
        Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        try {
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            // no settings screen available; nothing to open
        }
    }

    private void checkLocationPermission() {
        // A rationale takes priority; otherwise the permission is requested. Only when it is
        // already granted is the pending prompt answered and cleared, so the same callback is
        // never invoked twice.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
            showLocationRationale();
        } else if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            if (pendingGeolocationHolder != null) {
                pendingGeolocationHolder.invokeCallback();
                pendingGeolocationHolder = null;
            }
        }
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                locationPermissions,
                100);
    }

    /**
     * Stays until dismissed; its action asks for the permission again, leading back to
     * onRequestPermissionsResult.
     */
    private void showLocationRationale() {
        Snackbar
                .make(webView,
                        R.string.snack_bar_location_permission_address_rationale,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_location_permission_action, view -> requestLocationPermission())
                .setActionTextColor(ContextCompat.getColor(this, R.color.aa_red))
                .show();
    }

    /**
     * Same message as the location rationale, but its action opens this app's settings, because
     * the system will no longer show the request dialog.
     */
    private void showSettingsRationale() {
        Snackbar
                .make(webView,
                        R.string.snack_bar_location_permission_address_rationale,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_location_permission_action, view -> openAppSettings())
                .setActionTextColor(ContextCompat.getColor(this, R.color.aa_red))
                .show();
    }

    private void enableThirdPartyCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookie acceptance is set per WebView, so it has to be applied to this
        // instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    private void logPermissionEvent(String permissionName, String permissionResponse) {
        // Records the user's answer to a permission request as a Permission event, with the
        // permission name and response as data.
        TrackingEvent event = TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", permissionName)
                .addData("permissionResponse", permissionResponse)
                .build();

        getEventLogger().logEvent(event);
    }

    private static class WebGeolocationPermissionHolder {
        private String origin;
        private GeolocationPermissions.Callback callback;

        WebGeolocationPermissionHolder(String origin, GeolocationPermissions.Callback callback) {
            this.origin = origin;
            this.callback = callback;
        }

        public void invokeCallback() {
            // Grants the origin access for this request only; passing false for retain means the
            // WebView doesn't remember the decision.
            callback.invoke(origin, true, false);
        }
    }
}
