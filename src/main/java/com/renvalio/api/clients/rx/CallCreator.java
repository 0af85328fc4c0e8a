/*
 * Builds the observable for one call; RxRetrofitClient invokes it only when its store holds no
 * observable for the operation id.
 */
package com.renvalio.api.clients.rx;

import rx.Observable;

public interface CallCreator<T> {
    Observable<T> createCallObservable();
}
