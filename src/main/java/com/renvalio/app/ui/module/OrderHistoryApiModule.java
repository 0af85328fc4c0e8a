/*
 * Supplies the OrderHistory binding: the Retrofit RestAdapter turns the OrderHistoryService
 * interface into a service proxy, and that proxy plus the RetrofitObservableStorage are wrapped in
 * an OrderHistoryClient.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.OrderHistory;
import com.renvalio.api.clients.OrderHistoryClient;
import com.renvalio.api.clients.api.OrderHistoryService;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

@Module
public class OrderHistoryApiModule {

    @Provides
    protected OrderHistory providesOrderHistory(RestAdapter adapter, RetrofitObservableStorage storage) {
        OrderHistoryService service = adapter.create(OrderHistoryService.class);
        return new OrderHistoryClient(service, storage);
    }
}
