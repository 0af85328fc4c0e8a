package com.renvalio.feedback.director

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import java.util.HashMap

/**
 * Entry point for showing Lorrovia campaigns and passive feedback forms, so callers can swap a
 * fake for the SDK-backed version.
 */
interface LorroviaDirector {
    /**
     * The delay lets cancelDelayedCampaign drop the campaign before it is sent.
     */
    fun showCampaignDelayed(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    )

    /**
     * Sets an observer to wait for Lorrovia's initialization to complete.
     *
     * @return a boolean indicating whether Lorrovia has already been initialized
     */
    fun setInitCallback(ubCallback: OnLorroviaInitialized): Boolean

    /**
     * A simple callback that notifies when Lorrovia has finished its initialization.
     */
    interface OnLorroviaInitialized {
        fun lorroviaReady()
    }

    /**
     * Has effect only while a delayed campaign is still waiting.
     */
    fun cancelDelayedCampaign()

    /**
     * Null variables keep whatever custom variables were set before; onFormClosed is reported only
     * while lifecycleOwner is started.
     */
    fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    )
}
