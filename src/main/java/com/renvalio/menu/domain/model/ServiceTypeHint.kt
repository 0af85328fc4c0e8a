package com.renvalio.menu.domain.model

/**
 * Service type hints with their raw string form.
 */
enum class ServiceTypeHint(val rawValue: String) {
    /**
     * Only this hint's raw value differs from ServiceType.
     */
    PREFER_DELIVERY("prefer delivery"),
    REQUIRE_DELIVERY("delivery"),
    REQUIRE_COLLECTION("collection")
}
