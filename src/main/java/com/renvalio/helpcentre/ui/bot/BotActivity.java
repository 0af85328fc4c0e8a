/*
 * Hosts the bot chat screen by inflating activity_bot and turning on the action bar's up
 * navigation with a custom indicator drawable.
 */
package com.renvalio.helpcentre.ui.bot;

import android.os.Bundle;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;

public class BotActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bot);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
            .setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
    }
}
