package com.renvalio.utilities.api.clients.retrofit;

import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class RetrofitClient<T> {

    protected RetrofitObservableStorage mObservableStore;

    /**
     * Constructor that takes in the Observable Storage which will be used to save executed calls.
     * @param observableStore the storage for cached observables
     */
    public RetrofitClient(RetrofitObservableStorage observableStore) {
        mObservableStore = observableStore;
    }

    /**
     * Subscribe to Observables. If there is an Observable stored for this key, then simply
     * subscribe and intercept the respective callbacks.
     * Otherwise the original Observable is cached, subscribed to and stored under the key.
     * @param key The key of the observable. Used to store the observable in a Store.
     * @param observable The original Observable.
     * @param retrofitCallback The callback object which will contain handlers for onNext, onError,
     *                         and onSuccess methods.
     * @return Subscription The object representing the subscription to the Observable.
     */
    protected Subscription subscribeToObservable(String key, Observable<T> observable, GenericCallback<T> retrofitCallback) {
        // Both branches observe on the Android main thread, so callbacks always run there.
        rx.Subscription subscription;
        Observable<T> existingObservable = mObservableStore.getObservable(key);

        // A stored Observable for this key is reused, so the request is not executed again.
        if (existingObservable != null) {
            subscription = existingObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(retrofitCallback::onNext, retrofitCallback::onError, retrofitCallback::onSuccess);
        } else {
            // cache() makes the upstream run at most once and replays its items and terminal event
            // to later subscribers. Without it, every reuse would repeat the call.
            Observable<T> newObservable = observable.cache();
            subscription = newObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(retrofitCallback::onNext, retrofitCallback::onError, retrofitCallback::onSuccess);

            // The Observable is stored after subscribing and stays stored after it completes.
            // Later callers with the same key get the cached result until it is removed.
            mObservableStore.addObservable(key, newObservable);
        }

        // The key and store travel with the subscription so the cached entry can be dropped on
        // cancel.
        return new RetrofitSubscription(subscription, key, mObservableStore);
    }

}
