/*
 * Supplies the OrderRate used for rating orders. It has the RestAdapter create an
 * OrderRatingService implementation and wraps it, with the RetrofitObservableStorage, in an
 * OrderRateClient. A new service and client are made on each call.
 */
package com.renvalio.app.feature.rateorder.di.module;

import android.app.Application;

import com.renvalio.api.OrderRate;
import com.renvalio.api.clients.OrderRateClient;
import com.renvalio.api.clients.api.OrderRatingService;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.ui.module.JEOrderRateApiModule;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.Provides;

import retrofit.RestAdapter;

@dagger.Module
public class OrderRateApiModule implements JEOrderRateApiModule {
    @Override
    @Provides
    public OrderRate providesOrderRate(@MockMode boolean mockMode, RestAdapter restAdapter,
            RetrofitObservableStorage retrofitObservableStorage, Application application) {
        OrderRatingService service = restAdapter.create(OrderRatingService.class);
        return new OrderRateClient(service, retrofitObservableStorage);
    }
}
