/*
 * Static helpers that read screen facts from resources: the simple-header flag, the screen height
 * in pixels, and dp-to-pixel conversion.
 */
package com.renvalio.orders.utils

import android.content.Context
import android.content.res.Resources
import com.renvalio.orders.R

class OrderScreenUtility {
    companion object {
        fun isSimpleHeader(context: Context) = context.resources.getBoolean(R.bool.orders_is_simple_header)
        fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
        fun convertDpIntoPixel(dp: Float, resources: Resources): Float {
            val scale = resources.displayMetrics.density
            // The added 0.5 makes a later Int conversion round to the nearest pixel; for example,
            // 7 dp at density 1.5 gives 11.0, which becomes 11.
            return dp * scale + 0.5f
        }
    }
}
