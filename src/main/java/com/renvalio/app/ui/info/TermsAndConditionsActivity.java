/*
 * Info screen for terms and conditions. It loads the URL passed in the EXTRA_URL intent extra, or
 * the dynamic configuration's terms URL when none is given, and calls setOptInUserChoice after
 * each super.onPause.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;

public class TermsAndConditionsActivity extends InfoActivity {

	public static final String EXTRA_URL = "EXTRA_URL";

	private String url;

	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public void loadContent() {
		url = getIntent().getStringExtra(EXTRA_URL);

		// Only null falls back to the configured URL. An extra that is absent or explicitly null
		// loads mDynamicConfig's terms URL, while an empty string is not null and is passed to
		// loadUrl unchanged.
		if (url == null) {
			loadUrl(mDynamicConfig.getTermsAndConditionsUrl());
		} else {
			loadUrl(url);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(R.string.dialog_title_tandc);
	}

	@Override
    protected void onPause() {
        super.onPause();
        setOptInUserChoice();
    }

	@Override
	protected boolean shouldOverrideUrlLoading(String url) {
		return super.shouldOverrideUrlLoading(url);
	}
}
