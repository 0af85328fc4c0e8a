package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

/**
 * Request model describing the identity of the client.
 */
internal data class ExperimentsRequest @JvmOverloads constructor(@SerializedName("UserBucket") val userBucket: String,
                                                        @SerializedName("Culture") val language: String,
                                                        @SerializedName("ConversationId") val conversationId: String,
                                                        @SerializedName("Tenant") val tenant: String,
                                                        @SerializedName("ClientVersion") val clientVersion: String,
                                                        @SerializedName("Client") val client: Int,
                                                        @SerializedName("UserId") val userId: String? = null)
