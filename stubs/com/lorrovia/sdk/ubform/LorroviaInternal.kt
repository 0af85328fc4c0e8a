// Stand-in for the SDK's internal state holder: the dependency component, form settings, theme and custom variables.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.di.Component
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme

class LorroviaInternal private constructor(context: Context, appId: String?, lorroviaHttpClient: LorroviaHttpClient?) {
    val formConfiguration = FormConfiguration()
    val component = Component(listOf(
        createCommonModule(context, appId, lorroviaHttpClient),
        createPassiveFormModule(context, formConfiguration),
        createCampaignFormModule(context, formConfiguration)
    ))
    val httpClient: LorroviaHttpClient
        get() = LorroviaComponent().instance()
    val requestBuilder: RequestBuilderInterface
        get() = LorroviaComponent().instance()
    var theme = LorroviaTheme()
    var fragmentManager: FragmentManager? = null
    var customVariables = HashMap<String, Any>()

    companion object {
        private var current: LorroviaInternal? = null

        @get:JvmName("instanceProperty")
        val instance: LorroviaInternal
            get() = getInstance()

        fun getInstance(): LorroviaInternal = current ?: throw IllegalStateException("Lorrovia.initialize was not called")

        @Synchronized
        fun initialize(context: Context, appId: String?, lorroviaHttpClient: LorroviaHttpClient?) {
            if (current != null) return
            current = LorroviaInternal(context.applicationContext, appId, lorroviaHttpClient)
            LorroviaComponent().instance<CampaignManager>().refreshCampaigns()
        }
    }
}
