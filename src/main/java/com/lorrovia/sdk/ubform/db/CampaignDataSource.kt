/*
 * Reads and writes rows of the campaigns table, matching each row on its _id and running every
 * statement through inTransaction on a database the caller passes in. The single-field updates
 * build a ContentValues and all go through updateCampaignValues. Lookups by campaign id return an
 * empty string when no row matches. The app-wide query instead hands its open Cursor back to the
 * caller. The object keeps no state of its own, and clear reaches the database through
 * DatabaseHelper rather than a passed database.
 */
package com.lorrovia.sdk.ubform.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

internal object CampaignDataSource {
    fun clear() {
        // If getInstance yields null, the call does nothing and raises no error.
        DatabaseHelper.getInstance()?.clearDb()
    }

    /**
     * Returns the stored targeting rule blob decoded as UTF-8 text, or an empty string when no
     * campaign has this id.
     */
    fun getRule(db: SQLiteDatabase, campaignId: String): String = db.inTransaction {
        var ruleString = ""
        val columns = arrayOf("targetingRuleByteArray")
        val selection = "_id = ?"
        val selectionArgs = arrayOf(campaignId)
        val cursor = db.query("campaigns", columns, selection, selectionArgs, null, null, null)
        if (cursor.moveToFirst()) {
            ruleString = cursor.getBlob(0).toString(Charsets.UTF_8)
        }
        cursor.close()
        ruleString
    }

    fun getCampaignDataWithAppId(db: SQLiteDatabase, appId: String): Cursor {
        val campaignSelectColumns = arrayOf("_id",
            "status",
            "timesShown",
            "formId",
            "targetingId",
            "createdAt",
            "bannerPosition",
            "targetingRuleByteArray")
        // The Cursor is returned open, so the caller owns it and must close it; its columns come
        // in the order of campaignSelectColumns.
        return db.inTransaction {
            db.query("campaigns", campaignSelectColumns, "appId = ? ", arrayOf(appId), null, null, null)
        }
    }

    fun updateCampaignTimesShown(db: SQLiteDatabase, campaignId: String, campaignTimesShown: Int): Int {
        val contentValues = ContentValues().apply { put("timesShown", campaignTimesShown) }
        return updateCampaignValues(db, campaignId, contentValues)
    }

    /**
     * Reads the campaign's own formJson copy rather than the forms table, and returns an empty
     * string when the id is absent.
     */
    fun getForm(db: SQLiteDatabase, campaignId: String): String {
        return db.inTransaction {
            var mForm = ""
            val columns = arrayOf("formJson")
            val selection = "_id = ?"
            val selectionArgs = arrayOf(campaignId)
            val cursor = db.query("campaigns", columns, selection, selectionArgs, null, null, null)
            if (cursor.moveToFirst()) {
                mForm = cursor.getString(0)
            }
            cursor.close()
            mForm
        }
    }

    fun updateCampaignForm(db: SQLiteDatabase, campaignId: String, campaignFormStr: String): Int {
        val values = ContentValues().apply { put("formJson", campaignFormStr) }
        return updateCampaignValues(db, campaignId, values)
    }

    /**
     * Writes a new campaign row but does not set timesShown. Under CONFLICT_IGNORE an existing row
     * with the same _id stays unchanged, so status, form and rule change only through the update
     * methods.
     */
    fun insertCampaign(db: SQLiteDatabase,
                       appId: String,
                       campaignId: String,
                       campaignStatus: String,
                       formId: String,
                       formString: String,
                       targetingId: String,
                       createdAt: String,
                       bannerPosition: String,
                       rule: ByteArray): Long = db.inTransaction {
        val values =
            ContentValues().apply {
                put("appId", appId)
                put("_id", campaignId)
                put("status", campaignStatus)
                put("formId", formId)
                put("formJson", formString)
                put("targetingRuleByteArray", rule)
                put("targetingId", targetingId)
                put("createdAt", createdAt)
                put("bannerPosition", bannerPosition)
            }
        it.insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /**
     * Deletes ids one at a time and sums the rows affected, so an empty list returns 0 and a
     * repeated id counts once: ["a","a"] with one matching row gives 1, then 0, for a total of 1.
     */
    fun deleteCampaigns(db: SQLiteDatabase, campaignIds: List<String>): Int {
        var deletions = 0
        db.inTransaction {
            for (id in campaignIds) {
                deletions += db.delete("campaigns", "_id = ?", arrayOf(id))
            }
        }
        return deletions
    }

    fun updateCampaignStatus(db: SQLiteDatabase, campaignId: String, campaignStatus: String): Int {
        val values = ContentValues().apply { put("status", campaignStatus) }
        return updateCampaignValues(db, campaignId, values)
    }

    fun updateCampaignRule(db: SQLiteDatabase, campaignId: String, rule: ByteArray): Int {
        val values = ContentValues().apply { put("targetingRuleByteArray", rule) }
        return updateCampaignValues(db, campaignId, values)
    }

    /**
     * Returns the number of rows changed, which is 0 when no campaign has this id.
     */
    private fun updateCampaignValues(db: SQLiteDatabase, campaignId: String, values: ContentValues) = db.inTransaction {
        db.update("campaigns",
            values,
            "_id = ? ",
            arrayOf(campaignId))
    }
}
