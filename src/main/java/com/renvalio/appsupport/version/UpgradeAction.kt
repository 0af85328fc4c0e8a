package com.renvalio.appsupport.version

/**
 * What the build-date check asks of the user: nothing, an update they may put off, or an update
 * before the app can be used.
 */
sealed class UpgradeAction {
    /**
     * Each case is stateless, so it is a single shared object.
     */
    object None : UpgradeAction()
    object Recommend : UpgradeAction()
    object Force : UpgradeAction()
}
