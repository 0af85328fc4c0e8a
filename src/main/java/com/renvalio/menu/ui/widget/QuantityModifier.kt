/*
 * A counter control that keeps a whole number between LOWEST_AMOUNT and 99 using minus and plus
 * buttons. A button click changes currentQuantity first. It then slides the old number out on the
 * transit text while the new number slides in, tells the change listener, and updates which
 * buttons are enabled. Reaching 99 by a click also fires the max listener. Setting quantity in
 * code only updates the state, the text and the buttons, with no animation and no listener calls.
 */
package com.renvalio.menu.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renvalio.menu.R

class QuantityModifier(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val LOWEST_AMOUNT = 1
    }

    /**
     * Vertical distance in pixels that the numbers travel during the slide animation.
     */
    private val slideDistance: Float
    private val quantityText: TextView
    private val quantityTransitText: TextView
    private val increaseButton: ImageButton
    private val decreaseButton: ImageButton

    /**
     * Both listeners start as no-ops, so clicks made before any listener is registered only change
     * the view.
     */
    private var quantityChangedListener: (Int) -> Unit = { }
    private var maxReachedListener: () -> Unit = { }

    // Changed directly by the buttons, so the animated text is not overwritten by the public setter
    private var currentQuantity: Int = LOWEST_AMOUNT

    var quantity: Int
        get() = currentQuantity
        set(value) {
            currentQuantity = value
            updateButtonStates()
            quantityText.text = currentQuantity.toString()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quantity_modifier, this, true)

        // Reads the grid_12 dimension, or falls back to 20 pixels when resources is null.
        slideDistance = resources?.getDimensionPixelSize(R.dimen.grid_12)?.toFloat() ?: 20f

        quantityText = findViewById(R.id.quantityTextView)
        quantityTransitText = findViewById(R.id.quantityTransitTextView)

        increaseButton = findViewById(R.id.increaseButton)
        increaseButton.setOnClickListener { increase() }
        decreaseButton = findViewById(R.id.decreaseButton)
        decreaseButton.setOnClickListener { decrease() }

        // Makes size changes of this layout animate, but only when the layout already has a
        // LayoutTransition.
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        quantityText.text = quantity.toString()

        updateButtonStates()
    }

    private fun decrease() {
        if (currentQuantity > LOWEST_AMOUNT) {
            currentQuantity -= 1
            // The old value is rebuilt as currentQuantity + 1 because the step has already been
            // applied. For example, going from 3 to 2 slides "3" out and "2" in.
            animateQuantityChange(currentQuantity + 1, currentQuantity)
            quantityChangedListener(currentQuantity)
            updateButtonStates()
        }
    }

    private fun increase() {
        // Uses the same upper bound as updateButtonStates, so clicking a disabled plus button
        // never goes past 99.
        if (currentQuantity < 99) {
            currentQuantity += 1
            animateQuantityChange(currentQuantity - 1, currentQuantity)
            quantityChangedListener(currentQuantity)
            // Fires only on the click that moves from 98 to 99. Setting quantity to 99 in code
            // does not fire it.
            if (currentQuantity == 99) {
                maxReachedListener()
            }
            updateButtonStates()
        }
    }

    private fun updateButtonStates() {
        // Each button is disabled and faded to 30% alpha at its limit: minus at 1 and plus at 99.
        decreaseButton.isEnabled = currentQuantity > LOWEST_AMOUNT
        decreaseButton.alpha = if (decreaseButton.isEnabled) 1f else 0.3f
        increaseButton.isEnabled = currentQuantity < 99
        increaseButton.alpha = if (increaseButton.isEnabled) 1f else 0.3f
    }

    /**
     * Sets both buttons to the same flag and leaves their alpha as it is. The next
     * updateButtonStates call sets them back to their per-limit state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        increaseButton.isEnabled = enabled
        decreaseButton.isEnabled = enabled
    }

    fun setOnMaxQuantityReachedListener(listener: () -> Unit) {
        maxReachedListener = listener
    }

    fun setOnQuantityChangedListener(listener: (Int) -> Unit) {
        quantityChangedListener = listener
    }

    /**
     * When the value goes up, the old number rises and fades out while the new one comes in from
     * below. When it goes down, the directions are reversed.
     */
    private fun animateQuantityChange(oldValue: Int, newValue: Int) {
        if (newValue > oldValue) {
            animateTextView(quantityTransitText, oldValue.toString(), 1f, 0f, 0f, -slideDistance)
            animateTextView(quantityText, newValue.toString(), 0f, 1f, slideDistance, 0f)
        } else {
            animateTextView(quantityTransitText, oldValue.toString(), 1f, 0f, 0f, slideDistance)
            animateTextView(quantityText, newValue.toString(), 0f, 1f, -slideDistance, 0f)
        }
    }

    /**
     * Sets the start values at once, then animates over 200 ms. The y value is in the parent's
     * coordinates, so 0 is the top edge of this layout.
     */
    private fun animateTextView(textView: TextView, newText: String, fromAlpha: Float, toAlpha: Float,
                                fromY: Float, toY: Float) {
        textView.text = newText
        textView.alpha = fromAlpha
        textView.y = fromY
        textView.animate()
            .setDuration(200)
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(toAlpha)
            .y(toY)
            .start()
    }
}
