/*
 * Turns a stream of values, an error or a completion into calls on a GenericResponseCallback:
 * onNext keeps the latest value, onSuccess hands it over and onError passes the throwable on. Both
 * ending paths drop the entry stored under key from the shared RetrofitObservableStorage.
 */
package com.renvalio.utilities.api.clients.retrofit.callbacks;

import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

/**
 * Generic observable wrapper to convert to GenericResponseCallback
 */
public class GenericCallback<T> {
    protected GenericResponseCallback<T> mCallback;
    private String key;
    private RetrofitObservableStorage observableStorage;
    private T value;

    public GenericCallback(String key, GenericResponseCallback<T> callback,
                           RetrofitObservableStorage observableStorage) {
        this.key = key;
        mCallback = callback;
        this.observableStorage = observableStorage;
    }

    public void onError(Throwable e) {
        observableStorage.removeObservable(key);
        if (mCallback != null) {
            mCallback.onFailure(e);
        }
        observableStorage.removeObservable(key);
    }

    public void onNext(T t) {
        this.value = t;
    }

    /**
     * If onNext never ran, the callback receives null; after several onNext calls only the last
     * value is delivered.
     */
    public void onSuccess() {
        observableStorage.removeObservable(key);
        if (mCallback != null) {
            mCallback.onSuccess(value);
        }
    }
}
