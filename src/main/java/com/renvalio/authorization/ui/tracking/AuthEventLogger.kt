/*
 * Turns authentication UI events into analytics tracking events and sends them out. logEvent is
 * the entry point. On the IO context it maps an AuthEvent to a BiEvent through mapEvent, adds the
 * conversation id, and passes the result to logAuthEvent, which builds the TrackingEvent for the
 * EventLogger. After that it forwards the same AuthEvent and id to the IdentifyEventLogger.
 * mapEvent uses factories such as newLoginFormEvent, which preset screen, action, category and
 * sign-in fields before running the block that sets the label and any overrides.
 */
package com.renvalio.authorization.ui.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

/**
 * Converts the BiEvent in one step: toTrackingEvent applies the event type to the builder and then
 * builds it. The result goes straight to the logger.
 */
fun logAuthEvent(event: BiEvent, logger: EventLogger) {
    logger.logEvent(event.toTrackingEvent())
}

class AuthEventLogger(
    private val eventLogger: EventLogger,
    private val identifyEventLogger: IdentifyEventLogger,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Screen-view events carry only a screen name. Form events start from the factory defaults,
     * and then the block sets the label and any overrides.
     */
    private fun mapEvent(event: AuthEvent): BiEvent {
        return when (event) {
            AuthEvent.LOGIN_SCREEN_VIEW -> {
                newScreenEvent {
                    screenName = "/login"
                }
            }
            AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY -> {
                newLoginFormEvent { eventLabel = "start" }
            }
            AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR -> {
                newLoginFormEvent { eventLabel = "error_account_not_recognised" }
            }
            AuthEvent.LOGIN_INVALID_EMAIL -> {
                newLoginFormEvent { eventLabel = "error_invalid_email" }
            }
            AuthEvent.LOGIN_INVALID_PASSWORD -> {
                newLoginFormEvent { eventLabel = "error_invalid_password" }
            }
            AuthEvent.LOGIN_AUTHENTICATION_API_ERROR -> {
                newLoginFormEvent { eventLabel = "error_authentication_api" }
            }
            // The login factory presets signInType to email. This block runs after it, so the
            // value becomes native, and the delegate passes both writes to the builder in that
            // order.
            AuthEvent.LOGIN_SUCCESS_NATIVE -> {
                newLoginFormEvent {
                    eventLabel = "success"
                    signInType = "native"
                }
            }
            // With no override here, signInType keeps the factory's email default, unlike the
            // native, Facebook and Google success cases.
            AuthEvent.LOGIN_SUCCESS_EMAIL -> {
                newLoginFormEvent { eventLabel = "success" }
            }
            AuthEvent.LOGIN_SUCCESS_FACEBOOK -> {
                newLoginFormEvent {
                    eventLabel = "success"
                    signInType = "facebook"
                }
            }
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> {
                newLoginFormEvent {
                    eventLabel = "success"
                    signInType = "google"
                }
            }
            AuthEvent.SIGN_UP_SCREEN_VIEW -> {
                newScreenEvent { screenName = "/signup" }
            }
            AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> {
                newSignUpFormEvent { eventLabel = "start" }
            }
            AuthEvent.SIGN_UP_INVALID_PASSWORD -> {
                newSignUpFormEvent { eventLabel = "error_invalid_password" }
            }
            AuthEvent.SIGN_UP_INVALID_EMAIL -> {
                newSignUpFormEvent { eventLabel = "error_invalid_email" }
            }
            AuthEvent.SIGN_UP_INVALID_NAME -> {
                newSignUpFormEvent { eventLabel = "error_invalid_name" }
            }
            AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR -> {
                newSignUpFormEvent { eventLabel = "error_account_already_exists" }
            }
            AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR -> {
                newSignUpFormEvent { eventLabel = "error_authentication_api" }
            }
            AuthEvent.SIGN_UP_SUCCESS -> {
                newSignUpFormEvent { eventLabel = "success" }
            }
            AuthEvent.CAPTCHA_SCREEN_VIEW -> {
                newScreenEvent { screenName = "/google_recaptcha" }
            }
            // All captcha events share one screen and action. authType tells the signup flow apart
            // from the login flow, and signInType keeps the factory's email value.
            AuthEvent.CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT -> {
                newCaptchaFormEvent {
                    eventLabel = "info"
                    authType = "signup"
                }
            }
            AuthEvent.CAPTCHA_VIEW_INFO_ON_LOGIN -> {
                newCaptchaFormEvent {
                    eventLabel = "info"
                    authType = "login"
                }
            }
            AuthEvent.CAPTCHA_CANCEL_ON_CREATE_ACCOUNT -> {
                newCaptchaFormEvent {
                    eventLabel = "cancel"
                    authType = "signup"
                }
            }
            AuthEvent.CAPTCHA_CANCEL_ON_LOGIN -> {
                newCaptchaFormEvent {
                    eventLabel = "cancel"
                    authType = "login"
                }
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT -> {
                newCaptchaFormEvent {
                    eventLabel = "success"
                    authType = "signup"
                }
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_LOGIN -> {
                newCaptchaFormEvent {
                    eventLabel = "success"
                    authType = "login"
                }
            }
            AuthEvent.FORGOT_PASSWORD_SCREEN_VIEW -> {
                newScreenEvent { screenName = "/forgot_password" }
            }
            AuthEvent.FORGOT_PASSWORD_START_EMAIL_ADDRESS_ENTRY -> {
                newForgotPasswordFormEvent { eventLabel = "start" }
            }
            AuthEvent.FORGOT_PASSWORD_EMAIL_NOT_FOUND_ERROR -> {
                newForgotPasswordFormEvent { eventLabel = "error_invalid_email" }
            }
            AuthEvent.FORGOT_PASSWORD_ERROR -> {
                newForgotPasswordFormEvent { eventLabel = "error_authentication_api" }
            }
            // Success uses the Complex-typed factory, which already sets the success label,
            // instead of the SimpleV2 form event used for start and errors.
            AuthEvent.FORGOT_PASSWORD_SUCCESS -> {
                newForgotPasswordFormSuccessEvent()
            }
            AuthEvent.RESET_PASSWORD_SCREEN_VIEW -> {
                newScreenEvent { screenName = "/reset_password" }
            }
            AuthEvent.RESET_PASSWORD_START_PASSWORD_ENTRY -> {
                newResetPasswordFormEvent { eventLabel = "start" }
            }
            AuthEvent.RESET_PASSWORD_FAILED -> {
                newResetPasswordFormEvent { eventLabel = "error_authentication_api" }
            }
            // As with forgot password, success switches to the Complex-typed factory with the
            // success label preset.
            AuthEvent.RESET_PASSWORD_SUCCESS -> {
                newResetPasswordFormSuccessEvent()
            }
        }
    }

    /**
     * conversationId defaults to null. A null is still written to the event under the key
     * conversationId, because the delegate passes every assigned value to the builder.
     */
    suspend fun logEvent(authEvent: AuthEvent, conversationId: String? = null) {
        // withContext suspends until mapping and sending finish, so the EventLogger receives the
        // event before the identify logger is called.
        withContext(coroutineContexts.io) {
            mapEvent(authEvent).also {
                // The id is set after mapping, so screen views carry it as well as form events.
                it.conversationId = conversationId
            }.run { logAuthEvent(this, eventLogger) }
        }
        // This call runs on the caller's context after withContext returns, and it receives the
        // raw AuthEvent rather than the mapped BiEvent.
        identifyEventLogger.logEvent(authEvent, conversationId)
    }
}
