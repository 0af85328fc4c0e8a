/*
 * Context and Fragment extensions that close a form through an in-app broadcast and can show the
 * Play Store invitation dialog.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.PlayStoreInfo
import com.lorrovia.sdk.ubform.customViews.UBPlayStoreDialog
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory
import com.lorrovia.sdk.ubform.utils.LoggingUtils

fun Context.sendCloseFormBroadcast(formType: FormType, feedbackResult: FeedbackResult?) {
    try {
        // The local broadcast reaches only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(IntentCloserFactory.createIntent(formType, feedbackResult))
    } catch (e: Exception) {
        // Any failure in building or sending the intent is swallowed here, and logError writes
        // nothing.
        LoggingUtils.logError("Cannot create IntentCloser")
    }
}

fun Fragment.showPlayStoreDialog(appInfo: AppInfo, playStoreInfo: PlayStoreInfo, shouldInviteForPlayStore: Boolean) {
    // A null fragmentManager, as when the fragment is detached, or an unavailable Play Store or no
    // invitation means no dialog is shown.
    fragmentManager?.let { fragmentManager ->
        if (playStoreInfo.isAvailable && shouldInviteForPlayStore) {
            UBPlayStoreDialog.showDialog(fragmentManager, appInfo.name, playStoreInfo.intent)
        }
    }
}
