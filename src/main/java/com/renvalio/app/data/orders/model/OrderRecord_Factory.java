/*
 * Dagger factory for OrderRecord, which has no dependencies, so create returns one shared factory.
 */
package com.renvalio.app.data.orders.model;

import dagger.internal.Factory;

public final class OrderRecord_Factory implements Factory<OrderRecord> {
    private static final OrderRecord_Factory INSTANCE = new OrderRecord_Factory();

    @Override
    public OrderRecord get() {
        // Each get builds a new OrderRecord with its own empty order cache.
        return new OrderRecord();
    }

    public static OrderRecord_Factory create() {
        return INSTANCE;
    }

    public static OrderRecord newInstance() {
        return new OrderRecord();
    }
}
