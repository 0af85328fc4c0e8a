/*
 * Hosts the user info form. onCreate sets up the toolbar with an up arrow and a title, reads the
 * title, message and type extras from the launch intent, and places a UserInfoFormFragment built
 * from them into the form container.
 */
package com.renvalio.helpcentre.ui.userform;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;

public class UserInfoFormActivity extends BaseActivity {

    private void addFormFragment(String title, String message, int type) {
        UserInfoFormFragment fragment = UserInfoFormFragment.newInstance(title, message, type);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so whatever sits in the container is swapped out; the tag is the
        // fragment's class name.
        fragmentTransaction.replace(R.id.user_form_container, fragment, UserInfoFormFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_form);

        //Setup toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        getSupportActionBar().setTitle(R.string.title_activity_user_info_form);
        String uiMessage;
        String dialogTitle;
        int type;
        if(getIntent() == null) {
            // The return after finish stops the rest of onCreate from reading the missing intent.
            finish();
            return;
        }
        else {
            dialogTitle = getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INFO_TITLE");
            uiMessage = getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE");
            // -1 is the fallback meaning the type extra was absent; the title and message extras
            // may be null and are passed on as they are.
            type = getIntent().getIntExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_TYPE", -1);
            if(type == -1) {
                throw new IllegalArgumentException("EXTRA_TYPE, should be filled");
            }
        }

        addFormFragment(dialogTitle, uiMessage, type);

    }
}
