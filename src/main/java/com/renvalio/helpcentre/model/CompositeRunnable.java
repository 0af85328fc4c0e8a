/*
 * Tracks runnables scheduled on one Android Handler so they can be taken off its queue singly or
 * all at once. add only records a runnable and leaves the posting to the caller. remove drops one
 * recorded runnable and removes its callbacks, and removeAll detaches the whole set and removes
 * each one. The set is guarded by this object's lock, while the handler calls run outside it.
 */
package com.renvalio.helpcentre.model;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompositeRunnable {

    private final Handler handler;

    private volatile boolean cancelled;

    /**
     * Created on the first add and reset to null by removeAll; because it is a HashSet, a runnable
     * added twice is recorded once.
     */
    private Set<Runnable> runnables;

    public CompositeRunnable(@NonNull Handler handler) {
        this.handler = handler;
    }

    private void removeAllCallbacks(Collection<Runnable> runnables) {
        if(runnables == null) {
            return;
        }
        List<Exception> errors = null;
        // Every runnable is tried even when an earlier one throws, and the failures are then
        // rethrown together as one CompositeException.
        for(Runnable runnable: runnables) {
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                if(errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        throwIfNotEmpty(errors);
    }

    public void add(@NonNull Runnable runnable) {
        if(cancelled) return;
        synchronized(this) {
            if(cancelled) return;
            if(runnables == null) {
                runnables = new HashSet<>();
            }
            runnables.add(runnable);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
    
    public void remove(Runnable runnable) {
        if(cancelled) {
            return;
        }

        synchronized(this) {
            if(cancelled || runnables == null) {
                return;
            }

            boolean removed = runnables.remove(runnable);
            if(!removed) {
                return;
            }
        }

        handler.removeCallbacks(runnable);
    }

    public void removeAll() {
        if(cancelled) {
            return;
        }
        Set<Runnable> callbacks;
        synchronized(this) {
            if(cancelled || this.runnables == null) {
                return;
            }
            // Detaching the set under the lock lets later add calls start a new set while the old
            // one is drained without holding the lock.
            callbacks = this.runnables;
            this.runnables = null;
        }

        removeAllCallbacks(callbacks);
    }

    private void throwIfNotEmpty(List<? extends Throwable> errors) {
        if(errors != null && !errors.isEmpty()) {
            throw new CompositeException(errors);
        }
    }
}
