/*
 * Decides from the build's age whether an update is forced or only recommended, and limits the
 * recommendation to once a day. BuildConfig.BUILD_DATE is parsed once, as midnight UTC, when the
 * checker is built. Each check reads the current time from SystemTimeProvider.
 * recordRecommendedUpgradeShown stores that time in preferences, which keeps
 * isRecommendedUpgradeDue false for the next 24 hours.
 */
package com.renvalio.appsupport.version

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.appsupport.BuildConfig
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val RECOMMEND_INTERVAL = TimeUnit.DAYS.toMillis(1)

/**
 * Compares the age of this build (days since [BuildConfig.BUILD_DATE]) with the thresholds of
 * [BuildDateVersionCheckFeature]. A recommended update is asked for at most once a day.
 */
class BuildDateVersionChecker(
    private val feature: BuildDateVersionCheckFeature,
    private val preferences: RenvaLioPreferences,
    private val timeProvider: SystemTimeProvider
) {
    // Parsed with the "dd-MM-yyyy" pattern in UTC; a BUILD_DATE the pattern can't parse throws
    // here.
    private val buildDate: Long = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(BuildConfig.BUILD_DATE)!!.time

    // Counts whole days, rounded down: 47 hours after the build's midnight gives 1.
    private fun daysSinceBuild(): Long =
        TimeUnit.MILLISECONDS.toDays(timeProvider.currentTimeMillis() - buildDate)

    fun isForceUpgradeRequired(): Boolean = daysSinceBuild() >= feature.forceUpdateThreshold

    // Both conditions must hold. With a 30-day threshold and the last showing 20 hours ago, a
    // 40-day-old build still gets false until the full 24 hours have passed.
    fun isRecommendedUpgradeDue(): Boolean =
        daysSinceBuild() >= feature.recommendedUpdateThreshold &&
            timeProvider.currentTimeMillis() - preferences.lastRecommendedVersionCheckTime >= RECOMMEND_INTERVAL

    fun recordRecommendedUpgradeShown() {
        preferences.updateLastRecommendedVersionCheckTime(timeProvider.currentTimeMillis())
    }
}
