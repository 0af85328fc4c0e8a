/*
 * Hosts the help-centre screen. It sets up a toolbar with up navigation, stores the order from the
 * launching intent on mHelpCentreConfiguration, and reports the start to analytics. Back presses
 * and toolbar navigation clicks go first to the fragment with id help_centre_fragment through
 * OnBackPressedListener, and the activity goes back or up only when that fragment returns false.
 * backPressedListener is assigned in onCreate, so both handlers depend on onCreate having found
 * that fragment.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;
import com.renvalio.helpcentre.model.OrderWrapper;

public class HelpCentreActivity extends BaseActivity implements View.OnClickListener {

    private OnBackPressedListener backPressedListener;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // All action-bar setup is skipped when the layout has no toolbar view.
        if(toolbar != null) {
            actionBar.setElevation(getResources().getDimensionPixelSize(R.dimen.elevation_app_bar));
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
            actionBar.setTitle(R.string.title_activity_help_centre);
            toolbar.setNavigationOnClickListener(this);
        }
    }

    public static void goUp(Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // CLEAR_TOP brings an existing parent instance forward and finishes the activities above
        // it; TaskStackBuilder starts it as the root of a new back stack.
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder.create(activity).addNextIntent(upIntent).startActivities();
    }

    @Override
    public void onBackPressed() {
        if (!backPressedListener.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The bit test checks that home-as-up is enabled in the display options, so up navigation
        // happens only while the up arrow is on.
        if (!backPressedListener.onBackPressed() && (getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) > 0) {
            goUp(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_centre);

        setupToolbar();

        // When no order extra is present, the current order is set to null so the configuration
        // holds no order for this screen.
        if (getIntent() != null && getIntent().getParcelableExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ORDER") != null) {
            OrderWrapper order = (OrderWrapper) getIntent().getParcelableExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ORDER");
            mHelpCentreConfiguration.setCurrentOrderWrapper(order);
        } else {
            mHelpCentreConfiguration.setCurrentOrderWrapper(null);
        }

        backPressedListener = (OnBackPressedListener)getSupportFragmentManager()
                .findFragmentById(R.id.help_centre_fragment);

        mHelpCentreConfiguration.getAnalytics().onHelpCentreStarted();
    }
}
