/*
 * Receives the outcome of an order load: an error signal or the loaded OrderWrapper.
 */
package com.renvalio.helpcentre.model;

public interface OrderLoaderCallback {

    void onOrderError();

    void onOrderLoaded(OrderWrapper order);

}
