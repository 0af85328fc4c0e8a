// Stand-in for the SDK's SQLite helper: one shared database holding the campaigns and forms tables.
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper private constructor(context: Context) : SQLiteOpenHelper(context, "lorrovia.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        CampaignTable.createTable(db)
        FormTable.createTable(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        CampaignTable.recreateTable(db)
        FormTable.recreateTable(db)
    }

    fun clearDb() = onUpgrade(writableDatabase, 1, 1)

    companion object {
        private var instance: DatabaseHelper? = null

        @Synchronized
        fun getInstance(context: Context): DatabaseHelper =
            instance ?: DatabaseHelper(context.applicationContext).also { instance = it }

        fun getInstance(): DatabaseHelper? = instance
    }
}
