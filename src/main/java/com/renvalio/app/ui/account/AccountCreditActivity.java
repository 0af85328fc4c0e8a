/*
 * Hosts the account credit screen and turns both the toolbar up item and a confirmed credit read
 * error into leaving the screen. AccountCreditFragment calls onReadAccountCreditError through its
 * listener, which finishes the activity.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEAccountActivity;

public class AccountCreditActivity extends JEAccountActivity implements AccountCreditFragment.AccountCreditListener {

    @Override protected void injectDependencies() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_credit);

        // Show back chevron in action bar.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_account_credit);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }
    }

    /**
     * Consumes the home item by routing it through goUp. Any other item goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // AccountCreditFragment.AccountCreditListener
    @Override public void onReadAccountCreditError() {
        finish();  // Click OK in error dialog automatically exits activity.
    }

    @Override public void goUp() {
        // Up acts the same as the back button and does not navigate to a parent screen.
        onBackPressed();
    }
}
