package com.renvalio.menu.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.renvalio.menu.R

/**
 * Divider between basket rows, drawn with the basket's padded divider drawable.
 */
class BasketDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    init {
        // If the drawable is missing, the default divider of DividerItemDecoration remains.
        ContextCompat.getDrawable(context, R.drawable.basket_divider_layer_list)?.let { setDrawable(it) }
    }
}
