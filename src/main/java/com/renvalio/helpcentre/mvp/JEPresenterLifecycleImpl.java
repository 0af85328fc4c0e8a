/*
 * Implements the presenter lifecycle callbacks by writing a debug log line for each start, stop
 * and destroy, naming the presenter through its toString.
 */
package com.renvalio.helpcentre.mvp;

import com.renvalio.logging.Logger;
import com.renvalio.mvp.Presenter;
import com.renvalio.mvp.PresenterLifecycleDelegate;

/**
 * Logs the lifecycle of the help centre presenters.
 */
public class JEPresenterLifecycleImpl implements PresenterLifecycleDelegate {

    @Override
    public void onPresenterStart(Presenter presenter) {
        // String concatenation prints "null" for a null presenter instead of throwing.
        Logger.d("Presenter started: " + presenter);
    }

    @Override
    public void onPresenterStop(Presenter presenter) {
        Logger.d("Presenter stopped: " + presenter);
    }

    @Override
    public void onPresenterDestroyed(Presenter presenter) {
        Logger.d("Presenter destroyed: " + presenter);
    }
}
