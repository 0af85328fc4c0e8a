package com.renvalio.api.clients;

import androidx.annotation.NonNull;

import com.renvalio.api.GetMenu;
import com.renvalio.api.clients.api.GetMenuService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.menu.MenuResponse;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

/**
 * Fetches menus reactively. Requests made through subscribeToObservable are kept in the observable
 * store under a name, so callers share a request in flight or its result instead of starting
 * another.
 */
public class GetMenuClient extends RxRetrofitClient implements GetMenu {

    private final GetMenuService apiService;

    public GetMenuClient(@NonNull final RetrofitObservableStorage observableStore,
                         @NonNull final GetMenuService getMenuService) {
        super(observableStore);
        this.apiService = getMenuService;
    }

    @Override
    public Observable<MenuResponse> getMenu(@NonNull String tenant,
                                            @NonNull String restaurantId,
                                            @NonNull String authToken,
                                            boolean useCache) {
        // The service call sits inside a supplier, so the request is built only when the base
        // class needs a new observable. Menu requests are keyed by tenant and restaurant, so each
        // restaurant's menu is requested and stored separately.
        return subscribeToObservable("getMenu:" + tenant + ":" + restaurantId,
                () -> apiService.getMenu(tenant, restaurantId, authToken, useCache));
    }
}
