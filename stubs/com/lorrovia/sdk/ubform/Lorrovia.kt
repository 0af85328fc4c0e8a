// Stand-in for the Lorrovia SDK's public entry point: starts the SDK and routes forms, variables and events to it.
package com.lorrovia.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.utils.LoggingUtils
import java.util.HashMap

object Lorrovia {

    fun initialize(context: Context, appId: String?, lorroviaHttpClient: LorroviaHttpClient?, callback: LorroviaReadyCallback) {
        LorroviaInternal.initialize(context, appId, lorroviaHttpClient)
        Handler(Looper.getMainLooper()).post { callback.onLorroviaInitialized() }
    }

    fun preloadFeedbackForms(formIds: List<String>) {
        LorroviaComponent().instance<PassiveFormManager>().preloadForms(formIds)
    }

    fun setDebugEnabled(enabled: Boolean) {
        LoggingUtils.isDebugEnabled = enabled
    }

    fun setTheme(theme: LorroviaTheme) {
        LorroviaInternal.instance.theme = theme
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        LorroviaInternal.instance.fragmentManager = fragmentManager
    }

    fun setCustomVariables(variables: HashMap<String, Any>) {
        LorroviaInternal.instance.customVariables = HashMap(variables)
    }

    fun sendEvent(context: Context, event: String) {
        LorroviaComponent().instance<CampaignManager>().handleEvent(event, LorroviaInternal.instance.fragmentManager)
    }

    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: LorroviaTheme, callback: LorroviaFormCallback) {
        LorroviaComponent().instance<PassiveFormManager>().loadForm(formId, screenshot, theme, callback)
    }
}
