/*
 * One labelled count shown under a basket line, styled as mandatory or optional.
 */
package com.renvalio.menu.model

data class DisplayBasketItemDetail(val label: String, val quantity: Int, val style: Style) {

    enum class Style {
        MANDATORY,
        OPTIONAL
    }
}
