/*
 * Turns a raw hint string into the ServiceTypeHint whose rawValue matches ignoring case, or
 * PREFER_DELIVERY when none matches.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.ServiceTypeHint
import javax.inject.Inject

class ServiceTypeHintMapper @Inject constructor() {

    fun map(serviceTypeHint: String?) =
            ServiceTypeHint.values().firstOrNull { it.rawValue.equals(serviceTypeHint, ignoreCase = true) } ?: ServiceTypeHint.PREFER_DELIVERY
}
