/*
 * UiEvent holding the DisplayCategory for a collection order; equality depends only on that
 * category.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

internal data class OrderForCollectionEvent(val category: DisplayCategory) : UiEvent()
