/*
 * Controls status bar appearance for an activity window and an optional dialog window. setColor
 * gives the bar an opaque color and removes dimming from both windows, while setTransparent sets a
 * transparent bar and dims both windows. The two switch methods set or clear
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on a view, and they do so only on API 23 and above.
 */
package com.renvalio.menu.ui.util

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.renvalio.menu.R

object StatusBarLightSwitch {

    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasDarkStatusBarIcons(view: View) = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0

    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasLightStatusBarIcons(view: View) = !hasDarkStatusBarIcons(view)

    fun setColor(@ColorInt color: Int, window: Window, dialogWindow: Window? = null) {
        dialogWindow?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.statusBarColor = color
    }

    fun setTransparent(window: Window, dialogWindow: Window? = null) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(
            window.context, R.color.transparent
        )
        dialogWindow?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun switchToDarkStatusBarWithLightIcons(view: View) {
        if (isAtLeastMarshmallow() && hasLightStatusBarIcons(view)) {
            // The guard ensures the flag is set here, so xor clears just that bit and keeps the
            // rest.
            view.systemUiVisibility = view.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun switchToLightStatusBarWithDarkIcons(view: View) {
        if (isAtLeastMarshmallow() && hasDarkStatusBarIcons(view)) {
            // The guard ensures the flag is clear here, so or sets only that bit.
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun isAtLeastMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
