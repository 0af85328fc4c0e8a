/*
 * Browser screen that loads one fixed page on first creation and switches between loading, content
 * and error views as load callbacks arrive. Once onReceivedError sets loadFailed, nothing in this
 * class clears it again, so later start and finish callbacks leave the error view in place.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.BrowserActivity;

import javax.inject.Inject;

public class FoodHygeneBrowserActivity extends BrowserActivity {
    @Inject
    IntentCreator intentCreator;
    private boolean loadFailed;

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

        // A null bundle means a fresh launch. When the activity is recreated with saved state,
        // this class issues no load of its own.
        if (savedInstanceState == null) {
            loadUrl("http://ratings.food.gov.uk");
        }
    }

    @Override
    protected void onPageLoadFinished(String url) {
        if (!loadFailed) {
            showContent();
        }
    }

    @Override
    protected void onPageLoadStarted(String url) {
        if (!loadFailed) {
            showLoading();
        }
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        loadFailed = true;
        showError();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_info;
    }
}
