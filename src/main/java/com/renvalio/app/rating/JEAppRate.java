/*
 * Decides whether to show a rate-the-app dialog and reacts to the answer, keeping all state in the
 * private file apprate_prefs. Static helpers record the first-launch time and bump launch_count;
 * checkShouldShowReviewPrompt then skips the prompt if dont_show_again is set or a crash was
 * flagged within two weeks, and otherwise shows it once either the launch or the day threshold is
 * met. Each dialog callback logs a tracking event, and the positive and negative answers set
 * dont_show_again, so the prompt stays off until reset clears the file.
 */
package com.renvalio.app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.ui.base.JEActivity;

import javax.inject.Inject;

public class JEAppRate implements JERateDialogFragment.RateDialogListener {

    /**
     * Both thresholds default to 0, so without the setters the launch check passes at once (any
     * count is >= 0) and the prompt shows on the first check.
     */
    private int minLaunchesUntilPrompt = 0;
    private int minDaysUntilPrompt = 0;

    private final JEActivity activity;
    @Inject
    EventLogger eventLogger;
    private final SharedPreferences preferences;

    public JEAppRate(JEActivity activity) {
        this.activity = activity;
        // Injection runs in the constructor so eventLogger is set before any dialog callback or
        // crash event uses it.
        JEBaseApplication
                .get(this.activity)
                .getApplicationComponent()
                .inject(this);
        this.preferences = activity.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A missing first launch date counts as no days elapsed; with 3 days the threshold is the
     * first launch date + 259200000 ms.
     */
    private boolean hasMinDaysElapsed() {
        Long date_firstLaunch = preferences.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            return minDaysUntilPrompt <= 0;
        }
        return System.currentTimeMillis() >= date_firstLaunch + (minDaysUntilPrompt * DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Example: with setMinLaunchesUntilPrompt(5) and launch_count 3 this returns false, and the
     * prompt then depends on the day check alone.
     */
    private boolean hasMinLaunchesReached() {
        long launch_count = preferences.getLong("launch_count", 0);
        return launch_count >= minLaunchesUntilPrompt;
    }

    private void suppressFuturePrompts() {
        preferences.edit()
                .putBoolean("dont_show_again", true)
                .apply();
    }

    private void showRateDialog() {
        JERateDialogFragment.show(activity, this);
    }

    public static void initExceptionHandler(Context context) {
        Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();

        // The instanceof check keeps repeated calls from wrapping the current default handler a
        // second time.
        if (!(originalHandler instanceof ExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(originalHandler, context));
        }
    }

    public static void reset(Context context) {
        context.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    public static void setFirstLaunchDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        Long date_firstlaunch = preferences.getLong("date_firstlaunch", 0);
        // 0 doubles as the marker for a missing value, so an existing date is never overwritten.
        if (date_firstlaunch == 0) {
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
            editor.apply();
        }
    }

    public static void updateOrderCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        long launch_count = preferences.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        // Also seeds date_firstlaunch when absent, so the day threshold has a starting point even
        // if setFirstLaunchDate never ran; both writes go out in one apply.
        Long date_firstlaunch = preferences.getLong("date_firstlaunch", 0);
        if (date_firstlaunch == 0) {
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
        }
        editor.apply();
    }

    public void checkShouldShowReviewPrompt() {
        // dont_show_again is tested first so short-circuiting keeps hasCrashedRecently, which
        // writes a timestamp and logs an event, from running once the user has opted out.
        if (!preferences.getBoolean("dont_show_again", false) && !hasCrashedRecently()) {
            // Either threshold alone is enough to show the dialog.
            if (hasMinLaunchesReached() || hasMinDaysElapsed()) {
                showRateDialog();
            }
        }
    }

    public boolean hasCrashedRecently() {
        // Neither the flag nor the timestamp is cleared here, so once the window passes this
        // returns false from then on, and the window starts at the first check after the flag was
        // set, not at the crash itself.
        if (preferences.getBoolean("pref_app_has_crashed", false)) {
            long lastCrashTime = preferences.getLong("pref_app_last_crashed", 0);
            // First check after a crash: record the time and skip the prompt
            if (lastCrashTime == 0) {
                preferences.edit().putLong("pref_app_last_crashed", System.currentTimeMillis()).apply();
                postAppRaterSkippedDueToRecentCrashEvent();
                return true;
            } else {
                // Keep skipping the prompt until two weeks have passed since the recorded time
                long elapsedCrashTime = System.currentTimeMillis() - lastCrashTime;
                long twoWeeksInMilliseconds = 1209600000;
                if (elapsedCrashTime < twoWeeksInMilliseconds) {
                    postAppRaterSkippedDueToRecentCrashEvent();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCancel() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/checkout")
                .addData("eventAction", "rate_app")
                .addData("eventExtra", "dismiss")
                .build());
    }

    @Override
    public void onNegativeClick() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/checkout")
                .addData("eventAction", "rate_app")
                .addData("eventExtra", "don't ask again")
                .build());

        suppressFuturePrompts();
    }

    @Override
    public void onNeutralClick() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/checkout")
                .addData("eventAction", "rate_app")
                .addData("eventExtra", "remind me later")
                .build());
    }

    @Override
    public void onPositiveClick() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/checkout")
                .addData("eventAction", "rate_app")
                .addData("eventExtra", "submit_review")
                .build());

        // Prompts are suppressed before the store is opened, so the choice sticks even when
        // nothing handles the market URI and the toast is shown instead.
        suppressFuturePrompts();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No Play Store installed on device", Toast.LENGTH_SHORT).show();
        }
    }

    public void postAppRaterSkippedDueToRecentCrashEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/checkout")
                .addData("eventAction", "rate_app")
                .addData("eventExtra", "not shown due to recent crash")
                .build());
    }

    /**
     * Setters return this so thresholds can be chained before checkShouldShowReviewPrompt; zero or
     * negative days make the day check pass at once, with or without a first-launch date.
     */
    public JEAppRate setMinDaysUntilPrompt(int minDaysUntilPrompt) {
        this.minDaysUntilPrompt = minDaysUntilPrompt;
        return this;
    }

    public JEAppRate setMinLaunchesUntilPrompt(int minLaunchesUntilPrompt) {
        this.minLaunchesUntilPrompt = minLaunchesUntilPrompt;
        return this;
    }
}
