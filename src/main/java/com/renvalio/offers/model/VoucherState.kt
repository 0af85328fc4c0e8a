/*
 * Voucher lifecycle states; only NOT_USED and IN_USE count as valid.
 */
package com.renvalio.offers.model

internal enum class VoucherState {
    NOT_USED, IN_USE, USED, INVALID, UNKNOWN;

    val isValid get() = this == NOT_USED || this == IN_USE

    companion object {
        /**
         * Exact, case-sensitive name match; "used" or any other unmatched text gives UNKNOWN.
         */
        fun match(voucherStateName: String): VoucherState {
            values().forEach { state ->
                if (voucherStateName.contentEquals(state.name)) {
                    return state
                }
            }
            return UNKNOWN
        }
    }
}
