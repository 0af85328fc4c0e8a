/*
 * Lets concurrent callers with the same operation id share one call. The first caller's cached
 * observable is put into the shared RetrofitObservableStorage on subscribe, and later callers get
 * that stored observable instead of a new one. Each returned chain removes the entry when an item
 * or error arrives, so the request after that starts a fresh call.
 */
package com.renvalio.api.clients.rx;

import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public abstract class RxRetrofitClient {
    protected RetrofitObservableStorage observableStore;

    protected RxRetrofitClient(RetrofitObservableStorage observableStore) {
        this.observableStore = observableStore;
    }

    private <T> void addObservableToStore(String operationId, Observable<T> refreshObservable) {
        observableStore.addObservable(operationId, refreshObservable);
    }

    private void removeFromStore(String operationId) {
        observableStore.removeObservable(operationId);
    }

    protected <T> Observable<T> subscribeToObservable(String operationId, CallCreator<T> callCreator) {
        Observable<T> refreshTokenObservable = observableStore.getObservable(operationId);

        if (refreshTokenObservable != null) {
            return refreshTokenObservable
                    .doOnNext(o -> removeFromStore(operationId))
                    .doOnError(throwable -> removeFromStore(operationId));
        } else {
            // cache() runs the call once for all subscribers and replays its result, so callers
            // joining through the store do not repeat the request.
            final Observable<T> callObservable = callCreator.createCallObservable().cache();

            return callObservable
                    .doOnSubscribe(() -> addObservableToStore(operationId, callObservable))
                    .doOnNext(authToken -> removeFromStore(operationId))
                    .doOnError(throwable -> removeFromStore(operationId));
        }
    }
}
