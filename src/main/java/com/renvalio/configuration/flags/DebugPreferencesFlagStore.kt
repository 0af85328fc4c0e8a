/*
 * Reads debug flag states from a private SharedPreferences file whose name comes from the given
 * string resource, and turns each stored string into a FlagValue.
 */
package com.renvalio.configuration.flags

import android.content.Context

import androidx.annotation.StringRes

open class DebugPreferencesFlagStore(
    context: Context,
    @StringRes stringId: Int
) {
    private val preferences = context.getSharedPreferences(context.resources.getString(stringId),
        Context.MODE_PRIVATE)
    private val defaultValue = context.resources.getString(com.renvalio.configuration.api.R.string.disabled_value)
    private val trueValue = context.resources.getString(com.renvalio.configuration.api.R.string.true_value)
    private val falseValue = context.resources.getString(com.renvalio.configuration.api.R.string.false_value)
    private val disabledValue = context.resources.getString(com.renvalio.configuration.api.R.string.disabled_value)
    /**
     * A missing key reads back as the disabled string, so absent, disabled and unrecognized values
     * all map to DISABLED.
     */
    open fun getValue(key: String) = when (preferences.getString(key, defaultValue)) {
        trueValue -> FlagValue.TRUE
        falseValue -> FlagValue.FALSE
        disabledValue -> FlagValue.DISABLED
        else -> FlagValue.DISABLED
    }
}
