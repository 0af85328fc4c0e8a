/*
 * Turns each result reported by AuthorizeClient into one event object and posts it on an Otto Bus,
 * where subscribers for that event type receive it. Every method builds a single event and posts
 * it at once, and the bus is the only state. Success events take true as the first constructor
 * argument, and all but forgotPasswordSuccess also carry a payload. Failure events take false plus
 * the network flag, followed by a state constant from the event class or a message.
 */
package com.renvalio.api.clients;

import com.renvalio.api.data.authorise.SocialProviders;
import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.events.authorise.CreateUserEvent;
import com.renvalio.api.events.authorise.ForgotPasswordEvent;
import com.renvalio.api.events.authorise.RequestRefreshTokenEvent;
import com.renvalio.api.events.authorise.RequestSignUpTokenEvent;
import com.renvalio.api.events.authorise.RequestSocialProviders;
import com.renvalio.api.events.authorise.RequestSocialTokenEvent;
import com.renvalio.api.events.authorise.RequestTokenEvent;
import com.renvalio.api.events.authorise.ResetPasswordEvent;
import com.squareup.otto.Bus;

public class AuthorizeClientStatusPublisher {

    /**
     * The bus is supplied by the caller and is used for every post.
     */
    private Bus bus;

    public AuthorizeClientStatusPublisher(Bus bus) {
        this.bus = bus;
    }

    /**
     * All authentication methods post RequestTokenEvent, so its subscribers tell the outcomes
     * apart by the success flag and the state constant or message.
     */
    public void authenticationSuccess(Token token) {
        final RequestTokenEvent requestTokenEvent = new RequestTokenEvent(true, token);
        bus.post(requestTokenEvent);
    }

    /**
     * The challenge argument is the challenge HTML taken from a 400 reply body.
     */
    public void authenticationChallenge(boolean isNetworkError, String challenge) {
        final RequestTokenEvent requestTokenEvent = new RequestTokenEvent(false, isNetworkError, RequestTokenEvent.CHALLENGE_STATE, challenge);
        bus.post(requestTokenEvent);
    }

    public void authenticationIncorrectUsernameOrPassword(boolean isNetworkError) {
        final RequestTokenEvent requestTokenEvent = new RequestTokenEvent(false, isNetworkError, RequestTokenEvent.INVALID_USER_NAME_OR_INCORRECT_PASSWORD);
        bus.post(requestTokenEvent);
    }

    /**
     * Uses the three-argument form carrying Retrofit's message instead of a state constant.
     */
    public void authenticationError(boolean isNetworkError, String error) {
        final RequestTokenEvent requestTokenEvent = new RequestTokenEvent(false, isNetworkError, error);
        bus.post(requestTokenEvent);
    }

    /**
     * The sign-up methods mirror the authentication ones but post RequestSignUpTokenEvent with
     * that class's constants.
     */
    public void signUpSuccess(Token token) {
        final RequestSignUpTokenEvent requestTokenEvent = new RequestSignUpTokenEvent(true, token);
        bus.post(requestTokenEvent);
    }

    public void signUpChallenge(boolean isNetworkError, String challenge) {
        final RequestSignUpTokenEvent requestTokenEvent = new RequestSignUpTokenEvent(false, isNetworkError, RequestSignUpTokenEvent.CHALLENGE_STATE, challenge);
        bus.post(requestTokenEvent);
    }

    /**
     * Passes null as the fourth argument, where signUpChallenge passes the challenge HTML.
     */
    public void signUpIncorrectUsernameOrPassword(boolean isNetworkError) {
        // This posts a RequestSignUpTokenEvent, so it reaches sign-up subscribers.
        final RequestSignUpTokenEvent requestTokenEvent = new RequestSignUpTokenEvent(false, isNetworkError, RequestSignUpTokenEvent.INVALID_USER_NAME_OR_PASSWORD, null);
        bus.post(requestTokenEvent);
    }

    /**
     * The error text can include an appended exception message built by SignUpTokenCallback.
     */
    public void signUpError(boolean isNetworkError, String error) {
        final RequestSignUpTokenEvent requestTokenEvent = new RequestSignUpTokenEvent(false, isNetworkError, error);
        bus.post(requestTokenEvent);
    }

    /**
     * Refresh events carry the conversation id read from the response headers, or an empty string
     * when there was none.
     */
    public void refreshSuccess(Token token, String conversationId) {
        final RequestRefreshTokenEvent requestTokenEvent = new RequestRefreshTokenEvent(true, token, conversationId);
        bus.post(requestTokenEvent);
    }

    /**
     * In the failure constructors, the conversation id comes before the network flag, unlike the
     * other event types here.
     */
    public void refreshTokenExpired(boolean isNetworkError, String conversationId) {
        final RequestRefreshTokenEvent requestTokenEvent = new RequestRefreshTokenEvent(false, conversationId, isNetworkError, RequestRefreshTokenEvent.REFRESH_TOKEN_EXPIRED);
        bus.post(requestTokenEvent);
    }

    public void refreshTokenError(boolean isNetworkError, String refreshTokenError, String conversationId) {
        final RequestRefreshTokenEvent requestTokenEvent = new RequestRefreshTokenEvent(false, conversationId, isNetworkError, refreshTokenError);
        bus.post(requestTokenEvent);
    }

    public void requestSocialProvidersSuccess(SocialProviders socialProviders) {
        final RequestSocialProviders requestSocialProviders = new RequestSocialProviders(true, socialProviders);
        bus.post(requestSocialProviders);
    }

    /**
     * The message is Retrofit's error message; the provider request has no status-specific cases.
     */
    public void requestSocialProvidersError(boolean isNetworkError, String errorMessage) {
        final RequestSocialProviders requestSocialProviders = new RequestSocialProviders(false, isNetworkError, errorMessage);
        bus.post(requestSocialProviders);
    }

    /**
     * socialOwner is passed unchanged: 0 from the Google callback, 1 from the Facebook one.
     */
    public void requestSocialTokenSuccess(Token token, int socialOwner) {
        final RequestSocialTokenEvent requestSocialTokenEvent = new RequestSocialTokenEvent(true, token, socialOwner);
        bus.post(requestSocialTokenEvent);
    }

    /**
     * The third parameter, named token, receives Retrofit's error message from the callbacks.
     */
    public void requestSocialTokenError(boolean isNetworkError, int socialOwner, String token) {
        final RequestSocialTokenEvent requestSocialTokenEvent = new RequestSocialTokenEvent(false, isNetworkError, socialOwner, token);
        bus.post(requestSocialTokenEvent);
    }

    /**
     * userInformationJson is the create-user reply rendered as JSON text.
     */
    public void createUserSuccess(String userInformationJson) {
        final CreateUserEvent createUserEvent = new CreateUserEvent(true, userInformationJson);
        bus.post(createUserEvent);
    }

    /**
     * Chosen by the create-user callback when the error body reports an existing email; that check
     * runs before the invalid-email one.
     */
    public void createUserAlreadyExists(boolean isNetworkError){
        final CreateUserEvent createUserEvent = new CreateUserEvent(false, isNetworkError, CreateUserEvent.USER_ALREADY_EXISTS);
        bus.post(createUserEvent);
    }

    public void createUserEmailNotValid(boolean isNetworkError){
        final CreateUserEvent createUserEvent = new CreateUserEvent(false, isNetworkError, CreateUserEvent.EMAIL_IS_NOT_VALID);
        bus.post(createUserEvent);
    }

    public void createUserError(boolean isNetworkError, String error) {
        final CreateUserEvent createUserEvent = new CreateUserEvent(false, isNetworkError, error);
        bus.post(createUserEvent);
    }

    /**
     * The three forgot-password failure events differ only by their trailing boolean arguments,
     * whose meaning ForgotPasswordEvent defines.
     */
    public void forgotPasswordError(boolean isNetworkError, String message) {
        final ForgotPasswordEvent forgotPasswordEvent = new ForgotPasswordEvent(false, isNetworkError, message);
        bus.post(forgotPasswordEvent);
    }

    /**
     * Published for an HTTP 400 reply; adds false and true after the message.
     */
    public void forgotPasswordMissingEmail(boolean isNetworkError, String message) {
        final ForgotPasswordEvent forgotPasswordEvent = new ForgotPasswordEvent(false, isNetworkError, message,false, true);
        bus.post(forgotPasswordEvent);
    }

    /**
     * Published for an HTTP 404 reply; adds a single true after the message.
     */
    public void forgotPasswordEmailUnknown(boolean isNetworkError, String message) {
        final ForgotPasswordEvent forgotPasswordEvent = new ForgotPasswordEvent(false, isNetworkError, message,true);
        bus.post(forgotPasswordEvent);
    }

    public void forgotPasswordSuccess() {
        final ForgotPasswordEvent forgotPasswordEvent = new ForgotPasswordEvent(true);
        bus.post(forgotPasswordEvent);
    }

    /**
     * Published for an HTTP 404 on the reset request.
     */
    public void resetPasswordTokenInvalid(boolean isNetworkError) {
        final ResetPasswordEvent resetPasswordEvent = new ResetPasswordEvent(false, isNetworkError, ResetPasswordEvent.TOKEN_INVALID);
        bus.post(resetPasswordEvent);
    }

    public void resetPasswordError(boolean isNetworkError, String error) {
        final ResetPasswordEvent resetPasswordEvent = new ResetPasswordEvent(false, isNetworkError, error);
        bus.post(resetPasswordEvent);
    }

    /**
     * Carries the password given to resetPassword, which the client held until this success
     * arrived.
     */
    public void resetPasswordSuccess(String newPassword) {
        final ResetPasswordEvent resetPasswordEvent = new ResetPasswordEvent(true, newPassword);
        bus.post(resetPasswordEvent);
    }
}
