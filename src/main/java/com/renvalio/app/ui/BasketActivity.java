/*
 * Shows a BasketFragment filling the whole content area, under an action bar titled with the
 * basket string and showing an up arrow. Pressing up calls goUp and consumes the event; any other
 * menu item goes to the superclass.
 */
package com.renvalio.app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEActivity;

/**
 * Hosts the basket of the restaurant named by the intent's restaurant id.
 */
public class BasketActivity extends JEActivity {

    /**
     * These fields are package-private so that BasketActivity_MembersInjector can assign them
     * directly; mPreferences is filled the same way.
     */
    IntentCreator mIntents;
    RenvaLioPreferences mPreferences;

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; a recreated activity keeps the restored
        // one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BasketFragment())
                    .commit();
        }
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, in which case the
        // title and up arrow are skipped.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_basket);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
