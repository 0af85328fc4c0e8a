/*
 * Holds one experiment decoded from JSON by Gson; its partition can be of any type and is read
 * back as text, or as a boolean through that text.
 */
package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

/**
 * Simplified abstraction of an Experiment model
 */
data class Experiment<out T>(
        @SerializedName("Name") val name: String,
        @SerializedName("Slot") val slot: Int,
        @SerializedName("Partition") val partition: T,
        @SerializedName("AssociatedTicket") val associatedTicket: String?,
        @SerializedName("Version") val version: Int
) {

    /**
     * Only text equal to "true", ignoring case, gives true, so partitions such as 1 or "yes" give
     * false.
     */
    fun getPartitionAsBoolean(): Boolean =
            getPartitionAsString().toBoolean()

    fun getPartitionAsString(): String =
            "$partition"
}
