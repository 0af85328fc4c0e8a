/*
 * Ignores the postcode and returns the delivery code, or the shared empty constant when it is
 * null.
 */
package com.renvalio.serp.screen.model.tracker

class OutcodeInt : Outcode {
    override fun getOutcode(postcode: String, deliveryCode: String?): String {
        return deliveryCode ?: empty
    }
}
