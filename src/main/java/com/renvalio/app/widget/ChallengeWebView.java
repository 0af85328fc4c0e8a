package com.renvalio.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.configuration.network.NetworkConfiguration;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * A {@link WebView} that loads and listens for captcha challenge responses
 * Triggers a listener when the user has completed the challenge
 */
public class ChallengeWebView extends WebView {

    /**
     * Supplies the base URL for the challenge page.
     */
    @Inject NetworkConfiguration networkConfiguration;

    private ChallengePoller challengePoller = new ChallengePoller(this);
    private OnChallengeCompleteListener challengeCompleteListener = null;
    private String challengeHtml = null;

    public ChallengeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor so networkConfiguration is ready before startChallenge
        // is called.
        JEBaseApplication.get(context).getApplicationComponent().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After reattaching, a challenge that has not completed is loaded again and polling
        // restarts.
        if (!TextUtils.isEmpty(challengeHtml)) {
            startChallenge(challengeHtml);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops polling while detached so no script is injected into a view that is not showing.
        stopChallenge();
    }

    /**
     * Specifies a listener which can be notified when the challenge is complete
     * @param challengeCompleteListener the listener
     */
    public void setOnChallengeCompleteListener(OnChallengeCompleteListener challengeCompleteListener) {
        this.challengeCompleteListener = challengeCompleteListener;
    }

    /**
     * Starts a captcha challenge by loading the specified HTML into the WebView
     * and polling for result
     * @param challengeHtml the HTML for the challenge
     */
    @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
    public void startChallenge(String challengeHtml) {
        this.challengeHtml = challengeHtml;

        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavaScriptInterface(), "jeCaptchaChallenger");

        final String baseUrl = networkConfiguration.getApiUrl();
        InstrumentationCallbacks.loadUrlCalled(this);
        // The API URL is used as the base URL so the page's relative URLs and origin resolve
        // against the API host.
        loadDataWithBaseURL(baseUrl, challengeHtml, "text/html", "utf-8", null);
        challengePoller.start();
    }

    /**
     * Cancels the captcha challenge if currently ongoing
     */
    public void stopChallenge() {
        removeJavascriptInterface("jeCaptchaChallenger");
        challengePoller.stop();
    }

    /**
     * An interface for receiving notification about captcha challenge completion
     */
    public interface OnChallengeCompleteListener {

        /**
         * Called when the captcha challenge is complete
         * @param response the captcha response value passed from the page
         */
        void onChallengeComplete(String response);

    }

    /**
     * Holds the view weakly so pending messages do not keep the view alive after it is gone.
     */
    private static class ChallengePoller extends Handler {
        private WeakReference<WebView> webViewRef;
        private boolean running;

        ChallengePoller(WebView webView) {
            webViewRef = new WeakReference<>(webView);
        }

        public void poll() {
            if (running) {
                WebView webView = webViewRef.get();
                if (webView != null) {
                    // The injected script calls the bridge only when the response field is
                    // non-empty. Polling repeats every 750 ms until it is stopped.
                    final String jsSetResponse = "document.getElementById('g-recaptcha-response').value";
                    final String jsInterfaceName = "jeCaptchaChallenger";
                    final String jsInjection = String.format(
                            "javascript:(function(){if(%1$s){%2$s.completeChallenge(%1$s);}})()",
                            jsSetResponse, jsInterfaceName);
                    InstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl(jsInjection);
                }

                // Clears any queued poll first so start() called twice does not set up two poll
                // loops.
                removeMessages(1);
                sendEmptyMessageDelayed(1, 750);
            }
        }

        public void start() {
            running = true;
            poll();
        }

        public void stop() {
            running = false;
            removeMessages(1);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (running) {
                        poll();
                    }
                    break;
            }
        }
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void completeChallenge(final String response) {
            // The bridge method does not run on the UI thread, so the work is posted to the view's
            // thread.
            post(new Runnable() {
                @Override
                public void run() {
                    // Only the first completion is handled; later polls that still see a value are
                    // ignored.
                    if (!TextUtils.isEmpty(challengeHtml)) {
                        stopChallenge();

                        // clearing the HTML makes later calls no-ops
                        challengeHtml = null;

                        if (challengeCompleteListener != null) {
                            challengeCompleteListener.onChallengeComplete(response);
                        }
                    }
                }
            });
        }
    }

}
