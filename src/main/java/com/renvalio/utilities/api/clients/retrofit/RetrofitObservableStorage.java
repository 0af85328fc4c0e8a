/*
 * Process-wide registry of Observables keyed by string, reached through a lazily created
 * singleton; RetrofitClient stores cached calls here, and RetrofitSubscription removes them on
 * cancel.
 */
package com.renvalio.utilities.api.clients.retrofit;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public class RetrofitObservableStorage {

    /**
     * ConcurrentHashMap rejects null keys and values, so put, get or remove with a null id throws
     * NullPointerException.
     */
    private ConcurrentHashMap<String, Observable> observables;
    private static RetrofitObservableStorage instance;

    private RetrofitObservableStorage() {
        observables = new ConcurrentHashMap<>();
    }


    public static RetrofitObservableStorage getInstance() {
        if (instance == null) {
            instance = new RetrofitObservableStorage();
        }
        return instance;
    }

    public void addObservable(String id, Observable observable) {
        // Adding again under an existing id replaces the earlier Observable.
        observables.put(id, observable);
    }

    public <T> Observable<T> getObservable(String id) {
        // The unchecked cast to T holds only if callers read with the same type they stored.
        return observables.get(id);
    }

    public void removeAllObservables() {
        observables.clear();
    }

    public void removeObservable(String id) {
        observables.remove(id);
    }

   public int size(){
        return observables.size();
   }
}
