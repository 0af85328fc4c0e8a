/*
 * Stores form JSON in the forms table keyed by form id, running each statement through
 * inTransaction on the caller's database.
 */
package com.lorrovia.sdk.ubform.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

internal object FormDataSource {
    fun getFormById(db: SQLiteDatabase, formId: String): String = db.inTransaction {
        var form = ""
        val columns = arrayOf("json")
        val selection = "_id = ?"
        val selectionArgs = arrayOf(formId)
        // Returns an empty string when no form has this id.
        val cursor: Cursor? = db.query("forms", columns, selection, selectionArgs, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                form = cursor.getString(0)
            }
            cursor.close()
        }
        form
    }

    /**
     * CONFLICT_REPLACE overwrites any existing form with the same id, unlike campaign inserts,
     * which keep the old row.
     */
    fun insert(db: SQLiteDatabase, formId: String, formStr: String): Long = db.inTransaction {
        val values = ContentValues().apply {
            put("_id", formId)
            put("json", formStr)
        }
        it.insertWithOnConflict("forms", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * A null where clause removes every row in forms.
     */
    fun deleteAll(db: SQLiteDatabase): Int = db.inTransaction {
        it.delete("forms", null, null)
    }
}
