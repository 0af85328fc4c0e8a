package com.renvalio.imageprovider

import android.content.res.AssetManager
import com.renvalio.configuration.CountryCode

class LocalImageProvider(
    countryCode: CountryCode,
    private val assetManager: AssetManager
): ImageProvider {

    private val cuisineImagesPath =
        "popular_cuisine_images/${countryCode.toString().toLowerCase()}"

    private val defaultImagesPath =
        "popular_cuisine_images/default"

    private fun assetUri(path: String, filename: String) =
        "file:///android_asset/$path/$filename"

    private fun assetExists(path: String, filename: String): Boolean {
        // A null listing is treated as empty, so a missing folder reads as the asset being absent.
        return assetManager
            .list(path).orEmpty()
            .any { it == filename }
    }

    override suspend fun restaurantImageUri(request: RestaurantImageRequest): String? =
        assetUri("restaurant_images", "${request.primaryCuisine}_${(request.restaurantId % 3 + 1)}_@2x.jpg")

    override suspend fun cuisineImageUri(request: CuisineImageRequest): String? {
        val filename = "cuisine_${request.seoName}.webp"

        return if (assetExists(path = cuisineImagesPath, filename = filename)) {
            assetUri(path = cuisineImagesPath, filename = filename)
        } else {
            assetUri(path = defaultImagesPath, filename = filename)
        }
    }

    override suspend fun cuisineIconUri(request: CuisineIconRequest): String? = ""

    /**
     * Returns the SEO name itself rather than an asset URI.
     */
    override suspend fun dishImageUri(request: DishImageRequest): String? = request.dishSeoName
}
