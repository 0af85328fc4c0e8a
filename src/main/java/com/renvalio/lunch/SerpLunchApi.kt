/*
 * Operations to check the lunch feature, open its results and switch off its best-for collection.
 */
package com.renvalio.lunch

import android.content.Context
import androidx.annotation.NonNull

public interface SerpLunchApi {

  fun disableBestForCollection()

  fun goToLunchResults(@NonNull context: Context)

  fun isLunchBestCollectionAvailable(): Boolean

  fun isLunchFeatureEnabled(): Boolean

}
