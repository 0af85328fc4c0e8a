package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.HashMap
import javax.inject.Inject

/**
 * An implementation of Dispatcher.Feedback.
 *
 */
class FeedbackDispatcher @Inject constructor() : Dispatcher.Feedback {

    /**
     * Not an interface override, so callers that need the form id, variables or screenshot call it
     * directly; the HashMap is stored as a Serializable extra.
     */
    fun createFeedbackIntent(context: Context,
                             lorroviaFormId: String? = null,
                             variables: HashMap<String, String>? = null,
                             screenshotUri: String? = null): Intent {
        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("feedback")

        val intent = Intent(Intent.ACTION_VIEW, b.build())
        // SINGLE_TOP with CLEAR_TOP removes activities above an existing feedback activity and
        // delivers this intent to it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.`package` = context.packageName
        intent.putExtra(EXTRA_UB_FORM_ID, lorroviaFormId)
        intent.putExtra(EXTRA_UB_CUSTOM_VARIABLES, variables)
        intent.putExtra(EXTRA_UB_BITMAP_URI, screenshotUri)
        return intent
    }

    override fun goToFeedbackScreen(context: Context) {
        context.startActivity(createFeedbackIntent(context))
    }

    companion object {
        const val EXTRA_UB_FORM_ID = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_FORM_ID"
        const val EXTRA_UB_CUSTOM_VARIABLES = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_CUSTOM_VARIABLES"
        const val EXTRA_UB_BITMAP_URI = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_BITMAP_URI"
    }
}
