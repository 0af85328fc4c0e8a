package com.renvalio.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes

/**
 * A repeating pattern that can be rotated and scaled.
 */
class PlaceholderDrawable(res: Resources, pattern: Bitmap) : BitmapDrawable(res, pattern) {
    
    var backgroundColor = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    var patternTint = 0
        set(value) {
            field = value
            // SRC_IN keeps the pattern's alpha and replaces its colour, so the tile shows as a
            // solid tint.
            colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    /**
     * Scales this drawable.
     */
    var scale: Float = 1f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Rotation is in degrees for canvas.rotate(); it is also the value passed to Math.tan below.
     */
    private var rotation = -15f

    // Convenience to avoid allocating these on *every* draw call.
    private val bounds = Rect()

    init {
        // Repeat on both axes so the small pattern bitmap tiles across the enlarged bounds.
        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    /**
     * Simply calls super draw after doing some correction on the canvas.
     */
    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        if (canvas == null) return

        // Enlarge the bounds so the rotated pattern still covers the whole canvas.
        val xOffset = (Math.tan(rotation.toDouble()) * canvas.height).toInt()
        val yOffset = (Math.tan(rotation.toDouble()) * canvas.width).toInt()

        bounds.top = -yOffset
        bounds.left = -xOffset
        bounds.right = canvas.width + xOffset
        bounds.bottom = canvas.height + yOffset
        // The bounds are recomputed from the canvas size on every draw, so any bounds set from
        // outside are overwritten.
        setBounds(bounds)

        // Must reset the canvas
        canvas.setMatrix(null)

        // The background fill is drawn before the rotation, so it covers the whole canvas
        // unrotated.
        canvas.drawColor(backgroundColor)

        // Rotate first, and then scale!
        canvas.rotate(rotation, canvas.width / 2f, canvas.height / 2f)
        // Scaling after rotating keeps the tiles scaled along the rotated axes around the canvas
        // origin.
        canvas.scale(scale, scale)

        super.draw(canvas)
    }

    @JvmOverloads
    constructor(
        res: Resources,
        @DrawableRes patternResId: Int = R.drawable.icon_pattern_background_tile
    ) : this(res, createPatternBitmap(res, patternResId))
}

/**
 * Rasterises the drawable at the placeholder pattern dimensions. The result is the single tile
 * that BitmapDrawable repeats.
 */
private fun createPatternBitmap(resources: Resources, @DrawableRes resId: Int): Bitmap {
    val resource = resources.getDrawable(resId, null)
    val width = resources.getDimensionPixelSize(R.dimen.placeholder_pattern_width)
    val height = resources.getDimensionPixelSize(R.dimen.placeholder_pattern_height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    resource.setBounds(0, 0, width, height)
    resource.draw(canvas)
    return bitmap
}
