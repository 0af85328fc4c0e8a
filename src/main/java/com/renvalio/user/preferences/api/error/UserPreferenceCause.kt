/*
 * Error causes for failed preference updates, each pairing a numeric id with title and description
 * string resources exposed through Cause; both constants share the generic strings.
 */
package com.renvalio.user.preferences.api.error

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.user.preferences.api.R
import java.util.Locale

enum class UserPreferenceCause(private val ids: Int,
                               @StringRes private val titleId: Int,
                               @StringRes private val descriptionId: Int) : Cause {

    ERROR_UPDATING_PREFERENCES_UK(70000, R.string.error_generic_title, R.string.error_generic_description),
    ERROR_UPDATING_PREFERENCES_INTL(70001, R.string.error_generic_title, R.string.error_generic_description);

    override fun getId() = ids
    override fun getTitle() = titleId
    override fun getDescription() = descriptionId

    /**
     * Locale.ROOT keeps the digits locale-independent, so ERROR_UPDATING_PREFERENCES_INTL prints
     * "Error type : 70001".
     */
    override fun toString(): String {
        return String.format(Locale.ROOT, "Error type : %d", getId())
    }
}
