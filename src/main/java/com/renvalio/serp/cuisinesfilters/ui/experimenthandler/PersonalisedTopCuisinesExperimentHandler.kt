/*
 * Picks the cuisine list and its size cap from the personalised top cuisines feature flag: when it
 * is on, the caller's personalised names are used and 20 are allowed; when it is off, the injected
 * provider's fixed names are used, capped at 8.
 */
package com.renvalio.serp.cuisinesfilters.ui.experimenthandler

import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

private const val MAX_TOP_CUISINES_EXPERIMENT = 20
private const val MAX_TOP_CUISINES = 8

class PersonalisedTopCuisinesExperimentHandler @Inject constructor(
        private val personalisedTopCuisinesFeature: PersonalisedTopCuisinesFeature,
        private val topCuisinesProvider: Model.TopCuisinesProvider
) : Model.PersonalisedTopCuisinesExperimentHandler {
    override val maxTopCuisinesNumber: Int
        get() = if (personalisedTopCuisinesFeature.isFeatureEnabled()) MAX_TOP_CUISINES_EXPERIMENT else MAX_TOP_CUISINES

    override fun getTopCuisinesSeoNames(personalisedTopCuisines: List<String>): List<String> {
        // With the flag on but an empty personalised list, the provider's fixed names are returned
        // instead.
        return if (!personalisedTopCuisinesFeature.isFeatureEnabled() || personalisedTopCuisines.isEmpty()) {
            topCuisinesProvider.topCuisinesSeoNames
        } else {
            personalisedTopCuisines
        }
    }
}
