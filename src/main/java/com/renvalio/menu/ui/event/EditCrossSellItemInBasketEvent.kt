/*
 * UI event with product and parent ids, a complex flag, and a nullable variation type and
 * conversation id.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.network.model.CrossSellVariationType

data class EditCrossSellItemInBasketEvent(
    val productId: String,
    val isComplex: Boolean,
    val parentId: String,
    val variationType: CrossSellVariationType?,
    val conversationId: String?
) : UiEvent()
