/*
 * Single-method listener notified once a restaurant save has finished.
 */
package com.renvalio.app.data.restaurant.status;

public interface PersistRestaurantStatusCallback {
    void onRestaurantStatusPersisted();
}
