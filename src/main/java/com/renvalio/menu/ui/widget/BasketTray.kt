/*
 * Shows a basket summary bar that inflates the basket_tray layout into itself and fills its
 * status, quantity and total price text views through the BasketTrayView setters. The two
 * showUiState methods restyle the same views: background, basket icon tint, text colours and the
 * quantity badge background. The text setters and the styling methods touch separate properties,
 * so text and style can be updated in any order. Every method looks its child views up by id on
 * each call.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.renvalio.menu.R
import com.renvalio.menu.ui.viewbinder.BasketTrayView

class BasketTray(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    BasketTrayView {
    init {
        // Attaching to this view makes the layout's children direct descendants, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.basket_tray, this, true) as ConstraintLayout
    }

    /**
     * Resolves the colour resource against the current theme before applying it, so
     * theme-dependent colour resources pick the right value.
     */
    private fun applyTextColor(view: TextView, @ColorRes color: Int) {
        view.setTextColor(ResourcesCompat.getColor(resources, color, context.theme))
    }

    override fun setCompleteStatus(message: String) {
        findViewById<TextView>(R.id.statusTextView).text = message
    }

    /**
     * Takes a spannable so styled spans in the incomplete message are kept on screen.
     */
    override fun setIncompleteStatus(message: SpannableStringBuilder) {
        findViewById<TextView>(R.id.statusTextView).text = message
    }

    override fun setQuantity(quantity: Int) {
        // The template turns the count into text; passing the Int straight to setText would make
        // TextView treat it as a string resource id.
        findViewById<TextView>(R.id.quantityTextView).text = "$quantity"
    }

    override fun setTotalAmount(formattedPrice: String) {
        findViewById<TextView>(R.id.totalPriceTextView).text = formattedPrice
    }

    override fun showUiStateComplete() {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.theme_primary, context.theme))
        applyBasketIconTint(R.color.white)
        applyTextColor(findViewById(R.id.statusTextView), R.color.text_color_inverse)
        applyTextColor(findViewById(R.id.totalPriceTextView), R.color.text_color_inverse)
        // In this state the badge inverts: primary-coloured text on the white badge background set
        // below.
        applyTextColor(findViewById(R.id.quantityTextView), R.color.theme_primary)
        findViewById<TextView>(R.id.quantityTextView).background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.basket_quantity_bg_white,
            context.theme
        )
    }

    override fun showUiStateIncomplete() {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.light_pink, context.theme))
        applyBasketIconTint(R.color.iconography_base)
        applyTextColor(findViewById(R.id.statusTextView), R.color.text_color_promo)
        applyTextColor(findViewById(R.id.totalPriceTextView), R.color.text_color_default)
        applyTextColor(findViewById(R.id.quantityTextView), R.color.white)
        findViewById<TextView>(R.id.quantityTextView).background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.basket_quantity_bg_black,
            context.theme
        )
    }

    /**
     * Builds a tinted copy of the basket icon and puts it on the basketIcon view; the double-bang
     * throws if the drawable resource cannot be loaded.
     */
    private fun applyBasketIconTint(@ColorRes colorRes: Int) {
        val basketIconDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.iconography_basket,
            context.theme
        )!!.let {
            DrawableCompat.wrap(it)
        }.also {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same icon resource.
            DrawableCompat.setTint(it.mutate(), ResourcesCompat.getColor(resources, colorRes, context.theme))
        }
        findViewById<ImageView>(R.id.basketIcon).setImageDrawable(basketIconDrawable)
    }
}
