/*
 * Models a bot attachment button whose fields are all optional, and routes a button press to the
 * BotActionListener method that matches the button's type.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener

class AttachmentButton(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("image") val image: String? = null,
) {
    companion object {
        /**
         * Any type other than the three listed falls back to onButtonClicked, which receives the
         * value unchanged.
         */
        fun dispatchAction(listener: BotActionListener, buttonType: String, value: String) {
            when (buttonType) {
                "openUrl" -> listener.openWebUrl(value)
                "call" -> listener.callRestaurant(value)
                "openJeUrl" -> listener.openRenvaLioWebUrl(value)
                else -> listener.onButtonClicked(value)
            }
        }
    }
}
