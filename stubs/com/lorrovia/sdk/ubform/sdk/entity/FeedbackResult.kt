// Stand-in for the SDK's feedback result, carried by the close-form broadcast.
package com.lorrovia.sdk.ubform.sdk.entity

import java.io.Serializable

data class FeedbackResult(val formId: String, val answers: String) : Serializable
