/*
 * Describes the screen that FlowTypeBinder fills for one flow step. The binder first hides the
 * optional time, message, message body and footer banner and clears the buttons, then sets or
 * shows only the parts the response data provides, so an implementation must support being rebound
 * repeatedly.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.text.Spanned

import androidx.annotation.DimenRes

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.Banner
import com.renvalio.helpcentre.model.consumerhelp.IconType
import com.renvalio.helpcentre.model.consumerhelp.Item

interface FlowTemplateView {
    fun setCancelableDialog(cancelable: Boolean)
    fun setTitle(title: String)
    @Deprecated(message = "Until the Glaze Team sorts out what they want to do with these")
    fun showIcon(iconType: IconType?)
    fun setTime(format: String)
    fun hideTime()
    fun setMessage(message: Spanned)
    fun setMessage(message: String)
    fun hideMessage()
    fun setMessageBody(message: Spanned)
    fun setMessageBody(messageBody: String)
    fun setMessageBodyBackground(resourceId: Int)
    fun hideMessageBody()
    /**
     * divider defaults to false here and in addActionButtons, while addActionButtonAsItem needs it
     * given explicitly; callers pass the orientation integer through unchanged.
     */
    fun addActionButton(
        action: Action,
        orientation: Int,
        divider: Boolean = false
    )
    fun addActionButtonAsItem(
        actions: List<Action>,
        orientation: Int,
        divider: Boolean
    )
    fun addActionButtons(
        actions: List<Action>,
        orientation: Int,
        divider: Boolean = false
    )
    fun addDivider()
    /**
     * Takes a dimension resource ID, not a pixel value.
     */
    fun addSpace(@DimenRes spacedId: Int)
    fun addItemButtons(items: List<Item>)
    fun clearButtons()
    fun showFooterBanner(banner: Banner)
    fun hideFooterBanner()
    fun hideQuitFlowAction()
    fun showQuitFlowAction(quitAction: Action)
}
