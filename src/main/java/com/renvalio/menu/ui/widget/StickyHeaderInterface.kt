/*
 * Lets an adapter say which positions are sticky headers and supply their views.
 */
package com.renvalio.menu.ui.widget

import android.view.View
import android.view.ViewGroup

interface StickyHeaderInterface {
    fun isItemAtPositionAStickyHeader(position: Int): Boolean
    fun getStickyHeaderView(position: Int, parent: ViewGroup): View
}
