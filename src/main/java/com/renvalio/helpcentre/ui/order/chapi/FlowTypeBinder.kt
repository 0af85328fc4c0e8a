/*
 * Maps one ChAPI response onto a FlowTemplateView. bind sends the response's analytics event,
 * resets the view's optional sections and buttons, and sets the header and cancelability. It then
 * dispatches on ResponseType to a private binder that adds buttons and body text, and finally
 * shows or hides the quit-flow action. Response types without a case get only the reset, the
 * header and the quit-flow handling.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.text.TextUtils

import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.Data
import com.renvalio.helpcentre.model.consumerhelp.ResponseType
import com.renvalio.utilities.compatibility.HtmlCompat

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class FlowTypeBinder(private val helpCentreAnalytics: HelpCentreAnalytics) {

    private fun bindBadItemIssueSelection(
        view: FlowTemplateView,
        data: Data
    ) {
        bindBody(view, data)
        // Issue options go first as item-style buttons with dividers, followed by the optional
        // review, food-safety and call-restaurant actions in that order, then the generic actions.
        view.addActionButtonAsItem(data.issueOptionActions, 1, true)
        data.leaveReviewAction?.let {
            view.addActionButton(it, 1)
            view.addDivider()
        }
        data.foodSafetyAction?.let {
            // grid_16 spacing is placed on both sides of the food-safety action only.
            view.addSpace(R.dimen.grid_16)
            view.addActionButton(it, 1)
            view.addSpace(R.dimen.grid_16)
        }
        data.callRestaurantAction?.let {
            view.addActionButton(it, 1)
        }
        view.addActionButtons(data.actions, 1)
    }

    private fun bindItemSelection(
        view: FlowTemplateView,
        data: Data
    ) {
        view.addItemButtons(data.items)
        view.addActionButtons(data.actions, 1)
        bindBody(view, data)
    }

    private fun bindLateOrderUpdate(
        view: FlowTemplateView,
        data: Data
    ) {
        view.addActionButtons(data.actions, 1)
        if (data.newDueDate != null) {
            // Formats the new due time in the short localized style using the device's default
            // zone, so the moment shows as local clock time, for example 7:45 PM in a US English
            // locale.
            val formattedDate = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
                .format(data.newDueDate!!)
            view.setTime(formattedDate)
        }
        if (data.hasMessageHeader()) view.setMessage(data.messageHeader!!)
        if (data.hasMessage()) {
            view.setMessageBody(data.message!!)
            // Only this response type gives the message body a rounded drawable background; the
            // other paths set it transparent.
            view.setMessageBodyBackground(R.drawable.bg_rounded_box_8dp_radius)
        }
    }

    private fun bindRequestCsat(
        view: FlowTemplateView,
        data: Data
    ) {
        // REQUEST_CSAT is the only path that passes orientation 0; all the others pass 1.
        view.addActionButtons(data.actions, 0)
        if (data.hasBody()) {
            val body = HtmlCompat.fromHtml(TextUtils.join("<br>", data.body))
            view.setMessageBody(body)
            view.setMessageBodyBackground(R.color.transparent)
        }
    }

    private fun bindTextAndActions(
        view: FlowTemplateView,
        data: Data
    ) {
        view.addActionButtons(data.actions, 1)
        bindBody(view, data)
        // When there is no banner this repeats the hide already done in bind; only
        // TEXT_AND_ACTIONS ever shows a footer banner.
        if (data.footerBanner == null) view.hideFooterBanner()
        else view.showFooterBanner(data.footerBanner!!)
    }

    private fun bindBody(
        view: FlowTemplateView,
        data: Data
    ) {
        if (data.hasBody()) {
            // Body lines are joined with <br> before HTML parsing, so ["Sorry", "<b>Refunded</b>"]
            // becomes two lines with the second in bold.
            val body = HtmlCompat.fromHtml(TextUtils.join("<br>", data.body))
            view.setMessageBody(body)
            view.setMessageBodyBackground(R.color.transparent)
        }
    }

    fun bind(
        view: FlowTemplateView,
        responseType: ResponseType,
        data: Data
    ) {
        helpCentreAnalytics.updateEventFactoryAndSend(data.event)

        view.hideTime()
        view.hideMessage()
        view.hideMessageBody()
        view.hideFooterBanner()
        // The dialog can be cancelled only when the data carries a close button.
        view.setCancelableDialog(data.closeButton != null)
        view.setTitle(data.header)
        view.clearButtons()
        when (responseType) {
            ResponseType.ITEM_SELECTION -> bindItemSelection(view, data)
            ResponseType.TEXT_AND_ACTIONS -> bindTextAndActions(view, data)
            ResponseType.REQUEST_CSAT -> bindRequestCsat(view, data)
            ResponseType.LATE_ORDER_UPDATE_RECEIVED -> bindLateOrderUpdate(view, data)
            ResponseType.BAD_ITEM_ISSUE_SELECTION -> bindBadItemIssueSelection(view, data)
            else -> {
            }
        }
        if (data.quitFlowAction == null) view.hideQuitFlowAction()
        else view.showQuitFlowAction(data.quitFlowAction!!)
    }
}
