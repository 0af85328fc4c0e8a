/*
 * Upper limit on order cards shown in the carousel.
 */
package com.renvalio.orders.carousel

const val MAX_ORDERS_TO_DISPLAY = 10
