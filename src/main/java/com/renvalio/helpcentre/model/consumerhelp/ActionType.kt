/*
 * Lists the action kinds a help flow can trigger. Each constant's SerializedName equals its value
 * string, so Gson maps the JSON "type" field to a constant and value gives back the same text.
 * Action.dispatchAction has one branch for every constant.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

/**
 * A new constant needs a SerializedName equal to its value and a matching branch in
 * Action.dispatchAction.
 */
enum class ActionType(val value: String) {
    @SerializedName("LogIn")
    LOGIN("LogIn"),

    @SerializedName("Call")
    CALL("Call"),

    @SerializedName("Chatbot")
    CHATBOT("Chatbot"),

    @SerializedName("LiveChat")
    LIVECHAT("LiveChat"),

    @SerializedName("Link")
    LINK("Link"),

    @SerializedName("HelpArticleLink")
    HELP_ARTICLE_LINK("HelpArticleLink"),

    @SerializedName("ChapiGet")
    CHAPI_GET("ChapiGet"),

    @SerializedName("ChapiPost")
    CHAPI_POST("ChapiPost"),

    @SerializedName("EndFlow")
    END_FLOW("EndFlow"),

    @SerializedName("Mail")
    MAIL("Mail"),

    @SerializedName("Deferred")
    DEFERRED("Deferred"),

    @SerializedName("OpenModal")
    OPEN_MODAL("OpenModal"),

    @SerializedName("CloseModal")
    CLOSE_MODAL("CloseModal"),

    @SerializedName("NoAction")
    NO_ACTION("NoAction")
}
