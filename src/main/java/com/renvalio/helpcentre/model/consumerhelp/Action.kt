/*
 * Models one help-centre action read from JSON with Gson and turns it into a call on an
 * ActionListener. dispatchAction branches on the action's type and calls one listener method for
 * each type, passing the action's action string as the argument for most of them. openLink starts
 * an activity for a URL. If no activity can handle the first intent, it falls back to a plain view
 * intent.
 */
package com.renvalio.helpcentre.model.consumerhelp

import android.content.ActivityNotFoundException
import android.content.Context
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.logging.Logger

/**
 * Gson fills these fields by their SerializedName keys. Only dispatchAction reads id, title, the
 * text lists, buttonType, value and buttonEvent from here.
 */
data class Action(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("preText") val preText: List<String>,
    @SerializedName("postText") val postText: List<String>,
    @SerializedName("type") val type: ActionType,
    @SerializedName("buttonType") val buttonType: ButtonType,
    @SerializedName("value") val value: String,
    @SerializedName("action") val action: String,
    @SerializedName("department") val department: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("buttonEvent") val buttonEvent: ButtonEvent?,
    @SerializedName("data") val data: Map<String, Any>,
) {
    companion object {
        fun dispatchAction(
            listener: ActionListener,
            action: Action
        ) {
            // For LOGIN, CLOSE_MODAL, END_FLOW and MAIL the listener gets no argument. LIVECHAT
            // also passes department and notes, which may be null. CHAPI_POST also passes the data
            // map.
            when (action.type) {
                ActionType.LOGIN -> listener.login()
                ActionType.OPEN_MODAL -> listener.openModal(action.action)
                ActionType.CLOSE_MODAL -> listener.closeModal()
                ActionType.CALL -> listener.callPhoneNumber(action.action)
                ActionType.CHATBOT -> listener.startChatBot(action.action)
                ActionType.LIVECHAT -> listener.startLivechat(action.action, action.department, action.notes)
                ActionType.LINK -> listener.openLink(action.action)
                ActionType.HELP_ARTICLE_LINK -> listener.openArticle(action.action)
                ActionType.CHAPI_GET -> listener.chapiGet(action.action)
                ActionType.CHAPI_POST -> listener.chapiPost(action.action, action.data)
                ActionType.END_FLOW -> listener.endFlow()
                ActionType.MAIL -> listener.sendEmail()
                // DEFERRED hands the whole Action to the listener, so that method decides how the
                // action is handled.
                ActionType.DEFERRED -> listener.deferredAction(action)
                // NO_ACTION is a no-op.
                ActionType.NO_ACTION -> {}
            }
        }

        /**
         * orderWrapper defaults to null and is passed unchanged to the first intent creator. The
         * fallback intent does not use it.
         */
        fun openLink(context: Context, url: String, orderWrapper: OrderWrapper? = null) {
            try {
                context.startActivity(HelpCentreIntentCreator.newRenvaLioActionViewIntent(context, url, orderWrapper))
            } catch (e: ActivityNotFoundException) {
                Logger.e(e.message)
                context.startActivity(HelpCentreIntentCreator.newActionViewIntent(url))
            }
        }
    }
}
