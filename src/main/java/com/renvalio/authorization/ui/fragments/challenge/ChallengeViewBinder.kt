/*
 * Drives a challenge screen that renders server-supplied challenge HTML in a WebView and hands the
 * solved answer back to the host through Callback. The init block wires up the toolbar, the retry
 * button and the WebView client. startChallenge then exposes the JavaScript bridge, loads the page
 * and asks the host to start polling. Each checkForCompletedChallenge call injects script that
 * calls the bridge once the response field is filled; the bridge posts to the view's thread and
 * ends in handleCompleteChallenge. ChallengeWebViewClient switches the ViewFlipper between the
 * progress, content and error panes as loads start, finish or fail.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.logging.Logger

private val VIEW_BINDER_TAG = ChallengeViewBinder::class.java.simpleName

@SuppressLint("StaticFieldLeak")
internal class ChallengeViewBinder(
    private val view: View,
    private val callback: Callback,
    private val networkConfiguration: NetworkConfiguration,
    private val challengeRequiredExtra: ChallengeRequiredExtra
) {
    private val webViewClient = ChallengeWebViewClient()
    private val javaScriptInterface = JavaScriptInterface()

    private val webView: WebView = view.findViewById(R.id.webview)
    /**
     * Nullable because the layout may not contain a retry button, and the listener is only
     * attached when it does.
     */
    private val retryButton: Button? = view.findViewById(R.id.error_pane_button_retry)

    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    private val viewFlipper: ViewFlipper = view.findViewById(R.id.layout_root)

    init {
        retryButton?.setOnClickListener { reloadWebView() }

        setupToolbar()
        setupWebView()
    }

    // ---------------------------------------------------------------------------------------------
    // Actions
    // ---------------------------------------------------------------------------------------------

    private fun reloadWebView() {
        // Reloading fires onPageStarted again, which clears pageFailed and shows the progress pane
        // until the retried load finishes or fails.
        webView.reload()
    }

    private fun setupNavigation() {
        toolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active)
        toolbar.setNavigationOnClickListener { callback.homeButtonClicked() }
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.title_fragment_challenge)
        setupNavigation()
        setupMenu()
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.menu_challenge)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_challenge_info) {
                callback.menuItemClicked()
                return@setOnMenuItemClickListener true
            }

            false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.run {

            // Both the challenge page and the injected completion check need script execution.
            javaScriptEnabled = true
        }

        webView.webViewClient = webViewClient
    }

    private fun showContent() {
        viewFlipper.displayedChild = INDEX_CONTENT
    }

    private fun showError() {
        viewFlipper.displayedChild = INDEX_ERROR
    }

    private fun showProgress() {
        viewFlipper.displayedChild = INDEX_PROGRESS
    }

    fun checkForCompletedChallenge() {
        // The script reads the g-recaptcha-response element and only calls completeChallenge on
        // the jeCaptchaChallenger bridge when its value is non-empty, so calls before the user
        // solves the challenge do nothing. The bridge must already be registered by
        // startChallenge.
        webView.loadUrl("javascript:(function(){if(document.getElementById('g-recaptcha-response').value){jeCaptchaChallenger.completeChallenge(document.getElementById('g-recaptcha-response').value);}})()")
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCompleteChallenge(challengeAnswer: String) {
        // Stopping first halts polling and removes the bridge, so a later poll cannot deliver the
        // same answer a second time.
        stopChallenge()

        // Only LOGIN and CREATE_ACCOUNT lead to a retry with the answer; any other reason ends the
        // challenge without notifying the host.
        when (challengeRequiredExtra.challengeReason) {
            ChallengeReason.LOGIN -> callback.repeatLogin(challengeAnswer)
            ChallengeReason.CREATE_ACCOUNT -> callback.repeatCreateAccount(challengeAnswer)
            else -> return
        }
    }

    fun startChallenge() {
        // Registered before loading because WebView only exposes an interface to pages loaded
        // after addJavascriptInterface.
        webView.addJavascriptInterface(javaScriptInterface, "jeCaptchaChallenger")
        // The HTML comes from the extra rather than from a URL; using apiUrl as the base URL makes
        // relative references and the page origin resolve against the API host.
        webView.loadDataWithBaseURL(
            networkConfiguration.apiUrl,
            challengeRequiredExtra.challengeHtml,
            "text/html",
            "utf-8",
            null
        )

        callback.startPolling()
    }

    fun stopChallenge() {
        callback.stopPolling()
        // The name must match the one used in startChallenge and in the injected script.
        webView.removeJavascriptInterface("jeCaptchaChallenger")
    }

    companion object {

        /**
         * These indices must match the order of the children inside layout_root.
         */
        const val INDEX_PROGRESS = 0
        const val INDEX_CONTENT = 1
        const val INDEX_ERROR = 2
    }

    // ---------------------------------------------------------------------------------------------
    // Inner Classes
    // ---------------------------------------------------------------------------------------------

    private inner class ChallengeWebViewClient : WebViewClient() {

        /**
         * Set by HTTP or SSL errors and cleared at each page start, so a finished load shows
         * content only when no failure was seen since it started.
         */
        private var pageFailed = false

        /**
         * Also fires after a failed load, so the content pane is only shown when no error was
         * reported for the current load.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (!pageFailed) {
                showContent()
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            pageFailed = false
            showProgress()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)

            // For example, a failed request for /favicon.ico only logs and keeps the web content,
            // while a failed request for any other path sets pageFailed and shows the error pane.
            when (classifyError(request)) {
                ErrorType.SHOW_WEB_ERROR -> Logger.d(VIEW_BINDER_TAG, "Received HTTP error and displaying what we got back from web.")
                ErrorType.SHOW_NATIVE_ERROR_VIEW -> {
                    pageFailed = true
                    showError()
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Marking the failure here stops the later onPageFinished from replacing the error
            // pane with content.
            pageFailed = true
            showError()
        }
    }

    private inner class JavaScriptInterface {

        @JavascriptInterface
        fun completeChallenge(challengeAnswer: String) {
            // Bridge methods run off the main thread, so the completion is posted to the view's UI
            // thread before it touches the WebView and the callback.
            view.post {
                handleCompleteChallenge(challengeAnswer)
            }
        }
    }

    // Failed favicon requests keep the web content; any other failure shows the native error pane
    private fun classifyError(request: WebResourceRequest?): ErrorType {
        // A null request, URL or path counts as a non-favicon failure and shows the native error
        // pane.
        return if (request?.url?.path?.contains("favicon.ico") == true) {
            ErrorType.SHOW_WEB_ERROR
        } else {
            ErrorType.SHOW_NATIVE_ERROR_VIEW
        }
    }

    private enum class ErrorType {
        SHOW_WEB_ERROR,
        SHOW_NATIVE_ERROR_VIEW
    }

    // ---------------------------------------------------------------------------------------------
    // Callback
    // ---------------------------------------------------------------------------------------------

    interface Callback {
        fun homeButtonClicked()
        fun menuItemClicked()
        fun repeatLogin(challengeAnswer: String)
        fun repeatCreateAccount(challengeAnswer: String)
        /**
         * startPolling and stopPolling bracket the time the bridge is registered, and
         * stopChallenge calls stopPolling before removing the bridge.
         */
        fun startPolling()
        fun stopPolling()
    }
}
