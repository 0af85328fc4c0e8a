/*
 * Info screen for the cookies policy: unlike the bundled-HTML screens, it loads its page from a
 * URL supplied by the injected dynamic configuration.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;

public class CookiesPolicyActivity extends InfoActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadContent() {
        // mDynamicConfig is filled during injection, so this depends on injectDependencies having
        // completed first.
        loadUrl(mDynamicConfig.getCookiesPolicyUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.dialog_title_cookies);
    }
}
