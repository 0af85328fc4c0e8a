/*
 * Starts a system prompt from a PendingIntent with a request code and reports whether it started.
 */
package com.renvalio.utilities.system;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public interface SystemPromptLauncher
{
    boolean launch(@Nullable final PendingIntent promptIntent, final int requestCode);
}
