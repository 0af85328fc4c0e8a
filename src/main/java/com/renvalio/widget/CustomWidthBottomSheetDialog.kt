/*
 * Bottom sheet dialog whose window width comes from a dimension resource, falling back to full
 * width when that dimension is zero, with the height matching the parent.
 */
package com.renvalio.widget

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomWidthBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        val maxWidth = context.resources.getDimensionPixelSize(R.dimen.bottom_dialog_max_width)
        // Placed after super.onCreate so this layout is the one left in effect.
        window!!.setLayout(if (maxWidth > 0) maxWidth else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
