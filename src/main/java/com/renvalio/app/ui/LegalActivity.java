/*
 * Shows LegalFragment as the activity's whole content, with the activity injected through its
 * component.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.app.ui.base.JEActivity;

/**
 * Hosts the legal pages list.
 */
public class LegalActivity extends JEActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LegalFragment())
                    .commit();
        }
    }
}
