@file:JvmName("BiEventKt")

package com.renvalio.authorization.ui.tracking

/**
 * Creates a new [BiEvent] of type AuthForm and executes the initializer
 */
fun newCaptchaFormEvent(init: BiEvent.() -> Unit = {}): BiEvent {
    // Defaults are assigned before init runs, so the initializer can override any of them, such as
    // signInType.
    return BiEvent("AuthForm").apply {
        screenName = "/google_recaptcha"
        eventAction = "form_recaptcha"
        eventCategory = "engagement"
        signInType = "email"

        // Runs last so that caller values replace the captcha defaults set above.
        init()
    }
}

/**
 * Creates a new [BiEvent] of type SimpleV2 and executes the initializer
 */
fun newForgotPasswordFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("SimpleV2").apply {
    screenName = ("/forgot_password")
    eventAction = "form_password_forgot"
    eventCategory = ("engagement")

    init()
}

/**
 * Creates a new [BiEvent] of type Complex and executes the initializer
 */
fun newForgotPasswordFormSuccessEvent(init: BiEvent.() -> Unit = {}): BiEvent {
    // Unlike the plain forgot password event, this one carries the fixed label "success" and uses
    // the Complex type.
    return BiEvent("Complex").apply {
        screenName = "/forgot_password"
        eventLabel = "success"

        eventAction = "form_password_forgot"
        eventCategory = "engagement"

        init()
    }
}

/**
 * Creates a new [BiEvent] of type AuthForm and executes the initializer
 */
fun newLoginFormEvent(init: BiEvent.() -> Unit = {}): BiEvent {
    // Login and sign up events share the AuthForm type and differ only in screenName, eventAction
    // and authType.
    return BiEvent("AuthForm").apply {
        screenName = "/login"
        eventAction = "form_login"
        authType = "login"
        eventCategory = "engagement"
        signInType = "email"

        init()
    }
}

/**
 * Creates a new [BiEvent] of type SimpleV2 and executes the initializer
 */
fun newResetPasswordFormEvent(init: BiEvent.() -> Unit = {}) = BiEvent("SimpleV2").apply {
    screenName = ("/reset_password")
    eventAction = "form_password_reset"
    eventCategory = ("engagement")

    init()
}

/**
 * Creates a new [BiEvent] of type Complex and executes the initializer
 */
fun newResetPasswordFormSuccessEvent(init: BiEvent.() -> Unit = {}): BiEvent {
    // Mirrors the forgot password success event, with the reset screen and action instead.
    return BiEvent("Complex").apply {
        screenName = "/reset_password"
        eventLabel = "success"

        eventAction = "form_password_reset"
        eventCategory = "engagement"

        init()
    }
}

/**
 * Creates a new [BiEvent] of type Screen and executes the initializer
 */
fun newScreenEvent(init: BiEvent.() -> Unit = {}) = BiEvent("Screen").apply {
    // No defaults are set here, so the caller must supply screenName and any other fields.
    init()
}

/**
 * Creates a new [BiEvent] of type AuthForm and executes the initializer
 */
fun newSignUpFormEvent(init: BiEvent.() -> Unit = {}): BiEvent {
    return BiEvent("AuthForm").apply {
        screenName = "/signup"
        eventAction = "form_signup"
        authType = "signup"
        eventCategory = "engagement"
        signInType = "email"

        init()
    }
}

/**
 * Creates a new [BiEvent] of type SimpleV2 and executes the initializer
 */
fun newSimpleEventV2(init: BiEvent.() -> Unit = {}) = BiEvent("SimpleV2").apply(init)
