/*
 * Lazily reads the fixed sign-up-on-back boolean extra when T is Boolean, giving false when there
 * are no extras; for any other T the value is null.
 */
package com.renvalio.authorization.ui.activity

import androidx.appcompat.app.AppCompatActivity

inline fun <reified T : Any?> AppCompatActivity.lazyExtra() = lazy {
    when (T::class) {
        Boolean::class -> {
            when (val d = intent.extras?.getBoolean("SHOW_SIGN_UP_ON_BACK_ACTIVITY")) {
                is Boolean -> d
                else -> false
            }
        }
        else -> {
            null
        }
    }
}
