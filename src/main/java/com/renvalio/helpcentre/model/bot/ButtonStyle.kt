/*
 * Maps a render-style string to List or Carousel; null, unmatched or differently cased values such
 * as "list" give CAROUSEL.
 */
package com.renvalio.helpcentre.model.bot

enum class ButtonStyle(val type: String) {
    LIST("List"),
    CAROUSEL("Carousel");

    companion object {
        // Default to carousel
        fun getTypeFromString(typeString: String?) = values().find {
            it.type == typeString
        } ?: CAROUSEL
    }
}
