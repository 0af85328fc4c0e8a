/*
 * Handles only contact actions from an Activity: dialling, the email form, the chat bot and live
 * chat. Every other action falls through to ActionListenerAdapter's empty bodies.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.app.Activity
import android.text.TextUtils

import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.utilities.ui.PhoneUtils

class ContactOnlyActionListener(
    val activity: Activity
) : ActionListenerAdapter() {

    override fun callPhoneNumber(phoneNumber: String) {
        PhoneUtils.dialPhoneNumber(activity, phoneNumber)
    }

    override fun sendEmail() {
        activity.startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(activity, "", 10))
    }

    override fun startChatBot(message: String?) {
        // TextUtils.isEmpty is true for both null and a zero-length text, so either case opens the
        // bot with no message, while a text such as "Where is my order" opens it pre-filled.
        if (TextUtils.isEmpty(message)) activity.startActivity(HelpCentreIntentCreator.newBotActivity(activity))
        else activity.startActivity(HelpCentreIntentCreator.newBotActivityWithMessage(activity, message))
    }

    override fun startLivechat(
        message: String?,
        department: String?,
        notes: String?
    ) {
        activity.startActivity(HelpCentreIntentCreator.newLivechatIntent(activity, "chapi_flow", notes, message, department))
    }
}
