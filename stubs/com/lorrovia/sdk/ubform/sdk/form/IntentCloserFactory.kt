// Stand-in for the SDK's close-form intent: the "com.lorrovia.closeForm" local broadcast the app listens for.
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult

object IntentCloserFactory {
    fun createIntent(formType: FormType, feedbackResult: FeedbackResult?): Intent =
        Intent("com.lorrovia.closeForm").putExtra("formType", formType).putExtra("feedbackResult", feedbackResult)
}
