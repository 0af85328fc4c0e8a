@file:JvmName("DisplayTagMapperKt")

package com.renvalio.menu.model.mapper

/**
 * The list of tags that should be excluded from the display process.
 */
internal val excludedTags =
    listOf("exclude-from-order-action", "exclude-from-seo-index", "asap-orders-only")
