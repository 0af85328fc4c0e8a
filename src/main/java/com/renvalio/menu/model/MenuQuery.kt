/*
 * Bundles a restaurant SEO name, location and service-type hint into one menu query.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceTypeHint

data class MenuQuery(
    val restaurantSeoName: String,
    val locationInfo: LocationInfo,
    val serviceTypeHint: ServiceTypeHint
)
