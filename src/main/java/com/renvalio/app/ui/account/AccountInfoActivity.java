/*
 * Shows AccountInfoFragment as the content with an Up arrow. The activity ends when the fragment
 * calls back through AccountInfoListener, either because the details could not be fetched or
 * because an update succeeded.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.app.ui.base.JEAccountActivity;

/**
 * Hosts the account details screen and closes itself when reading or saving the details is over.
 */
public class AccountInfoActivity extends JEAccountActivity implements AccountInfoFragment.AccountInfoListener {

    /**
     * Empty, because nothing is injected into this activity.
     */
    @Override protected void injectDependencies() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a recreated activity keeps the fragment that was restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AccountInfoFragment.newInstance())
                    .commit();
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the fragment when the account cannot be read, so the activity finishes and the
     * previous screen returns.
     */
    @Override public void onGetAccountError() {
        finish();
    }

    @Override public void onUpdateAccountSuccess() {
        finish();
    }

    @Override public void goUp() {
        onBackPressed();
    }
}
