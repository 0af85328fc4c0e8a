// Stand-in for the SDK's form-load callback of Lorrovia.loadFeedbackForm.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.FormClient

interface LorroviaFormCallback {
    fun formLoadSuccess(client: FormClient)
    fun formLoadFail()
    fun mainButtonTextUpdated(text: String?)
}
