/*
 * Gson model of a help session's setup; the two helper methods search its top-level actions by
 * type.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Customisation(
    @SerializedName("helpSessionId")
    val helpSessionId: String,
    @SerializedName("config")
    val config: Config,
    @SerializedName("personalisation")
    val personalisation: Personalisation,
    @SerializedName("dataLayer")
    val dataLayer: Map<String, Any>,
    @SerializedName("topLevelActions")
    val topLevelActions: List<Action>,
    @SerializedName("immediateAction")
    val immediateAction: ConsumeHelpApiFlowResponse?
) {
    /**
     * Scans the actions in list order and returns the first match, so any later action of the same
     * type is ignored; gives null when none matches.
     */
    fun getActionType(actionType: ActionType): Action? {
        return topLevelActions.firstOrNull { it.type == actionType }
    }

    /**
     * True as soon as one action has the type; an empty list gives false.
     */
    fun isActionTypeAvailable(actionType: ActionType) = topLevelActions.any { it.type == actionType }

    companion object {
        const val HELPCENTRE = "HelpCentre"
        const val ORDER_DETAILS = "OrderDetails"
    }
}
