/*
 * Defines the location error causes with ids 8000 to 8003 and their title and description string
 * resources, returned through the Cause getters.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.location.R

internal enum class LocationBoomCause(
    private val id: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int
) : Cause {

    //Error code, title (optional), description (optional)
    LOCATION_NOT_AVAILABLE(8000, 0, 0),
    /**
     * The entry above has 0 for both resources; InputViewDataBinder returns before building a
     * dialog for that cause.
     */
    LOCATION_FAILED(8001, R.string.error_generic_title, R.string.error_generic_description),
    LOCATION_DISABLED(8002, R.string.error_location_disabled_title, R.string.error_location_disabled_description),
    LOCATION_RATIONALE(8003, R.string.error_location_guidance_title, R.string.error_location_guidance_description);

    override fun getId(): Int = id

    override fun getDescription(): Int = descriptionRes

    override fun getTitle(): Int = titleRes
}
