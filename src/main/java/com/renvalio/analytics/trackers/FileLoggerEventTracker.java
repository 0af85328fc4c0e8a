/*
 * Writes each tracked event's toString text to a file named analytics.log, preferring the app's
 * external files directory and falling back to internal storage. IOExceptions from opening,
 * writing or closing are caught and dropped.
 */
package com.renvalio.analytics.trackers;

import android.content.Context;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileLoggerEventTracker implements Tracker {
    public static final String FILE_NAME = "analytics.log";
    private final Context context;

    public FileLoggerEventTracker(Context context) {
        this.context = context;
    }

    private void writeToFile(String logText) {
        FileOutputStream outputStream = null;
        try {
            File dir = context.getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            File path = new File(dir, FILE_NAME);
            // Opens without append, so each event overwrites the file and only the latest one
            // remains.
            outputStream = new FileOutputStream(path);
            outputStream.write(logText.getBytes());
        } catch (IOException ignored) {
            // write failures are ignored
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
                // close failures are ignored
            }
        }
    }

    @Override
    public void track(TrackingEvent event) {
        String log = event.toString();
        writeToFile(log);
    }
}
