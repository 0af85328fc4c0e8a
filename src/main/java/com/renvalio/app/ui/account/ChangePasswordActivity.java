/*
 * Shows ChangePasswordFragment as the content with an Up arrow. The activity finishes when the
 * fragment reports success through ChangePasswordListener, and Up behaves like Back.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.app.ui.base.JEAccountActivity;

/**
 * Hosts the change password screen and closes itself once the password is changed.
 */
public class ChangePasswordActivity extends JEAccountActivity implements ChangePasswordFragment.ChangePasswordListener {

    /**
     * Empty, because this activity has no injected fields.
     */
    @Override protected void injectDependencies() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, where the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ChangePasswordFragment.newInstance())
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
     * Finishing returns to the previous screen in the task.
     */
    @Override public void onChangePasswordSuccess() {
        finish();
    }

    @Override public void goUp() {
        onBackPressed();
    }
}
