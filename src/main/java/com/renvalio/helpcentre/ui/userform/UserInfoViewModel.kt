/*
 * Sends the user's support message as a Zendesk ticket or passes it to live chat, and reports each
 * step through livedata. sendTicketToZendesk posts a progress event, sets the visitor info, then
 * sends through the given connector. Its callback logs the request timing through kirk and posts
 * success or failure. getFeedbackConfiguration gives the connector the subject, a fixed tag and a
 * summary of the order and device. startLiveChat makes no request: it sets the visitor info and
 * posts the message for the view.
 */
package com.renvalio.helpcentre.ui.userform

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.ZendeskUserWrapper
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.HttpCallLog
import com.renvalio.utilities.time.TimeProvider
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration
import com.zendesk.sdk.feedback.ZendeskFeedbackConnector
import com.zendesk.sdk.model.request.CreateRequest
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.Locale

class UserInfoViewModel(
    private val zendeskUserWrapper: ZendeskUserWrapper,
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val kirk: Kirk,
    private val timeProvider: TimeProvider
) : ViewModel() {

    /**
     * Written only with postValue, so Zendesk callbacks on any thread can update it, and observers
     * receive the values on the main thread.
     */
    val livedata = MutableLiveData<BoomResult<UiEvents.Success, UiEvents.Error>>()

    /**
     * orderWrapper, when present, comes first in its string form with no separator. Then comes one
     * "label : value" line each for the app version, the device model and, under UID, the current
     * wall-clock millis.
     */
    private fun buildAdditionalInfo() : String {
        val builder = StringBuilder()

        helpCentreConfiguration.orderWrapper?.let {
            builder.append(it)
        }

        return builder.append("App Version : ")
                .append(helpCentreConfiguration.versionName)
                .append("\n")
                .append("Model : ")
                .append(Build.MODEL)
                .append("\n")
                .append("UID : ")
                .append(timeProvider.currentTimeMillis())
                .append("\n")
                .toString()
    }

    private fun createTicketCallback(): ZendeskCallback<CreateRequest> {
        // Captured when the callback is built, which sendTicketToZendesk does just as it calls
        // sendFeedback, so both handlers log the time the request took. A start at 1000 ms and a
        // reply at 1350 ms logs 350.
        val startTime = timeProvider.elapsedRealtime()

        return object : ZendeskCallback<CreateRequest>() {
            override fun onSuccess(createRequest: CreateRequest){
                // The success path logs a fixed status 200 and a fixed name as the URL, and only
                // the error path reads these values from the response.
                kirk.logHttpCall(HttpCallLog.Builder()
                    .setHttpMethod(HttpCallLog.RequestMethod.POST)
                    .setHttpStatusCode(200)
                    .setUrl("createZendeskTicket")
                    .setHttpResponseTime(timeProvider.elapsedRealtime() - startTime)
                    .build())
                livedata.postValue(BoomResult.success(UiEvents.Success.TicketSentEvent))
            }

            override fun onError(errorResponse: ErrorResponse){
                kirk.logHttpCall(HttpCallLog.Builder()
                    .setHttpMethod(HttpCallLog.RequestMethod.POST)
                    .setHttpStatusCode(errorResponse.status)
                    .setUrl(errorResponse.url)
                    .setHttpResponseTime(timeProvider.elapsedRealtime() - startTime)
                    .setNetworkException(String.format(Locale.ROOT, "Reason : %s Response Body : %s Http Error : %s",
                        errorResponse.reason, errorResponse.responseBody, errorResponse.isHTTPError))
                    .build())
                livedata.postValue(BoomResult.error(UiEvents.Error.TicketSentErrorEvent))
            }
        }
    }

    fun getFeedbackConfiguration(subject: String?) = object : ZendeskFeedbackConfiguration {
        // Built anew on each call, so the UID time is the moment the connector asks for it.
        override fun getAdditionalInfo(): String = buildAdditionalInfo()
        override fun getRequestSubject(): String? = subject
        override fun getTags(): List<String> = listOf(TAG_ANDROID)
    }

    fun sendTicketToZendesk(username: String, mail: String, message: String, connector : ZendeskFeedbackConnector) {
        // Posted before any other work, so the view shows progress before the visitor info is set
        // and the feedback is sent.
        livedata.postValue(BoomResult.success(UiEvents.Success.SendingTicketEvent))

        zendeskUserWrapper.setVisitorInfo(username, mail)
        connector.sendFeedback(message, null, createTicketCallback())
    }

    fun startLiveChat(username: String, mail: String, message: String) {
        zendeskUserWrapper.setVisitorInfo(username, mail)
        livedata.postValue(BoomResult.success(UiEvents.Success.StartLivechat(message)))
    }
}
