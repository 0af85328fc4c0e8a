/*
 * Tracks which global filters are on in a map that each change replaces; globalFilters exposes the
 * enabled set.
 */
package com.renvalio.serp.otherfilters.model

class GlobalFiltersHandler {

    /**
     * Keys are fixed here and change only rewrites values, so NONE is never stored or reported as
     * enabled.
     */
    private var filters = mapOf(
            GlobalFilter.COLLECTION to false,
            GlobalFilter.DELIVERY to false,
            GlobalFilter.FREE_DELIVERY to false,
            GlobalFilter.WITH_DISCOUNTS to false,
            GlobalFilter.FIVE_STAR to false,
            GlobalFilter.OPEN_NOW to false,
            GlobalFilter.DELIVERY_MENULOG to false,
            GlobalFilter.DELIVERY_RESTAURANT to false
    )

    fun change(globalFilter: GlobalFilter, newValue: Boolean) {
        // NONE clears every flag whatever newValue is, e.g. change(NONE, true) turns all filters
        // off.
        when (globalFilter) {
            //reset all other filters
            GlobalFilter.NONE -> filters = filters.mapValues { false }
            else -> filters = filters.mapValues { (filter, value) ->
                when(filter) {
                        globalFilter -> newValue
                        else -> value
                }
            }
        }

    }

    val globalFilters: Set<GlobalFilter> get() =
            filters.filter { (_, item) -> item }.map { it.key }.toSet()

    /**
     * A null list does nothing; entries apply in order, so a NONE entry clears the ones before it.
     */
    fun change(globalFilter: List<GlobalFilter>?, newValue: Boolean) {
        globalFilter?.forEach {
            change(it, newValue)
        }
    }

}
