/*
 * Creates the SQLite campaigns table, or drops and rebuilds it, each inside a transaction on the
 * given database. Each row, keyed by _id, holds a status, a display counter starting at 0, form
 * JSON, targeting fields and a rule blob.
 */
package com.lorrovia.sdk.ubform.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

class CampaignTable {

    /**
     * Uses plain CREATE TABLE, so the call throws if campaigns already exists; recreateTable
     * handles that case.
     */
    static void createTable(@NonNull SQLiteDatabase db) {
        db.beginTransaction();
        db.execSQL("CREATE TABLE campaigns(" +
                "_id VARCHAR PRIMARY KEY, " +
                "status VARCHAR, " +
                "timesShown INTEGER DEFAULT 0, " +
                "appId VARCHAR, " +
                "formId VARCHAR, " +
                "formJson VARCHAR, " +
                "targetingId VARCHAR, " +
                "createdAt VARCHAR, " +
                "bannerPosition VARCHAR, " +
                "targetingRuleByteArray BLOB);");
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    static void recreateTable(@NonNull SQLiteDatabase db) {
        db.beginTransaction();
        // Dropping first discards every stored campaign, and IF EXISTS lets this run on a database
        // that never had the table.
        db.execSQL("DROP TABLE IF EXISTS campaigns");
        db.execSQL("CREATE TABLE campaigns(" +
                "_id VARCHAR PRIMARY KEY, " +
                "status VARCHAR, " +
                "timesShown INTEGER DEFAULT 0, " +
                "appId VARCHAR, " +
                "formId VARCHAR, " +
                "formJson VARCHAR, " +
                "targetingId VARCHAR, " +
                "createdAt VARCHAR, " +
                "bannerPosition VARCHAR, " +
                "targetingRuleByteArray BLOB);");
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
