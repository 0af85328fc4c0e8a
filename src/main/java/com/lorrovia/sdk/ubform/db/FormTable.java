/*
 * Creates the forms table, which maps each _id to a JSON string, or drops and rebuilds it inside a
 * transaction.
 */
package com.lorrovia.sdk.ubform.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

class FormTable {

    static void createTable(@NonNull SQLiteDatabase db) {
        db.beginTransaction();
        db.execSQL("CREATE TABLE forms(_id VARCHAR PRIMARY KEY, json VARCHAR);");
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    static void recreateTable(@NonNull SQLiteDatabase db) {
        db.beginTransaction();
        // Every stored form is lost here, and the new table starts empty.
        db.execSQL("DROP TABLE IF EXISTS forms");
        db.execSQL("CREATE TABLE forms(_id VARCHAR PRIMARY KEY, json VARCHAR);");
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
