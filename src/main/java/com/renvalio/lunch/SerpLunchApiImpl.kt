/*
 * Implements the lunch API by delegating to its three dependencies. The best-collection flag is
 * read and cleared on the shared LunchExperience, navigation goes to LunchDispatcher, and the
 * enabled check goes to LunchFeature.
 */
package com.renvalio.lunch

import android.content.Context
import androidx.annotation.NonNull
import com.renvalio.di.lunch.LunchExperience
import com.renvalio.dispatcher.LunchDispatcher
import com.renvalio.experiment.fullstack.LunchFeature

public class SerpLunchApiImpl(
  private val lunchExperience: LunchExperience,
  private val lunchDispatcher: LunchDispatcher,
  private val lunchFeature: LunchFeature,
) : SerpLunchApi {

  override fun disableBestForCollection() {
    // This only ever sets the flag to false, so after it runs, isLunchBestCollectionAvailable
    // returns false unless other code sets the flag back.
    lunchExperience.isLunchBestCollectionAvailable = false
  }

  override fun goToLunchResults(@NonNull context: Context) {
    lunchDispatcher.goToLunchResults(context)
  }

  override fun isLunchBestCollectionAvailable(): Boolean =
    lunchExperience.isLunchBestCollectionAvailable

  /**
   * This does not read the best-collection flag, so disabling the collection leaves this result
   * unchanged.
   */
  override fun isLunchFeatureEnabled(): Boolean = lunchFeature.isFeatureEnabled()

}
