/*
 * Applies the refine widget feature flag to the search results screen. When the flag is on, the
 * widget is shown only if the view is not embedded, and the collapsing toolbar uses the taller
 * all-filters height. When the flag is off, nothing is shown and the regular toolbar height is
 * returned in pixels.
 */
package com.renvalio.serp.otherfilters.ui.experimenthandler

import android.content.res.Resources
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature
import com.renvalio.serp.R
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.ui.SearchResultsActivity
import javax.inject.Inject

class RefineWidgetExperimentHandler @Inject constructor(
    private val serpRefineWidgetFeature: SerpRefineWidgetFeature
) : Model.RefineWidgetExperimentHandler {

    override fun bindRefineWidget(activity: SearchResultsActivity, isThisViewEmbedded: Boolean) {
        if (serpRefineWidgetFeature.isFeatureEnabled()) {
            if (!isThisViewEmbedded) {
                activity.showRefineWidget()
            }
        }
    }

    override fun getCollapsibleToolbarHeight(resources: Resources) = when {
        serpRefineWidgetFeature.isFeatureEnabled() ->
            resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_with_all_filters_height)
        else -> resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_height)
    }
}
