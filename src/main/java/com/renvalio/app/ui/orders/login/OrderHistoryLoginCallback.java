/*
 * Callback through which a login attempt reports either a usable auth token or failure.
 */
package com.renvalio.app.ui.orders.login;

public interface OrderHistoryLoginCallback {

    void onLoginSuccessful(String authToken);

    void onLoginFailure();
}
