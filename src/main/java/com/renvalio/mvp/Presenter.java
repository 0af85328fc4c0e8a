package com.renvalio.mvp;

import android.os.Bundle;

import com.renvalio.mvp.event.Event;

/**
 * Represents a Controller between a View and the CoreManager
 *
 * <p>A Presenter translates events coming from the View into actions to take on the CoreManager.
 * It can also update the view based on changes made in the Core interface</p>
 *
 * @param <V> Type of the View attached to this Presenter
 */
public interface Presenter<V> {
    /**
     * The View has been disconnected and subscription to event/<param>event</param> should be stopped
     */
    void stop();
    /**
     * The View has been reconnected and subscription to event/<param>event</param> should be started
     */
    void start();

    /**
     * <p>The Presenter should destroy itself and unsubscribe from all current subscriptions.</p>
     * <p>Calling Presenter methods should be considered as invalid afterward</p>
     */
    void destroy();

    /**
     * attach the View to the Presenter so it can communicate between View and CoreManager
     * @param view View
     */
    void setView(V view);

    /**
     * Called only with a non-null Bundle stored under this presenter's registration key.
     */
    void restoreState(Bundle state);
    /**
     * A null return means nothing is saved for this presenter.
     */
    Bundle getState();

    /**
     * Delivered only while the presenter is started.
     */
    void onEvent(Event e);
}
