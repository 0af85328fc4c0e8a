/*
 * Shows SettingsFragment as the activity's content under a settings title with an Up arrow, and
 * treats Up like Back.
 */
package com.renvalio.app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;

/**
 * Hosts the settings list opened from the navigation drawer.
 */
public class SettingsActivity extends JEActivity {

    Analytics mAnalytics;

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so that after recreation the restored fragment stays in place.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate. Other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void goUp() {
        // Returns to whatever screen opened this one instead of starting a parent activity.
        onBackPressed();
    }
}
