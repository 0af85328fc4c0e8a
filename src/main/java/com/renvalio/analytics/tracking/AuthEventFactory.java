/*
 * Builds the fixed set of login and sign-up tracking events as static methods. Each one creates a
 * ComplexEventFactory for a screen path and an event action, chains its data and calls build at
 * once. Every method sets the category to "engagement" and marks the user as logged out. Most use
 * FORM_LOGIN or FORM_SIGN_UP as the action, put the step in the label, and record a sign-in type
 * (google, facebook, email or native) and an auth type. loginForgottenPasswordEvent,
 * loginInsteadEvent and signUpInsteadEvent omit both types. The two go-to-screen events put the
 * click name in the action and add no label.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

public class AuthEventFactory {

    /**
     * Event actions naming the form. Every method that sets an auth type pairs FORM_LOGIN with
     * AUTH_TYPE_LOGIN and FORM_SIGN_UP with AUTH_TYPE_SIGN_UP.
     */
    private static final String FORM_LOGIN = "form_login";
    private static final String FORM_SIGN_UP = "form_sign_up";
    /**
     * The only event category used here, set by every method.
     */
    private static final String ACTION_ENGAGEMENT = "engagement";
    /**
     * Labels used by the cancel events. They are distinguished from the start and error events of
     * the same provider only by label.
     */
    private static final String CANCEL_GOOGLE = "cancel_google";
    private static final String CANCEL_FACEBOOK = "cancel_facebook";
    /**
     * Values for userData_signinType. NATIVE is used only by loginStartSmartLockAutoFill.
     */
    private static final String GOOGLE = "google";
    private static final String FACEBOOK = "facebook";
    private static final String EMAIL = "email";
    private static final String NATIVE = "native";
    /**
     * Values for userData_authType.
     */
    private static final String AUTH_TYPE_LOGIN = "login";
    private static final String AUTH_TYPE_SIGN_UP = "sign_up";
    /**
     * Shared start label, used by email entry, the Facebook and Google buttons, and autofill
     * alike.
     */
    private static final String LABEL_START = "start";
    /**
     * Error labels. ERROR_AUTHENTICATION is shared by email, Google and Facebook events, so only
     * the sign-in type and screen tell those apart.
     */
    private static final String ERROR_AUTHENTICATION = "error_authentication_api";
    private static final String ERROR_ACCOUNT_CREDENTIALS = "error_account_not_recognised";
    private static final String ERROR_ACCOUNT_EXITS = "error_account_already_exists";
    private static final String ERROR_INVALID_EMAIL = "error_invalid_email";
    private static final String ERROR_INVALID_PASSWORD = "error_invalid_password";
    private static final String ERROR_INVALID_NAME = "error_invalid_name";
    /**
     * The two CLICK_GO_TO_ constants serve as event actions. The remaining CLICK_ constants serve
     * as labels.
     */
    private static final String CLICK_GO_TO_LOGIN = "click_go_to_login";
    private static final String CLICK_GO_TO_SIGNUP = "click_go_to_signup";
    private static final String CLICK_FORGOT_PASSWORD = "click_forgot_password";
    private static final String CLICK_HIDE_PASSWORD = "click_hide_password";
    private static final String CLICK_SHOW_PASSWORD = "click_show_password";
    private static final String CLICK_LOGIN = "click_login";
    private static final String CLICK_SIGN_UP = "click_signup";
    /**
     * Labels for switching between the two forms.
     */
    private static final String LOGIN_INSTEAD = "click_login_instead";
    private static final String SIGNUP_INSTEAD = "click_signup_instead";

    /**
     * The caller supplies the screen, unlike the Facebook cancel events, which fix their paths.
     */
    public static TrackingEvent cancelGoogleSignInEvent(@NonNull final String screenName) {
        return ComplexEventFactory
                .create(screenName, FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CANCEL_GOOGLE)
                .withSignInType(GOOGLE)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Same label and types as cancelUKFacebookLoginEvent, but recorded against "/login_options"
     * instead of "/login".
     */
    public static TrackingEvent cancelIntlContinueWithFacebook() {
        return ComplexEventFactory
                .create("/login_options", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CANCEL_FACEBOOK)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent cancelUKFacebookLoginEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CANCEL_FACEBOOK)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The sign-up counterpart: "/signup" screen, sign-up form and sign-up auth type, with the same
     * cancel label.
     */
    public static TrackingEvent cancelUKFacebookSignUpEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CANCEL_FACEBOOK)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Start label with Facebook type on "/login_options". loginWithFacebookEvent records the same
     * data against "/login".
     */
    public static TrackingEvent continueWithFacebookEvent() {
        return ComplexEventFactory
                .create("/login_options", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Google start event. The auth type is always login, whatever screen the caller passes.
     */
    public static TrackingEvent continueWithGoogleEvent(@NonNull final String screenName) {
        return ComplexEventFactory
                .create(screenName, FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(GOOGLE)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Facebook authentication error on the login form with a caller-supplied screen. The sign-up
     * variant below fixes its screen to "/signup".
     */
    public static TrackingEvent facebookLogInAuthenticationErrorEvent(@NonNull final String screenName) {
        return ComplexEventFactory.create(screenName, FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_AUTHENTICATION)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent facebookSignUpAuthenticationErrorEvent() {
        return ComplexEventFactory.create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_AUTHENTICATION)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The click name is the event action, so the event carries only the caller's page name, the
     * category and the logged-out state, with no form, label, sign-in type or auth type.
     */
    public static TrackingEvent goToLoginScreenEvent(@NonNull final String pageName) {
        return ComplexEventFactory.create(pageName, CLICK_GO_TO_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Same shape as goToLoginScreenEvent, with the sign-up click as the action.
     */
    public static TrackingEvent goToSignUpScreenEvent(@NonNull final String pageName) {
        return ComplexEventFactory.create(pageName, CLICK_GO_TO_SIGNUP)
                .withCategory(ACTION_ENGAGEMENT)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Shares its label with the Facebook and email authentication errors. GOOGLE as the sign-in
     * type distinguishes it.
     */
    public static TrackingEvent googleSignInAuthenticationErrorEvent(@NonNull final String screenName) {
        return ComplexEventFactory.create(screenName, FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_AUTHENTICATION)
                .withSignInType(GOOGLE)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Differs from loginAuthenticationApiErrorEvent only in its label.
     */
    public static TrackingEvent loginAccountCredentialsErrorEvent() {
        return ComplexEventFactory.create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_ACCOUNT_CREDENTIALS)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent loginAuthenticationApiErrorEvent() {
        return ComplexEventFactory.create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_AUTHENTICATION)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Carries no sign-in or auth type, unlike the show and hide password events on the same form.
     */
    public static TrackingEvent loginForgottenPasswordEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_FORGOT_PASSWORD)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Email type on the login form. signUpHidePasswordEvent is the same with the sign-up screen,
     * form and auth type.
     */
    public static TrackingEvent loginHidePasswordEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_HIDE_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The label names login, but the screen and action are the sign-up ones, and no sign-in or
     * auth type is set.
     */
    public static TrackingEvent loginInsteadEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LOGIN_INSTEAD)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Mirror of loginHidePasswordEvent with the show label.
     */
    public static TrackingEvent loginShowPasswordEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_SHOW_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Start label with email type. loginStartSmartLockAutoFill differs only in using NATIVE.
     */
    public static TrackingEvent loginStartEmailAddressEntryEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The only event that records the NATIVE sign-in type.
     */
    public static TrackingEvent loginStartSmartLockAutoFill() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(NATIVE)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Same data as continueWithFacebookEvent except for the screen "/login".
     */
    public static TrackingEvent loginWithFacebookEvent() {
        return ComplexEventFactory.create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The login validation errors share screen, action and types and differ only in the label.
     */
    public static TrackingEvent loginWithInvalidEmailEvent() {
        return ComplexEventFactory.create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_INVALID_EMAIL)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent loginWithInvalidPasswordEvent() {
        return ComplexEventFactory.create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_INVALID_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Login button click on "/login" with email type.
     */
    public static TrackingEvent loginWithValidEmailAndPasswordEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_LOGIN)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_LOGIN)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Sign-up error for an existing account, with email type and sign-up auth type.
     */
    public static TrackingEvent signUpAccountExistsErrorEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_ACCOUNT_EXITS)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Same label as loginAuthenticationApiErrorEvent, but with the sign-up screen, form and auth
     * type.
     */
    public static TrackingEvent signUpAuthenticationApiErrorEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_AUTHENTICATION)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent signUpHidePasswordEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_HIDE_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Counterpart of loginInsteadEvent: the label names sign-up while the screen and action are
     * the login ones, and no types are set.
     */
    public static TrackingEvent signUpInsteadEvent() {
        return ComplexEventFactory
                .create("/login", FORM_LOGIN)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(SIGNUP_INSTEAD)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * The sign-up validation errors for email, name and password differ only in the label.
     * ERROR_INVALID_NAME appears only in this group.
     */
    public static TrackingEvent signUpInvalidEmailEvent() {
        return ComplexEventFactory.create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_INVALID_EMAIL)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent signUpInvalidNameEvent() {
        return ComplexEventFactory.create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_INVALID_NAME)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent signUpInvalidPasswordEvent() {
        return ComplexEventFactory.create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(ERROR_INVALID_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent signUpShowPasswordEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_SHOW_PASSWORD)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Email start on the sign-up form. signUpWithFacebookEvent differs only in its sign-in type.
     */
    public static TrackingEvent signUpStartEmailAddressEntryEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    public static TrackingEvent signUpWithFacebookEvent() {
        return ComplexEventFactory.create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(LABEL_START)
                .withSignInType(FACEBOOK)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }

    /**
     * Sign-up button click with email type, the sign-up counterpart of
     * loginWithValidEmailAndPasswordEvent.
     */
    public static TrackingEvent signUpWithValidEmailAndPasswordEvent() {
        return ComplexEventFactory
                .create("/signup", FORM_SIGN_UP)
                .withCategory(ACTION_ENGAGEMENT)
                .withLabel(CLICK_SIGN_UP)
                .withSignInType(EMAIL)
                .withAuthType(AUTH_TYPE_SIGN_UP)
                .withIsLoggedIn(false)
                .build();
    }
}
