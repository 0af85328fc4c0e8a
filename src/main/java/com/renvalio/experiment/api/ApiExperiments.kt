/*
 * Gson-mapped experiment payload that holds a query id and a map of active experiments; validate
 * either throws or returns true, so true is the only value it can return.
 */
package com.renvalio.experiment.api

import com.google.gson.annotations.SerializedName

data class ApiExperiments(
    @SerializedName("QueryId") val queryId: String?,
    @SerializedName("Active") val activeExperiments: Map<String, ApiExperiment<*>>?
) {

    fun validate(): Boolean {
        val requiredFields = arrayOf(ApiExperiments::queryId, ApiExperiments::activeExperiments)
        requiredFields.forEach {
            // requireNotNull throws IllegalArgumentException with a message like
            // "ApiExperiments::queryId is missing or null in the json", so a null map stops here;
            // the results of each experiment's own validate are ignored.
            requireNotNull(it.get(this)) {
                "${ApiExperiments::class.java.simpleName}::${it.name} is missing or null in the json"
            }
        }
        activeExperiments?.forEach { (_, experiment) ->
            experiment.validate()
        }
        return true
    }
}
