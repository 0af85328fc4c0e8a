/*
 * Sealed base for result list items, each carrying its integer view-type id.
 */
package com.renvalio.serp.screen.model.models.displaydata

sealed class RestaurantListViewType(val viewTypeId: Int)
