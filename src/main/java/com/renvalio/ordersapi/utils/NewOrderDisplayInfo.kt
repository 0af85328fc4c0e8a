/*
 * Bundles three default-empty texts for showing a new order.
 */
package com.renvalio.ordersapi.utils

import android.text.Spannable
import android.text.SpannableString

/**
 * Only the middle text is a Spannable, so it alone can carry styling spans.
 */
data class NewOrderDisplayInfo(
        val topText: String = "",
        val middleText: Spannable = SpannableString(""),
        val bottomText: String = ""
)
