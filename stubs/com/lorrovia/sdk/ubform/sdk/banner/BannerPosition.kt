// Stand-in for the SDK's campaign banner position, stored by its position string.
package com.lorrovia.sdk.ubform.sdk.banner

enum class BannerPosition(val position: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        fun getEnumFromPosition(position: String?): BannerPosition = values().firstOrNull { it.position == position } ?: BOTTOM
    }
}
