/*
 * Dagger factory that builds GetOrderSummary from an OrderSummary provider.
 */
package com.renvalio.app.data.orders.interactor;

import com.renvalio.app.data.orders.model.OrderSummary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummary_Factory implements Factory<GetOrderSummary> {
    private final Provider<OrderSummary> provider;

    public GetOrderSummary_Factory(Provider<OrderSummary> provider) {
        this.provider = provider;
    }

    @Override
    public GetOrderSummary get() {
        // Reads the provider on every get, so whether instances share one OrderSummary depends on
        // the provider's scope.
        return new GetOrderSummary(provider.get());
    }

    public static GetOrderSummary_Factory create(Provider<OrderSummary> provider) {
        return new GetOrderSummary_Factory(provider);
    }

    /**
     * Builds directly from a given OrderSummary, without any provider.
     */
    public static GetOrderSummary newInstance(OrderSummary orderSummary) {
        return new GetOrderSummary(orderSummary);
    }
}
