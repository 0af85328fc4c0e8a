/*
 * Info screen that loads the privacy policy URL from dynamic configuration, shows the privacy
 * title, and calls setOptInUserChoice after each super.onPause.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;

public class PrivacyPolicyActivity extends InfoActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadContent() {
        loadUrl(mDynamicConfig.getPrivacyPolicyUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.dialog_title_privacy);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setOptInUserChoice();
    }
}
