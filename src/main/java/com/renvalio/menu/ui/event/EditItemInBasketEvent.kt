/*
 * UI event pairing a list of basket product ids with a category id.
 */
package com.renvalio.menu.ui.event

data class EditItemInBasketEvent(
    val basketProductIds: List<String>,
    val categoryId: String
) : UiEvent()
