package com.renvalio.helpcentre.ui.order.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action

/**
 * Callbacks for the actions a ChAPI flow screen can trigger. Implementations decide which are
 * supported; unsupported ones are left as empty bodies rather than throwing.
 */
interface ActionListener {
    /**
     * Opens another modal step of the flow identified by the key.
     */
    fun openModal(modalKey: String)
    /**
     * Starts an activity to contact a phone number
     *
     * @param phoneNumber The number to dial
     */
    fun callPhoneNumber(phoneNumber: String)

    /**
     * Opens a link
     *
     * @param url The url to open
     */
    fun openLink(url: String)

    /**
     * Makes a HTTP GET request to ChAPI.
     *
     * @param url The url of the request
     */
    fun chapiGet(url: String)

    /**
     * Makes a HTTP POST request to ChAPI.
     *
     * @param url  The url of the request
     * @param data The data used for the request
     */
    fun chapiPost(url: String, data: Map<String, Any>)

    /**
     * Handles a deferred action
     */
    fun deferredAction(action: Action)

    /**
     * Starts an activity to support login
     */
    fun login()

    /**
     * Starts an activity to send an email
     */
    fun sendEmail()

    /**
     * Starts an activity to contact a live agent
     */
    fun startLivechat(
        message: String?,
        department: String?,
        notes: String?
    )

    /**
     * Starts an activity to contact the bot
     */
    fun startChatBot(message: String?)

    /**
     * Starts an activity to show a Help Article
     *
     * @param articleId of the article we want to show
     */
    fun openArticle(articleId: String)

    /**
     * Dismiss the modal and end the flow
     */
    fun endFlow()

    /**
     * Dismiss the modal and return to the previous
     */
    fun closeModal()
    /**
     * Shared instance for callers that need a listener but must not react to any action.
     */
    companion object {
        // Every method is an empty body, so calls through this listener have no effect and never
        // fail on any argument.
        val NO_OP: ActionListener = object : ActionListener {
            override fun openModal(modalKey: String) {
                // do nothing
            }

            override fun callPhoneNumber(phoneNumber: String) {
                // do nothing
            }

            override fun openLink(url: String) {
                // do nothing
            }

            override fun chapiGet(url: String) {
                // do nothing
            }

            override fun chapiPost(url: String, data: Map<String, Any>) {
                // do nothing
            }

            override fun deferredAction(action: Action) {
                // do nothing
            }

            override fun login() {
                // do nothing
            }

            override fun sendEmail() {
                // do nothing
            }

            override fun startLivechat(
                message: String?,
                department: String?,
                notes: String?
            ) {
                // do nothing
            }

            override fun startChatBot(message: String?) {
                // do nothing
            }

            override fun openArticle(articleId: String) {
                // do nothing
            }

            override fun endFlow() {
                // do nothing
            }

            override fun closeModal() {
                // do nothing
            }
        }
    }
}
