/*
 * Outcome of a logout attempt, carrying just a success flag fixed at construction.
 */
package com.renvalio.app.authentication.events;

public class CompletedLogoutAttempt extends CompletedAttempt {

    private boolean success = false;

    public CompletedLogoutAttempt(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

}
