package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

/**
 * Response model of all matched/active experiments
 */
internal data class Experiments(@SerializedName("QueryId") val queryId: String,
                                @SerializedName("Active")
                                val activeExperiments: Map<String, Experiment<*>>)
