/*
 * Holds the key under which the map view's saved state bundle is stored.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar

const val MAP_VIEW_BUNDLE_KEY: String = "MAP_VIEW_BUNDLE_KEY"
