/*
 * Error causes for the reviews feature, each giving a numeric id plus title and description string
 * resources through the Cause interface, with toString reporting only the id.
 */
package com.renvalio.reviews.error

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.reviews.R
import java.util.Locale

/**
 * Reviews specific causes.
 */
internal enum class ReviewsCause(
    private val id: Int,
    @StringRes private val title: Int,
    @StringRes private val description: Int
) : Cause {

    /**
     * Shown with the offline title and description strings.
     */
    NO_INTERNET(
        60000,
        R.string.error_offline_title,
        R.string.error_offline_description
    ),
    /**
     * Reuses the generic error title and description strings.
     */
    ERROR_LOADING_REVIEWS(
        60001,
        R.string.error_generic_title,
        R.string.error_generic_description
    );

    override fun getId() = id

    override fun getTitle() = title

    override fun getDescription() = description

    override fun toString(): String {
        // Locale.ROOT keeps ASCII digits on every device, e.g. ERROR_LOADING_REVIEWS gives "Error
        // type : 60001".
        return "Error type : %d".format(Locale.ROOT, id)
    }
}
