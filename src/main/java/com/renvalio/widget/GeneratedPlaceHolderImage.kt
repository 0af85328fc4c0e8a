/*
 * Placeholder view that fills itself with an optional solid colour and draws its tiled background
 * rotated, with the background bounds enlarged so the tilt leaves no gaps. The colour and tile
 * resources are read from attributes at inflation; onMeasure computes the enlarged bounds, and
 * draw assigns them to the background before each frame.
 */
package com.renvalio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

class GeneratedPlaceHolderImage(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Background bounds in view coordinates, extending past the view's edges; set in onMeasure.
     */
    private val bounds: Rect = Rect()

    /**
     * -1 marks an attribute that was not set in XML.
     */
    @ColorRes
    private var backgroundColorResId: Int = -1

    @DrawableRes
    private var tileResourceId: Int = -1

    private var backgroundColor: Int? = null

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.GeneratedPlaceHolderImage)
        backgroundColorResId = attributeArray.getResourceId(R.styleable.GeneratedPlaceHolderImage_gphiBackgroundColor, -1)
        tileResourceId = attributeArray.getResourceId(R.styleable.GeneratedPlaceHolderImage_gphiTileResource, -1)

        // The view gets a fill colour from the resource when one is declared, even when
        // changeBackgroundColor is never called.
        if (backgroundColorResId != -1) {
            backgroundColor = ResourcesCompat.getColor(attributeArray.resources, backgroundColorResId, context.theme)
        }
        attributeArray.recycle()
        if (tileResourceId != -1){
            // The tile becomes the view's background, which super.draw paints under the rotation.
            setBackgroundResource(tileResourceId)
        }
    }

    /**
     * Replaces any colour read from the attribute; invalidate schedules a redraw.
     */
    fun changeBackgroundColor(@ColorInt backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        background?.bounds = bounds
        canvas.save()

        // Drawn before the rotation, so the colour fills the view untilted.
        backgroundColor?.let { canvas.drawColor(backgroundColor!!) }

        // The rotation pivots on the canvas origin, the view's top-left corner, so everything
        // super.draw paints is tilted.
        canvas.rotate(ROTATION_ANGLE_DEG.toFloat())
        super.draw(canvas)
        // Undoes the rotation, leaving the canvas as it was before save.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Enlarge the background bounds so the rotated tiles still cover the whole view
        val marginLeftRight = (Math.tan(ROTATION_ANGLE_RADS) * measuredHeight).toInt()
        // Each margin grows with the opposite dimension, so a taller view gets wider side margins.
        val marginTopBottom = (Math.tan(ROTATION_ANGLE_RADS) * measuredWidth).toInt()
        bounds.apply {
            left = -marginLeftRight
            top = -marginTopBottom
            bottom = measuredHeight + marginTopBottom
            right = measuredWidth + marginLeftRight
        }
    }

    companion object {
        private const val ROTATION_ANGLE_RADS = 13.0
        private const val ROTATION_ANGLE_DEG = -15f
    }
}
