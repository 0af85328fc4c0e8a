/*
 * Supplies images to Html.fromHtml without blocking. Each getDrawable call returns an empty
 * placeholder at once and, when both a source and a queue exist, queues a Volley request whose
 * bitmap is passed together with that placeholder to the callback. Assigning the placeholder's
 * drawable later sizes it to the loaded image.
 */
package com.lorrovia.sdk.ubform.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest

data class LorroviaImageGetter(
    private val requestQueue: RequestQueue?,
    private val onImageLoadedCallback: (BitmapDrawablePlaceHolder, Bitmap) -> Unit
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val placeHolder = BitmapDrawablePlaceHolder()
        // With a null source or a null queue no request is made, and the placeholder stays empty
        // with zero bounds, so it draws nothing.
        if (source != null && requestQueue != null) {
            // Max width and height of 0 tell Volley to decode the bitmap at full size without
            // scaling.
            val request = ImageRequest(source, Response.Listener {
                onImageLoadedCallback.invoke(placeHolder, it)
            }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, Response.ErrorListener {
                // Load failures only reach logError, which writes nothing, so the placeholder
                // stays empty.
                LoggingUtils.logError("error loading image ${it.localizedMessage}")
            })
            requestQueue.add(request)
        }
        return placeHolder
    }

    class BitmapDrawablePlaceHolder : Drawable() {
        var drawable: Drawable? = null
            set(value) {
                field = value
                // Bounds follow the new drawable's intrinsic size, for example 120x80; setting
                // null resets them to 0x0.
                setBounds(0, 0, value?.intrinsicWidth ?: 0, value?.intrinsicHeight ?: 0)
            }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = PixelFormat.OPAQUE
    }
}
