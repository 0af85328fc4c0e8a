/*
 * Base browser screen whose subclasses supply the page through loadContent. It shows the loading,
 * content or error view from the page callbacks and can store a newsletter opt-out choice read
 * from the loaded page's cookies. loadContent runs on a fresh create, and again when the error
 * action is pressed, which first clears the failure flag.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.BrowserActivity;

import javax.inject.Inject;

public abstract class InfoActivity extends BrowserActivity {
    @Inject
    IntentCreator intentCreator;
    @Inject
    RenvaLioPreferences renvaLioPreferences;
    private boolean loadFailed;
    private String currentUrl;
    private boolean anchorLoaded;

    /**
     * Splits the cookie string on ";" and looks for the marker anywhere in each part, in a name or
     * a value. For example, "a=1; je-OptOutWantsNewsLetter=x" gives true, and a URL with no
     * cookies (null) gives false.
     */
    private boolean hasNewsletterOptOutCookie(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                if (cookie.contains("je-OptOutWantsNewsLetter")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoadingLabelText(R.string.label_loading);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);

        if (savedInstanceState == null) {
            loadContent();
        }
    }

    @Override
    protected void onErrorActionButtonPressed() {
        loadFailed = false;
        loadContent();
    }

    @Override
    protected void onPageLoadFinished(String url) {
        if (!this.loadFailed) {
            showContent();
            // Only pages that finished loading without an error become currentUrl, which
            // setOptInUserChoice reads.
            this.currentUrl = url;
        }
        // Reload once so the page scrolls to its anchor
        if (url.contains("#") && !this.anchorLoaded) {
            loadUrl(url);
            this.anchorLoaded = true;
        }
    }

    @Override
    protected void onPageLoadStarted(String url) {
        if (!this.loadFailed) {
            showLoading();
        }
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        this.loadFailed = true;
        showError();
    }

    protected void setOptInUserChoice() {
        // Does nothing until some page has finished loading without error. After that it stores
        // whether the opt-out cookie is present, whether the answer is true or false.
        if (this.currentUrl != null) {
            this.renvaLioPreferences.edit().putMarketingOptOutFromTermsAndConditions(hasNewsletterOptOutCookie(this.currentUrl)).commit();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_info;
    }

    public abstract void loadContent();
}
