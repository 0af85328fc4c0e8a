/*
 * Wraps a Runnable so it can be switched off after being scheduled; once cancel has run, later
 * calls to run do nothing.
 */
package com.renvalio.app.runnable;

import androidx.annotation.NonNull;

public class CancelableRunnable implements Runnable {
    /**
     * Volatile, so run sees a cancel made from another thread.
     */
    private volatile boolean cancelled = false;
    private Runnable delegate;

    public CancelableRunnable(@NonNull Runnable runnable) {
        this.delegate = runnable;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override public void run() {
        // Checked only at the start, so cancelling does not stop a delegate that is already
        // running.
        if (!cancelled) {
            delegate.run();
        }
    }
}
