/*
 * Finishes the activity when any CompletedLogoutAttempt event arrives on the bus. A private
 * handler object is registered on mBus in onPostCreate and unregistered in onDestroy, and it
 * reacts by calling onLogout, which here calls finish().
 */
package com.renvalio.app.ui.base;

import android.os.Bundle;

import com.renvalio.app.authentication.events.CompletedLogoutAttempt;
import com.squareup.otto.Subscribe;

public abstract class JEAccountActivity extends JEActivity {

    private AccountLogoutHandler logoutHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onPostCreate never ran, so there is nothing to unregister.
        if (logoutHandler != null) {
            mBus.unregister(logoutHandler);
        }
    }

    @Override
    protected void onLogout() {
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        logoutHandler = new AccountLogoutHandler();
        mBus.register(logoutHandler);
    }

    private class AccountLogoutHandler {
        @Subscribe
        public void answerCompletedLogoutAttemptEvent(CompletedLogoutAttempt event) {
            onLogout();
        }
    }

}
