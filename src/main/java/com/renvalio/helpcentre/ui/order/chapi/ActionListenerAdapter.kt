/*
 * Gives every ActionListener method an empty body in an open class, so a subclass such as
 * ContactOnlyActionListener overrides only the actions it supports, and any other action it
 * receives is silently ignored.
 */
package com.renvalio.helpcentre.ui.order.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action

/**
 * Unlike ActionListener.NO_OP, which is one fixed object, this class is meant to be extended, and
 * its overrides stay open because override members of an open class are open by default in Kotlin.
 */
open class ActionListenerAdapter : ActionListener {

    override fun openModal(modalKey: String) {
        // blank
    }

    override fun callPhoneNumber(phoneNumber: String) {
        // blank
    }

    override fun openLink(url: String) {
        // blank
    }

    override fun chapiGet(url: String) {
        // blank
    }

    override fun chapiPost(
        url: String,
        data: Map<String, Any>
    ) {
        // blank
    }

    override fun deferredAction(action: Action) {
        // blank
    }

    override fun login() {
        // blank
    }

    override fun sendEmail() {
        // blank
    }

    override fun startLivechat(
        message: String?,
        department: String?,
        notes: String?
    ) {
        // blank
    }

    override fun startChatBot(message: String?) {
        // blank
    }

    override fun openArticle(articleId: String) {
        // blank
    }

    override fun endFlow() {
        // blank
    }

    override fun closeModal() {
        // blank
    }
}
