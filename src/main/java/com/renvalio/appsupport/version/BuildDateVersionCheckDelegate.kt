package com.renvalio.appsupport.version

/**
 * Turns the build-date check into the [UpgradeAction] the current screen must act on. A forced
 * update applies whether or not the app is online; a recommendation only while online.
 */
class BuildDateVersionCheckDelegate(private val checker: BuildDateVersionChecker) {

    fun getStatus(isOnline: Boolean): UpgradeAction = when {
        // Checked first, so a due forced update wins over a recommendation and ignores isOnline.
        checker.isForceUpgradeRequired() -> UpgradeAction.Force
        isOnline && checker.isRecommendedUpgradeDue() -> UpgradeAction.Recommend
        else -> UpgradeAction.None
    }

    /**
     * Call after a Recommend result has actually been shown, so the checker records it.
     */
    fun onRecommendedUpgradeShown() = checker.recordRecommendedUpgradeShown()
}
