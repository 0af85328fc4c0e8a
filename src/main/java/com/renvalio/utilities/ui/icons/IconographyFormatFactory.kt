/*
 * Builds square icon bitmaps at one of three dimension sizes and wraps each in a BitmapDrawable
 * tinted from a colour resource. getFormattedDrawable asks createFormattedBitmap for the bitmap,
 * which looks it up in the shared IconographyLruCache by key and, on a miss, renders the drawable
 * into a new ARGB_8888 bitmap and stores it.
 */
package com.renvalio.utilities.ui.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renvalio.utilities.R

class IconographyFormatFactory(val cache: IconographyLruCache) {

    enum class Size(@DimenRes val dimensionResourceId: Int) {
        DEFAULT(R.dimen.icon_24),
        MEDIUM(R.dimen.icon_20),
        SMALL(R.dimen.icon_16)
    }

    private fun createFormattedBitmap(context: Context, @DrawableRes drawableId: Int, @ColorRes colorId: Int, size: Size): Bitmap {
        // Size name and both ids are joined as text, so SMALL with drawable 123 and colour 45
        // gives "SMALL12345".
        val key = size.name + drawableId.toString() + colorId.toString()
        var bitmap = cache.getIconFromCache(key)
        if (bitmap == null) {
            val dimen = context.resources.getDimensionPixelSize(size.dimensionResourceId)
            val dr = ContextCompat.getDrawable(context, drawableId)
            val mutable: Bitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mutable)
            bitmap = mutable
            // If the drawable id resolves to null, the cached bitmap stays blank.
            dr?.setBounds(0, 0, canvas.width, canvas.height)
            dr?.draw(canvas)
            cache.addIconToCache(key, mutable)
        }
        return bitmap
    }

    fun getFormattedDrawable(@DrawableRes drawableId: Int, size: Size = Size.DEFAULT, @ColorRes colorId: Int, context: Context): Drawable {
        val drawable = BitmapDrawable(context.resources, createFormattedBitmap(context, drawableId, colorId, size))
        // The tint is set on each new BitmapDrawable, so the cached bitmap itself stays untinted
        // and shared.
        drawable.setTint(ContextCompat.getColor(context, colorId))
        return drawable
    }
}
