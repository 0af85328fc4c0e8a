/*
 * Gson model of one help step's content: its text, grouped actions, items and optional extras such
 * as a banner or a new due date. The helper checks treat null and empty the same way, so callers
 * test one condition before rendering.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class Data(
    @SerializedName("header")
    val header: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: List<String>?,
    @SerializedName("actions")
    val actions: List<Action>,
    @SerializedName("issueOptionActions")
    val issueOptionActions: List<Action>,
    @SerializedName("foodSafetyAction")
    val foodSafetyAction: Action?,
    @SerializedName("leaveReviewAction")
    val leaveReviewAction: Action?,
    @SerializedName("callRestaurantAction")
    val callRestaurantAction: Action?,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("iconType")
    val iconType: IconType?,
    @SerializedName("closeButton")
    val closeButton: Action?,
    @SerializedName("quitFlowAction")
    val quitFlowAction: Action?,
    @SerializedName("event")
    val event: Event?,
    @SerializedName("newDueDate")
    val newDueDate: ZonedDateTime?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageHeader")
    val messageHeader: String?,
    @SerializedName("footerBanner")
    val footerBanner: Banner?
) {
    /**
     * False when body is null or an empty list, so a missing body and a body with no lines are
     * handled alike.
     */
    fun hasBody() : Boolean {
        return !body.isNullOrEmpty()
    }

    /**
     * Uses the same null-or-empty test, so a message of only spaces such as " " still counts as
     * present.
     */
    fun hasMessage() : Boolean {
        return !message.isNullOrEmpty()
    }

    /**
     * Follows the same rule as hasMessage, applied to the header.
     */
    fun hasMessageHeader() : Boolean {
        return !messageHeader.isNullOrEmpty()
    }
}
