/*
 * Answers whether the PubNub order status feature is on by asking the injected feature on every
 * call; open, so subclasses can replace the answer.
 */
package com.renvalio.orders.utils

import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature

open class OrdersExperimentFacilitator(private val pubNubOrderStatusFeature: PubNubOrderStatusFeature) {

    open fun isPubNubOrderStatusEnabled() = pubNubOrderStatusFeature.isFeatureEnabled()
}
