/*
 * Rewrites the menu query held in a LiveData so that it asks for the other service type.
 * Restaurant and location are kept, and only the service-type hint changes.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MutableLiveData
import com.renvalio.menu.domain.mapper.ServiceTypeMapper
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.model.MenuQuery
import javax.inject.Inject

class SwitchMenuUseCase @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper
) {

    operator fun invoke(serviceType: String, result: MutableLiveData<MenuQuery>) {
        // Nothing happens while the LiveData holds no query, so a query must already have been set
        // before switching.
        result.value?.let {
            val type = serviceTypeMapper.map(serviceType)
            // Any mapped type other than delivery or collection leaves the LiveData untouched, so
            // observers get no new value. Assigning value follows LiveData's setValue rule and
            // must run on the main thread.
            when (type) {
                ServiceType.DELIVERY -> result.value = MenuQuery(
                    it.restaurantSeoName,
                    it.locationInfo,
                    ServiceTypeHint.REQUIRE_DELIVERY
                )
                ServiceType.COLLECTION -> result.value = MenuQuery(
                    it.restaurantSeoName,
                    it.locationInfo,
                    ServiceTypeHint.REQUIRE_COLLECTION
                )
                else -> {
                }
            }
        }
    }
}
