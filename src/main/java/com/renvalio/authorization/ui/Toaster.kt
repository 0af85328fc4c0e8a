/*
 * Shows Android toasts from either a text or a string resource. The long and short shortcuts only
 * fix the duration and pass it to one of the two `toast` methods, which build the Toast, show it
 * at once and return it so a caller can keep or cancel it. The debug methods have empty bodies and
 * display nothing.
 */
package com.renvalio.authorization.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {

    fun lng(context: Context, charSequence: CharSequence) = toast(context, charSequence, duration = Toast.LENGTH_LONG)

    fun shrt(context: Context, charSequence: CharSequence) = toast(context, charSequence, duration = Toast.LENGTH_SHORT)

    /**
     * `apply` calls `show()` on the new Toast and still yields that Toast, so the caller gets the
     * instance that is already on screen.
     */
    fun toast(context: Context, charSequence: CharSequence, duration: Int): Toast =
        Toast.makeText(context, charSequence, duration).apply {
            show()
        }

    fun lng(context: Context, @StringRes resId: Int) = toast(context, resId, Toast.LENGTH_LONG)

    fun shrt(context: Context, @StringRes resId: Int) = toast(context, resId, Toast.LENGTH_SHORT)

    fun toast(context: Context, @StringRes resId: Int, duration: Int): Toast =
        Toast.makeText(context, resId, duration).apply {
            show()
        }

    // The debug variants show nothing in this build.
    fun debugLong(context: Context, charSequence: CharSequence) {
    }

    fun debugShort(context: Context, charSequence: CharSequence) {
    }

    fun debugShortThreadSafe(context: Context, charSequence: CharSequence) {
    }

    fun debugLong(context: Context, @StringRes resId: Int) {
    }

    fun debugShort(context: Context, @StringRes resId: Int) {
    }

    fun debug(context: Context, charSequence: CharSequence, duration: Int) {
    }

    fun debug(context: Context, @StringRes resId: Int, duration: Int) {
    }
}
