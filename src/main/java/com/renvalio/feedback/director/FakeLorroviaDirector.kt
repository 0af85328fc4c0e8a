package com.renvalio.feedback.director

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import java.util.HashMap

class FakeLorroviaDirector : LorroviaDirector {
    override fun cancelDelayedCampaign() {
        //No op
    }

    /**
     * Reports Lorrovia as already initialized, so callers never wait; the callback passed in is
     * never stored or invoked.
     */
    override fun setInitCallback(ubCallback: LorroviaDirector.OnLorroviaInitialized): Boolean {
        return true
    }

    override fun showCampaignDelayed(context: Context,
                                     fragmentManager: FragmentManager,
                                     variables: HashMap<String, Any>,
                                     delayInMillis: Long,
                                     campaignId: String) {
        //No op
    }

    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
        //No op
    }
}
