package com.renvalio.menu.domain.model

/**
 * Service type values with their raw string form.
 */
enum class ServiceType(val rawValue: String) {
    /**
     * Serialized as its lowercase raw value.
     */
    DELIVERY("delivery"),
    COLLECTION("collection")
}
