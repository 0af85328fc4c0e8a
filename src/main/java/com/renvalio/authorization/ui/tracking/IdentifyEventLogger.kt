/*
 * Sends an identify analytics event after a successful login or sign-up. The event is built from
 * the stored auth token's claims, the install id kept in shared preferences and, when it can be
 * fetched, the consumer status. logEvent is the entry point: it starts a coroutine on the io
 * context and returns at once, and that coroutine maps the AuthEvent to the login or sign-up path.
 * Both paths read the token first and stop silently when there is none, then fill the factory, try
 * to add consumer details and log the built event.
 */
package com.renvalio.authorization.ui.tracking

import android.content.SharedPreferences
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.IdentifyEventFactory
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.user.TokenUserDetails
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.GetConsumerResult
import com.renvalio.logging.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private val TAG = IdentifyEventLogger::class.java.simpleName

class IdentifyEventLogger(
    private val coroutineContexts: CoroutineContexts,
    private val eventLogger: EventLogger,
    private val accountRepository: AccountRepository,
    private val consumerRepository: ConsumerRepository,
    private val commonPreferences: SharedPreferences
) {

    /**
     * Runs in GlobalScope, so the work is not cancelled with the caller and no result or error
     * comes back. Events other than the four login successes and SIGN_UP_SUCCESS do nothing.
     */
    fun logEvent(authEvent: AuthEvent, conversationId: String?) {
        GlobalScope.launch(coroutineContexts.io) { trackAuthEvent(authEvent, conversationId) }
    }

    private suspend fun trackAuthEvent(event: AuthEvent, conversationId: String?) {
        when (event) {
            AuthEvent.LOGIN_SUCCESS_NATIVE -> trackLoginIdentify(AUTH_METHOD_NATIVE, conversationId)
            AuthEvent.LOGIN_SUCCESS_EMAIL -> trackLoginIdentify(AUTH_METHOD_EMAIL, conversationId)
            AuthEvent.LOGIN_SUCCESS_FACEBOOK -> trackLoginIdentify(AUTH_METHOD_FACEBOOK, conversationId)
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> trackLoginIdentify(AUTH_METHOD_GOOGLE, conversationId)
            AuthEvent.SIGN_UP_SUCCESS -> trackSignUpIdentify(conversationId)
            else -> {
                /* no-op */
            }
        }
    }

    private suspend fun trackLoginIdentify(authMethod: String, conversationId: String?) {
        // With no token nothing is logged. If fromJwt gives null, user id, email and global user
        // id are still sent, as empty strings.
        val accessToken = accountRepository.getAuthToken() ?: return
        val tokenUserDetails = TokenUserDetails.fromJwt(accessToken)

        val eventFactory = IdentifyEventFactory.create("login")
            .withAuthMethod(authMethod)
            .withUserId(tokenUserDetails?.renvaLioUserId.orEmpty())
            .withEmail(tokenUserDetails?.userEmail.orEmpty())
            .withGlobalUserId(tokenUserDetails?.renvaLioUserIdGlobal.orEmpty())
            .withAnonymousUserId(getInstallId())
            .withIsLoggedIn(true)
            .withConversationId(conversationId.orEmpty())

        tryAddConsumerDetails(eventFactory)

        this@IdentifyEventLogger.eventLogger.logEvent(eventFactory.build())
    }

    /**
     * Same steps as the login path, but named sign_up and with no auth method set.
     */
    private suspend fun trackSignUpIdentify(conversationId: String?) {
        val accessToken = accountRepository.getAuthToken() ?: return
        val userDetails = TokenUserDetails.fromJwt(accessToken)

        val identifyEvent = IdentifyEventFactory.create("sign_up")
            .withUserId(userDetails?.renvaLioUserId.orEmpty())
            .withEmail(userDetails?.userEmail.orEmpty())
            .withGlobalUserId(userDetails?.renvaLioUserIdGlobal.orEmpty())
            .withAnonymousUserId(getInstallId())
            .withIsLoggedIn(true)
            .withConversationId(conversationId.orEmpty())

        tryAddConsumerDetails(identifyEvent)

        eventLogger.logEvent(identifyEvent.build())
    }

    /**
     * The consumer fetch finishes before the event is logged, so a slow repository delays it. On
     * any result other than Success only a debug line is written, and the caller still logs the
     * event.
     */
    private suspend fun tryAddConsumerDetails(factory: IdentifyEventFactory) {
        val result = consumerRepository.getConsumer()
        if (result is GetConsumerResult.Success) {
            factory.withConsumerStatus(result.consumer.consumerStatus)
        } else {
            Logger.d(TAG, "Failed to add consumer details to  identity event")
        }
    }

    /**
     * Gives an empty string when INSTALL_ID was never stored. orEmpty covers the nullable String
     * that getString returns in Kotlin.
     */
    private fun getInstallId() = commonPreferences.getString("INSTALL_ID", "").orEmpty()

    companion object {
        private const val AUTH_METHOD_NATIVE = "native"
        private const val AUTH_METHOD_EMAIL = "email"
        private const val AUTH_METHOD_FACEBOOK = "facebook"
        private const val AUTH_METHOD_GOOGLE = "google"
    }

}
