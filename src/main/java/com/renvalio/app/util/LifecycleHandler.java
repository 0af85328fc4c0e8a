package com.renvalio.app.util;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;

/**
 * Binds streams to a screen's lifecycle, so they end at the given event.
 */
public class LifecycleHandler<E> {

    private final Observable<E> lifecycle;

    public LifecycleHandler(Observable<E> lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * A stream composed with the result completes when the lifecycle emits this event.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }
}
