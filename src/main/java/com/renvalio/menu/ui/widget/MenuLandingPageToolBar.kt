package com.renvalio.menu.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.menu.R
import com.renvalio.menu.ui.util.StatusBarLightSwitch
import kotlin.math.abs

/**
 * A [Toolbar] ui component used for the menu landing page's toolbar.
 * The component's icon colouring and other ui control elements need to change when the
 * [com.google.android.material.appbar.CollapsingToolbarLayout] expands or collapses.
 * Those changes are managed by this class's event listener [onOffsetChanged]
 */
class MenuLandingPageToolBar(context: Context?, attrs: AttributeSet?) :
    Toolbar(context, attrs), AppBarLayout.OnOffsetChangedListener {

    companion object {
        // Icon tint used when the toolbar is fully collapsed.
        @ColorRes
        private val iconBaseColor = R.color.iconography_base

        @ColorRes
        private val whiteColor = R.color.white
    }

    /**
     * The value -1 matches no colour resource ID, so the first setIconTint call always applies a
     * tint.
     */
    private var currentIconColor = -1

    /**
     * Set the colour tint to be applied to the various icons used by the [Toolbar]
     * @param color: Colour resource ID used
     */
    private fun setIconTint(@ColorRes color: Int) {
        // Avoid the re setting the same color everytime the listener is triggered
        if (color == currentIconColor) {
            return
        }
        currentIconColor = color
        // Every menu item icon is dereferenced here, so each item is expected to have an icon.
        if (menu.size() != 0) {
            for (index in 0 until menu.size()) {
                val menuItem = menu.getItem(index)
                val drawable = menuItem.icon
                menuItem.icon = tintDrawable(drawable, color)
            }
        }

        val navIcon = navigationIcon
        if (navIcon != null) {
            navigationIcon = tintDrawable(navIcon, color)
        }
    }

    /**
     * Set the colour tint to be applied to the various texts used by the [Toolbar]
     * @param color: Colour resource ID used
     */
    private fun setTitleColor(@ColorInt color: Int) {
        // This cast throws if the toolbar is not a direct child of a CollapsingToolbarLayout.
        parent as CollapsingToolbarLayout
        setTitleTextColor(color)
    }

    /**
     * Change the Android OS status bar to be dark and contain light coloured icons.
     */
    private fun switchToDarkStatusBar() {
        StatusBarLightSwitch.switchToDarkStatusBarWithLightIcons(rootView)
    }

    /**
     * Change the Android OS status bar to be light and contain dark coloured icons.
     */
    private fun switchToLightStatusBar() {
        StatusBarLightSwitch.switchToLightStatusBarWithDarkIcons(rootView)
    }

    /**
     * onOffSetChanged is an event listener used by [androidx.appcompat.widget.Toolbar] to control
     * the rendering of itself as we need to modify it's layouts when the header expands or collapses.
     * [AppBarLayout] manages the collapsing and expanding states of the page.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.run {
            // With verticalOffset 0 the bar is fully expanded. An offset whose absolute value
            // reaches totalScrollRange means fully collapsed; for example, with a range of 300, an
            // offset of -300 is collapsed.
            when {
                (verticalOffset == 0) -> {
                    // Fully expanded: assume that the header image is dark, switch to light icons.
                    setIconTint(whiteColor)

                    // Return the title to its default styling provided in the xml.
                    setTitleColor(0)

                    switchToDarkStatusBar()
                }
                // The offset is negative while collapsing, so its absolute value is compared with
                // the scroll range.
                abs(verticalOffset) >= totalScrollRange -> {
                    // Fully collapsed: assume that the background is a light colour, switch to dark icons.
                    setIconTint(iconBaseColor)

                    // Set the title's colouring to the matching color used with its xml.
                    setTitleColor(ContextCompat.getColor(context, R.color.text_color_headers))

                    switchToLightStatusBar()
                }
                else -> {
                    // Between expanded and collapsed: keep the expanded colours.
                    setIconTint(whiteColor)

                    // Return the title to its default styling provided in the xml.
                    setTitleColor(0)

                    switchToDarkStatusBar()
                }
            }
        }
    }

    /**
     * Tints the supplied [drawable] with the given [color].
     */
    private fun tintDrawable(drawable: Drawable, @ColorRes color: Int): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // mutate keeps the tint from spreading to other users of the same drawable resource, which
        // share constant state.
        val mutableDrawable = wrappedDrawable.mutate()
        val itemColor = ContextCompat.getColor(context, color)
        DrawableCompat.setTint(mutableDrawable, itemColor)
        return mutableDrawable
    }

}
