/*
 * Dagger factory for OrderSummary; create returns the one static factory.
 */
package com.renvalio.app.data.orders.model;

import dagger.internal.Factory;

public final class OrderSummary_Factory implements Factory<OrderSummary> {
    private static final OrderSummary_Factory INSTANCE = new OrderSummary_Factory();

    @Override
    public OrderSummary get() {
        // Each get makes a new OrderSummary with its own cursor cache; this factory shares the
        // package that OrderSummary's package-private constructor needs.
        return new OrderSummary();
    }

    public static OrderSummary_Factory create() {
        return INSTANCE;
    }

    public static OrderSummary newInstance() {
        return new OrderSummary();
    }
}
