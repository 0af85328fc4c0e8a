/*
 * Holds an experiment as received from the API with every field nullable, and validate checks that
 * the required fields arrived before the value is used.
 */
package com.renvalio.experiment.api

import com.google.gson.annotations.SerializedName

data class ApiExperiment<out T>(
        @SerializedName("Name") val name: String?,
        @SerializedName("Slot") val slot: Int?,
        @SerializedName("Partition") val partition: T?,
        @SerializedName("AssociatedTicket") val associatedTicket: String?,
        @SerializedName("Version") val version: Int?
) {
    fun validate(): ApiExperiment<*> {
        // associatedTicket is left out of this list, so it is the only field allowed to stay null.
        val requiredFields = arrayOf(ApiExperiment<*>::name, ApiExperiment<*>::slot, ApiExperiment<*>::partition,
                ApiExperiment<*>::version)

        requiredFields.forEach {
            if (it.get(this) == null) {
                throw IllegalArgumentException(ApiExperiment::class.java.simpleName + "::"
                        + it.name + " is missing or null in the json")
            }
        }

        // Returns the same instance so a caller can chain it, though the type argument is lost to
        // a star projection.
        return this
    }
}
