/*
 * Derives the outcode only from the postcode through the injected PostcodeConverter, ignoring any
 * delivery code.
 */
package com.renvalio.serp.screen.model.tracker

import com.renvalio.utilities.PostcodeConverter

class OutcodeUK(val postcodeConverter: PostcodeConverter) : Outcode {
    override fun getOutcode(postcode: String, deliveryCode: String?): String = postcodeConverter.extractOutCode(postcode)
}
