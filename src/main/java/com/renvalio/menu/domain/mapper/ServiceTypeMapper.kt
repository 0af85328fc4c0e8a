/*
 * Resolves a string to the ServiceType whose rawValue matches ignoring case, and throws
 * IllegalArgumentException naming the input when none matches.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.ServiceType
import javax.inject.Inject

class ServiceTypeMapper @Inject constructor() {

    fun map(serviceType: String?) =
            ServiceType.values().firstOrNull { it.rawValue.equals(serviceType, ignoreCase = true) }
                    ?: throw IllegalArgumentException("unknown service type $serviceType")
}
