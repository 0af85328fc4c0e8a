/*
 * Hosts AddressBookFragment full screen under an action bar titled for the address book, with an
 * up arrow that calls goUp. Dependencies are injected through a component built on top of the
 * activity component. The fragment is only added on a fresh start, so a restored activity keeps
 * the fragment that the fragment manager recreates.
 */
package com.renvalio.app.ui.address;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.address.di.DaggerAddressBookActivityComponent;
import com.renvalio.app.ui.base.JEActivity;

import javax.inject.Inject;

/**
 * Hosts the address book, opened from checkout to pick a delivery address.
 */
public class AddressBookActivity extends JEActivity {

    @Inject IntentCreator intentCreator;

    @Override
    protected void injectDependencies() {
        DaggerAddressBookActivityComponent.builder()
                .jEActivityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment manager has already restored the fragment, and
        // replacing it here would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AddressBookFragment())
                    .commit();
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_address_book);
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
