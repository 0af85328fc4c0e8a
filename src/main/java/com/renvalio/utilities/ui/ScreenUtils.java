/*
 * Locks an activity to its current orientation read from the given Resources, unlocks it again,
 * and computes a horizontal screen position for a toolbar icon.
 */
package com.renvalio.utilities.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

public class ScreenUtils {

    private Resources resources;

    public ScreenUtils(Resources resources) {
        this.resources = resources;
    }

    public void lockScreenOrientation(Activity activity) {
        // Any orientation other than portrait, including undefined, locks to landscape.
        if (Configuration.ORIENTATION_PORTRAIT == resources.getConfiguration().orientation) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void unlockScreenOrientation(Activity activity) {
        // UNSPECIFIED hands the orientation choice back to the system.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public int getToolbarIconScreenPositionX(View toolbarIcon) {
        int[] locationOnScreen = new int[2];
        toolbarIcon.getLocationOnScreen(locationOnScreen);

        int iconHeight = toolbarIcon.getHeight();
        // Left screen edge plus half the view's height, e.g. left 100 and height 48 give 124.
        return locationOnScreen[0] + iconHeight / 2;
    }
}
