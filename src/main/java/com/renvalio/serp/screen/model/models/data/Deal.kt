/*
 * Immutable deal record whose equality compares all seven fields; the last two may be omitted and
 * then default to null.
 */
package com.renvalio.serp.screen.model.models.data

data class Deal(
    val offerType: String,
    val offer: String,
    val amount: Double,
    val qualifyingValue: Double,
    val earned: Boolean,
    val maxQualifyingValue: Double? = null,
    val description: String? = null
) {
    /**
     * Expected offerType strings, which the constructor does not check.
     */
    companion object {
        const val TYPE_FTC = "FirstTimeCustomer"
        const val TYPE_PERCENT = "Percent"
        const val TYPE_NEXT_ORDER = "NextOrder"
    }
}
