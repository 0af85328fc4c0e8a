/*
 * Starts a PendingIntent's sender from an Activity so the result comes back to that Activity with
 * the given request code. launch returns true only when the start succeeded. A null intent, or a
 * SendIntentException that is logged, gives false.
 */
package com.renvalio.utilities.system;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.annotation.Nullable;

import com.renvalio.logging.Logger;

public class ActivitySystemPromptLauncher implements SystemPromptLauncher
{
    private final Activity activity;

    public ActivitySystemPromptLauncher(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean launch(@Nullable final PendingIntent promptIntent, final int requestCode)
    {
        if (promptIntent != null)
        {
            try
            {
                activity.startIntentSenderForResult(
                        promptIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                return true;
            }
            catch (final IntentSender.SendIntentException e)
            {
                Logger.e(e);
            }
        }
        return false;
    }
}
