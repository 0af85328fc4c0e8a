/*
 * Activity that injects itself through the activity component and fills its content area with an
 * OrderDetailsFragment.
 */
package com.renvalio.app.ui.orders;

import android.os.Bundle;

import com.renvalio.app.ui.base.JEActivity;

/**
 * Hosts the details of one past order.
 */
public class OrderDetailsActivity extends JEActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new OrderDetailsFragment())
                    .commit();
        }
    }
}
