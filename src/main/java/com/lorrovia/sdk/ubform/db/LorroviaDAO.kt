/*
 * Stores and loads campaigns and forms for the SDK through one SQLiteDatabase, shared with a
 * campaign data source and a form data source. Campaign rows hold their targeting options as a
 * byte array: serializableUtils turns a TargetingOptionsModel into bytes on every write path and
 * turns the bytes back into a model in getCampaignModels. updateCampaigns first calls
 * getCampaignModels, so only campaigns already stored for the app are changed. The remaining
 * methods hand the shared database handle straight to the matching data source call.
 */
package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.utils.SerializableUtils
import com.lorrovia.sdk.ubform.utils.UnserializableException

import java.util.ArrayList

internal class LorroviaDAO(private val database: SQLiteDatabase, private val campaignDataSource: CampaignDataSource,
                           private val formDataSource: FormDataSource, private val serializableUtils: SerializableUtils) {

    /**
     * Gives callers the same database handle that every data source call in this class receives.
     */
    val db: SQLiteDatabase
        get() = database

    /**
     * Unlike the other calls, this does not pass the database handle to the data source.
     */
    fun clearDb() = campaignDataSource.clear()

    fun deleteAllForms() = formDataSource.deleteAll(database)

    /**
     * Returns the count reported by the data source.
     */
    fun deleteCampaigns(campaignModelsToDelete: ArrayList<CampaignModel>): Int {
        val listCampaignId = ArrayList<String>(campaignModelsToDelete.size)
        // Destructuring takes component1, the first CampaignModel constructor value, which
        // getCampaignModels fills with the campaign id.
        for ((campaignId) in campaignModelsToDelete) {
            listCampaignId.add(campaignId)
        }
        return campaignDataSource.deleteCampaigns(database, listCampaignId)
    }

    fun getCampaignModels(appId: String): ArrayList<CampaignModel> {
        val campaignModels = arrayListOf<CampaignModel>()
        // A null cursor skips the loop, so the result is an empty list.
        val cursor = campaignDataSource.getCampaignDataWithAppId(database, appId)
        cursor?.use {
            while (cursor.moveToNext()) {
                val campaignId = cursor.getString(cursor.getColumnIndex("_id"))
                val status = cursor.getString(cursor.getColumnIndex("status"))
                val timesShown = cursor.getInt(cursor.getColumnIndex("timesShown"))
                val formCampaignId = cursor.getString(cursor.getColumnIndex("formId"))
                val targetingId = cursor.getString(cursor.getColumnIndex("targetingId"))
                val createdAt = cursor.getString(cursor.getColumnIndex("createdAt"))
                // The stored position string is mapped back to its BannerPosition value.
                val bannerPosition = BannerPosition.getEnumFromPosition(cursor.getString(cursor.getColumnIndex("bannerPosition")))

                try{
                    // The blob holds the targeting options that insertCampaigns and the update
                    // methods wrote with the same serializableUtils.
                    val ruleArray = cursor.getBlob(cursor.getColumnIndex("targetingRuleByteArray"))
                    val targetingOptionsModel = serializableUtils.byteArrayToTargetingOptionsModel(ruleArray)
                    campaignModels.add(CampaignModel(campaignId, status, timesShown, targetingId, formCampaignId, createdAt, bannerPosition, targetingOptionsModel))
                }catch (ex: UnserializableException) {
                    // Stored rules can no longer be read: wipe the stored campaigns
                    clearDb()
                    // After the wipe the loop stops, so the returned list keeps only rows read
                    // before the failing one.
                    break
                }
            }
        }
        return campaignModels
    }

    fun getForm(formId: String) = formDataSource.getFormById(database, formId)

    /**
     * Returns how many campaigns were written, not how many were passed in.
     */
    fun insertCampaigns(appId: String, campaignModels: ArrayList<CampaignModel>): Long {
        var campaignInserted = 0L
        if(campaignModels.isNotEmpty()) {
            for (campaignModel in campaignModels) {
                // Campaigns whose status equals the INVALID status, or that have no targeting
                // options, are skipped and not counted.
                if (campaignModel.campaignStatus != CampaignStatus.INVALID.status) {
                    val targetingOptionsModel = campaignModel.targetingOptions
                    if(targetingOptionsModel != null) {
                        val targetingOptionsArray = serializableUtils.targetingOptionsModelToByteArray(targetingOptionsModel)
                        val success = campaignDataSource.insertCampaign(database, appId, campaignModel.campaignId, campaignModel.campaignStatus,
                                campaignModel.campaignFormId, "", campaignModel.targetingId, campaignModel.createdAt,
                                campaignModel.bannerPosition.position, targetingOptionsArray)
                        // Only a result other than -1 counts as an insert.
                        if (success != -1L) {
                            campaignInserted++
                        }
                    }
                }
            }
        }
        return campaignInserted
    }

    fun saveForm(formId: String, formStr: String) = formDataSource.insert(database, formId, formStr)

    fun updateCampaignForm(campaignId: String, campaignFormStr: String) = campaignDataSource.updateCampaignForm(database, campaignId, campaignFormStr)

    fun updateCampaignTimesShown(campaignId: String, campaignTriggers: Int) = campaignDataSource.updateCampaignTimesShown(database, campaignId, campaignTriggers)

    /**
     * Returns the sum of per-campaign update counts.
     */
    fun updateCampaigns(appId: String, campaignModels: ArrayList<CampaignModel>): Long {
        var campaignUpdated = 0L
        if(campaignModels.isNotEmpty()) {
            // Reading the stored campaigns can wipe them if a stored rule cannot be deserialized;
            // in that case no incoming campaign matches and nothing is updated.
            val campaignModelsOld = getCampaignModels(appId)
            val listCampaignId = ArrayList<String>(campaignModelsOld.size)
            for (oldCampaignModel in campaignModelsOld) {
                listCampaignId.add(oldCampaignModel.campaignId)
            }

            for(campaignModel in campaignModels) {
                // Incoming campaigns not already stored for this app are ignored here rather than
                // inserted.
                if (campaignModel.campaignStatus != CampaignStatus.INVALID.status && listCampaignId.contains(campaignModel.campaignId)) {
                    val targetingOptionsModel = campaignModel.targetingOptions
                    if (targetingOptionsModel != null) {
                        val targetingOptionsArray = serializableUtils.targetingOptionsModelToByteArray(targetingOptionsModel)
                        // Both updates always run, but only the larger count is added: if the rule
                        // update and the status update each report 1, the total grows by 1.
                        val updated = maxOf(
                                campaignDataSource.updateCampaignRule(database, campaignModel.campaignId, targetingOptionsArray),
                                campaignDataSource.updateCampaignStatus(database, campaignModel.campaignId, campaignModel.campaignStatus)
                        )
                        campaignUpdated += updated
                    }
                }
            }
        }
        return campaignUpdated
    }

    fun updateTargetingOptionsModel(campaignId: String, targetingOption : TargetingOptionsModel) : Int {
        val targetingOptionArray = serializableUtils.targetingOptionsModelToByteArray(targetingOption)
        return campaignDataSource.updateCampaignRule(database, campaignId, targetingOptionArray)
    }
}
