/*
 * Builds the dependency modules for the SDK: a common module that wires the request queue, app
 * metadata, Play Store info, the writable database, the DAO, the HTTP client and the request
 * builder, plus one module each for passive forms and campaign forms. Each `single` registers one
 * provider for a type, and `instance()` fills a constructor argument from another registered
 * provider. The feature modules rely on bindings from the common module, such as the DAO and the
 * HTTP helpers, so they must be used alongside it. Context, app id and configuration are captured
 * by the lambdas when each module is built.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.android.volley.RequestQueue
import com.lorrovia.sdk.ubform.db.CampaignDataSource
import com.lorrovia.sdk.ubform.db.DatabaseHelper
import com.lorrovia.sdk.ubform.db.FormDataSource
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.db.LorroviaDAO
import com.lorrovia.sdk.ubform.di.Module
import com.lorrovia.sdk.ubform.di.module
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.EventEngine
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.RequestBuilder
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.HttpRequestHelper
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.http.LorroviaInternalClient
import com.lorrovia.sdk.ubform.net.http.LorroviaRequestAdapter
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import com.lorrovia.sdk.ubform.utils.SerializableUtils
import com.lorrovia.sdk.ubform.utils.ext.createFileInPictures
import com.lorrovia.sdk.ubform.utils.ext.getPlayStoreIntent
import com.lorrovia.sdk.ubform.utils.ext.isPlayStoreAvailable
import com.lorrovia.sdk.ubform.utils.getPackageInfo

internal fun createAppInfo(context: Context, appId: String?): AppInfo {
    // Uses the application context so package lookups do not hold on to an Activity passed in by
    // the caller.
    val packageContext = context.applicationContext
    val pm = packageContext.packageManager
    val info = packageContext.getPackageInfo()
    var appName: String
    try {
        appName = pm.getApplicationLabel(pm.getApplicationInfo(packageContext.applicationInfo.packageName, 0)) as String
    } catch (e: Exception) {
        // Fall back to the package name when the label can't be read as a plain string
        appName = info.packageName
    }

    // A null version name or app id becomes an empty string, so the returned AppInfo never carries
    // null for these fields.
    return AppInfo(appName, info.versionName ?: "", appId ?: "")
}

private fun createPlayStoreInfo(context: Context): PlayStoreInfo {
    return PlayStoreInfo(context.getPlayStoreIntent(), context.isPlayStoreAvailable())
}

/**
 * The default Play Store info is computed when this function is called without it, so callers can
 * pass a prepared value instead.
 */
fun createCommonModule(
    context: Context,
    appId: String?,
    lorroviaHttpClient: LorroviaHttpClient? = null,
    playStoreInfo: PlayStoreInfo = createPlayStoreInfo(context)
): Module = module {
    single<RequestQueue> { LorroviaInternalClient.createRequestQueue(context) }
    single<AppInfo> { createAppInfo(context, appId) }
    single { playStoreInfo }
    // The database comes from the shared DatabaseHelper instance and is opened for writing when
    // this provider runs.
    single<SQLiteDatabase> { DatabaseHelper.getInstance(context).writableDatabase }
    // The data sources and serializer are passed as objects directly; only the database is
    // resolved from the module.
    single<LorroviaDAO> { LorroviaDAO(instance(), CampaignDataSource, FormDataSource, SerializableUtils) }
    // A client supplied by the caller takes precedence; otherwise the internal client is built on
    // the resolved RequestQueue.
    single<LorroviaHttpClient> { if (lorroviaHttpClient != null) lorroviaHttpClient else LorroviaInternalClient(instance(), LorroviaRequestAdapter()) }
    single<HttpRequestHelper> { HttpRequestHelper(instance(), appId) }
    single<RequestBuilderInterface> { RequestBuilder(LorroviaRequestBuilderCallback(), instance()) }
}

fun createPassiveFormModule(
    context: Context,
    formConfiguration: FormConfiguration
): Module = module {
    // Each feature module registers its own PayloadGenerator, so either module can be loaded
    // without the other.
    single { PayloadGenerator() }
    single { FeedbackResubmissionService() }
    single<PassiveFormService> { PassiveFormService(instance(), instance(), formConfiguration) }
    single<PassiveFormStore> { PassiveFormStore(instance(), instance()) }
    single<PassiveFormManager> {
        // The screenshot target is a fixed file name in the Pictures location, created when this
        // provider runs.
        PassiveFormManager(
            context.createFileInPictures("lorrovia_screenshot.jpg"),
            instance(),
            instance(),
            instance()
        )
    }
    single<PassiveSubmissionManager> {
        // The retry queue database is taken from the application context rather than resolved from
        // the module.
        PassiveSubmissionManager(
            context.applicationContext, instance(), instance(), instance(), RetryQueueDB.getInstance(context.applicationContext), instance()
        )
    }
}

fun createCampaignFormModule(
    context: Context,
    formConfiguration: FormConfiguration
): Module = module {
    single { PayloadGenerator() }
    single<CampaignService> { CampaignService(instance(), instance(), formConfiguration) }
    single<CampaignSubmissionManager> {
        CampaignSubmissionManager(
            context.applicationContext, instance(), instance(), instance()
        )
    }
    single<CampaignStore> { CampaignStore(instance(), instance()) }
    single<CampaignManager> {
        // The event engine starts with an empty campaign list.
        CampaignManager(
            EventEngine(arrayListOf<CampaignModel>()), instance(), instance(), instance(), instance()
        )
    }
}
