/*
 * Keeps a SQLite queue of form payloads that still need sending, in the ub_queue.db file. One
 * shared helper, built from the application context, serves add to enqueue a payload, getRetryable
 * to read all of them back, markRetry to store a new attempt count and remove to drop one once it
 * is handled. Rows are keyed by the payload id, and add keeps at most one row per id.
 */
package com.lorrovia.sdk.ubform.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorrovia.sdk.ubform.net.PayloadPassiveForm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public class RetryQueueDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "ub_queue.db";
    private static final int DB_VERSION = 1;

    private static RetryQueueDB instance;

    private RetryQueueDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Formats in UTC whatever the device zone is, because setTimeZone replaces the calendar's
     * zone; 14:30:00 local time at UTC+2 is stored as 12:30:00.
     */
    private static String formatTimestamp(Calendar cal) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        dateFormat.setCalendar(cal);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(cal.getTime());
    }

    public static synchronized RetryQueueDB getInstance(Context context) {
        if (instance == null) {
            // Holding the application context rather than the caller's context keeps an Activity
            // from staying alive for the life of the singleton.
            instance = new RetryQueueDB(context.getApplicationContext());
        }
        return instance;
    }

    public void add(PayloadPassiveForm form) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();
        String id = form.getId();
        // The queue table has no key, so deleting any earlier row for this id before inserting is
        // what keeps ids unique and resets the count.
        db.delete("queue", "id = ?", new String[]{id});

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("created", formatTimestamp(Calendar.getInstance()));
        values.put("retrycount", 1);
        values.put("data", form.toJsonString());
        db.insert("queue", null, values);
    }

    /*
     * Returns all queued forms
     */
    public List<PayloadPassiveForm> getRetryable() {
        SQLiteDatabase db = getReadableDatabase();
        String allItemsQuery = "SELECT id, data, retrycount FROM queue";
        Cursor cursor = db.rawQuery(allItemsQuery, new String[]{});
        List<PayloadPassiveForm> ids = new LinkedList<>();
        if (cursor.moveToFirst()) {
            do {
                PayloadPassiveForm form;
                try {
                    form = PayloadPassiveForm.fromJsonString(cursor.getString(1));
                    // The id column overrides any id parsed from the JSON.
                    form.setId(cursor.getString(0));
                    ids.add(form);
                } catch (JSONException e) {
                    // Rows that cannot be parsed are left out of the result but stay in the table.
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }

    public void markRetry(String transactionId, int retryCount) {
        ContentValues values = new ContentValues();
        values.put("retrycount", retryCount);

        SQLiteDatabase db = getWritableDatabase();
        db.update("queue", values, "id = ?", new String[]{transactionId});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (" +
                "id VARCHAR(255), " +
                "created DATETIME, " +
                "last_try DATETIME, " +
                "retrycount INT, " +
                "data TEXT" +
                ")");
    }

    public void remove(String transactionID) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("queue", "id = ?", new String[]{transactionID});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
