package com.renvalio.di.lunch

import com.renvalio.di.AppScope
import javax.inject.Inject

@AppScope
class LunchExperience @Inject constructor() {

    /**
     * Plain mutable state on an app-scoped instance, shared by every holder of it.
     */
    var isLunchBestCollectionAvailable: Boolean = false
    var hasInterstitialBeenShown: Boolean = false
    var isLunchOrderActive: Boolean = false

    /**
     * Feature flag for the rewards functionality; enabled by default.
     */
    companion object {
        /**
         * Held in the companion, so the flag is shared process-wide rather than per instance.
         */
        var rewardsEnabled: Boolean = true
    }

}
