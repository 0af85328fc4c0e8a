/*
 * Starts a PendingIntent's sender from a Fragment so the result comes back to that Fragment with
 * the given request code. launch returns true only when the start succeeded. A null intent, a
 * fragment not attached to an activity, or a logged SendIntentException gives false.
 */
package com.renvalio.utilities.system;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvalio.logging.Logger;

public class FragmentSystemPromptLauncher implements SystemPromptLauncher
{
    private final Fragment fragment;

    public FragmentSystemPromptLauncher(final Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean launch(@Nullable final PendingIntent promptIntent, final int requestCode)
    {
        // A fragment that is not added has no host activity to start from, so it is skipped.
        if (promptIntent != null && fragment.isAdded())
        {
            try
            {
                fragment.startIntentSenderForResult(
                        promptIntent.getIntentSender(), requestCode, null, 0, 0, 0, Bundle.EMPTY);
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
