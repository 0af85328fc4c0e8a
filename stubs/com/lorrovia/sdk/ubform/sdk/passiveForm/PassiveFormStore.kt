// Stand-in for the SDK's passive-form store: forms from the backend, kept in the forms table for offline use.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.db.LorroviaDAO
import com.lorrovia.sdk.ubform.response.UbResponse

internal class PassiveFormStore(private val service: PassiveFormService, private val dao: LorroviaDAO) {

    fun getForm(formId: String, callback: (String?) -> Unit) = service.getPassiveForm(formId) { response ->
        if (response is UbResponse.Success) {
            dao.saveForm(formId, response.data)
            callback(response.data)
        } else {
            callback(dao.getForm(formId).ifEmpty { null })
        }
    }
}
