/*
 * Lists the dialog actions the location search box offers, each returning its string resource as
 * the label id.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.StringRes
import com.renvalio.error.action.Action
import com.renvalio.location.R

internal enum class LocationBoomAction(@StringRes private val actionTextRes: Int) : Action {
    SETTINGS(R.string.error_settings_action),
    CANCEL(R.string.error_cancel_action),
    RETRY(R.string.error_retry_action);

    override fun getLabelId(): Int = actionTextRes
}
