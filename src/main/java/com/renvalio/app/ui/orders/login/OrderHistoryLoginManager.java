/*
 * Contract for getting an auth token asynchronously through a callback, checking login state, and
 * paired register and unregister calls.
 */
package com.renvalio.app.ui.orders.login;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface OrderHistoryLoginManager {

    void getAuthToken(Activity activity, @NonNull OrderHistoryLoginCallback loginListener);

    boolean isLoggedIn();

    void register();

    void unregister();
}
