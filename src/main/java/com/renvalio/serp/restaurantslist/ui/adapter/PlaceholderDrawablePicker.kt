/*
 * Returns a drawable resource id from a typed array resource, cycling through its entries by item
 * index, or -1 when the array is empty or the entry has no resource.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import android.content.res.Resources
import androidx.annotation.ArrayRes

object PlaceholderDrawablePicker {

    fun pickPlaceholderDrawable(
        resources: Resources,
        @ArrayRes placeholdersDrawablesArrayResId: Int,
        itemIndex: Int
    ): Int {
        val typedArray = resources.obtainTypedArray(placeholdersDrawablesArrayResId)
        val placehodersNum = typedArray.length()
        val resId = if (placehodersNum > 0) {
            // The modulo wraps the index around the array: with 4 entries, item 9 gets entry 1.
            typedArray.getResourceId(itemIndex % placehodersNum, -1)
        } else {
            -1
        }
        // The typed array is recycled before returning because only the id is needed afterwards.
        typedArray.recycle()
        return resId
    }
}
