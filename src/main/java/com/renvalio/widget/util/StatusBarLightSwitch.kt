/*
 * Sets the status bar color and switches the status bar icons between light and dark. setColor and
 * setTransparent set the window flags needed for a custom status bar color, and both also change
 * the dim-behind flag on an optional dialog window: setColor clears it, setTransparent sets it.
 * The icon switches only act on Android M or newer, and only when the light-status-bar flag is in
 * the opposite state.
 */
package com.renvalio.widget.util

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

object StatusBarLightSwitch {
    fun setColor(@ColorInt color: Int, window: Window, dialogWindow: Window? = null) {
        // The dialog window stops dimming what is behind it, and the main window's dim is cleared
        // too.
        dialogWindow?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.statusBarColor = color
    }

    fun setTransparent(window: Window, dialogWindow: Window? = null) {
        // Unlike setColor, this adds dim-behind to the main window as well.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(window.context, com.renvalio.widget.R.color.transparent)
        dialogWindow?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun switchToDarkStatusBarWithLightIcons(view: View) {
        if (isMarshmallowOrAbove() && isLightStatusBar(view)) {
            // This runs only when the light flag is set, so xor clears it and the icons turn
            // light.
            view.systemUiVisibility = view.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun switchToLightStatusBarWithDarkIcons(view: View) {
        if (isMarshmallowOrAbove() && isDarkStatusBar(view)) {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun isMarshmallowOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun isLightStatusBar(view: View): Boolean {
        return !isDarkStatusBar(view)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun isDarkStatusBar(view: View): Boolean {
        // Dark means the light-status-bar bit is clear in the view's system UI flags.
        return (view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0
    }
}
