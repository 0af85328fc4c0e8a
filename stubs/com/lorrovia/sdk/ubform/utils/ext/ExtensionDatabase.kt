// Stand-in for the SDK's SQLite transaction helper.
package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.inTransaction(block: (SQLiteDatabase) -> T): T {
    beginTransaction()
    try {
        val result = block(this)
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
