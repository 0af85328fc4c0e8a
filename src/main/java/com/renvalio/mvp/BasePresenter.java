/*
 * Base presenter that holds one attached view and a one-way destroyed flag, and delivers events by
 * reflection. Once destroy has run, getView, setView, stop and a second destroy all throw. onEvent
 * builds a handler name from the event's class, then calls that handler first on the presenter and
 * then on the view, skipping either one if it has no such method.
 */
package com.renvalio.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvalio.mvp.event.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * @param <VIEW> Type of the View attached to this Presenter
 */
public abstract class BasePresenter<VIEW> implements Presenter<VIEW> {

    private VIEW view;
    private boolean destroyed = false;

    private void ensureNotDestroyed() {
        if (destroyed) {
            throw new RuntimeException("trying to call a method on a destroyed Presenter");
        }
    }

    @Override
    public void destroy() {
        ensureNotDestroyed();
        this.destroyed = true;
    }

    public VIEW getView() {
        ensureNotDestroyed();
        return view;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onEvent(Event event) {
        // For an event class named LoginDone the name is "onLoginDone". getMethod finds only
        // public methods, inherited ones included, whose single parameter type is exactly the
        // event's runtime class.
        String methodName = String.format(Locale.UK,"on%s", event.getClass().getSimpleName());
        try {
            Method method = getClass().getMethod(methodName, event.getClass());
            method.invoke(this, event);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the handler is unwrapped and rethrown unchecked, so it
            // propagates and the view's handler is not called.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException | NoSuchMethodException e) {
            //No method on the presenter to handle the event
        }
        try {
            Method method = getView().getClass().getMethod(methodName, event.getClass());
            method.invoke(getView(), event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException | NoSuchMethodException e) {
            //No method on the view to handle the event
        }
    }

    @Override
    public void setView(@NonNull VIEW view) {
        ensureNotDestroyed();
        this.view = view;
    }

    @Override
    public void stop() {
        ensureNotDestroyed();
    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public Bundle getState() {
        return null;
    }
}
