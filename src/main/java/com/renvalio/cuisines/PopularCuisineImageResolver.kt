/*
 * Turns a cuisine id into a File path for its bundled image, or null, and hands out a placeholder
 * drawable. get asks the provider for the map of this resolver's country and finds the id's image
 * key. It then looks for the file in the country asset folder first and the shared default folder
 * second.
 */
package com.renvalio.cuisines

import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import com.renvalio.configuration.CountryCode
import java.io.File

class PopularCuisineImageResolver(
        private val countryCode: CountryCode,
        context: Context,
        vararg stubImageColours: Int
) {

    /**
     * Replaceable in tests; set both before calling get or reading placeholder.
     */
    @VisibleForTesting
    internal var cuisineImageKeyMapProvider: PopularCuisineImageKeyMapProvider = DefaultPopularCuisineImageKeyMapProvider
    @VisibleForTesting
    internal var stubImageCreator: PopularCuisineStubImageCreator = DefaultPopularCuisineStubImageCreator(context, stubImageColours)

    private val assets: AssetManager = context.assets
    private val assetRoot = "android_asset"
    private val imageDirectory = "popular_cuisine_images"
    /**
     * For example, a country code named GB gives popular_cuisine_images/gb.
     */
    private val countryDirectory = "$imageDirectory/${countryCode.name.toLowerCase()}"
    private val defaultDirectory = "$imageDirectory/default"
    private val imageExtension = "webp"

    private fun getImageKeys(cuisineId: Int) = cuisineImageKeyMapProvider.getMapping(countryCode)[cuisineId]

    operator fun get(cuisineId: Int) = getImageKeys(cuisineId)
            ?.let {
                val fileName = "cuisine_${it.key}.$imageExtension"

                when {
                    // A country file wins over a default file of the same name. If neither folder
                    // has it, get returns null, just as for an id with no key. The path starts
                    // with android_asset and no leading slash, so the File is relative.
                    assets.assetExists(countryDirectory, fileName) -> File("$assetRoot/$countryDirectory/$fileName")
                    assets.assetExists(defaultDirectory, fileName) -> File("$assetRoot/$defaultDirectory/$fileName")
                    else -> null
                }
            }

    /**
     * Each read calls create again, so callers needing one instance should keep it.
     */
    val placeholder: Drawable
        get() = stubImageCreator.create()
}
