package com.renvalio.mvp;

/**
 * Interface used to get notified when any presenter is being started, stopped or destroyed
 */
public interface PresenterLifecycleDelegate {
    /**
     * called when a presenter has been started. It doesn't neceessarily mean the view is visible.
     * @param presenter
     */
    void onPresenterStart(Presenter presenter);

    /**
     * called when a presenter has been stopped. It doesn't necessarily means the view has been removed.
     * @param presenter
     */
    void onPresenterStop(Presenter presenter);

    /**
     * called as soon as the presenter is destroyed.
     * @param presenter
     */
    void onPresenterDestroyed(Presenter presenter);
}
