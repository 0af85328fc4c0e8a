/*
 * Decides whether product images can be shown for a restaurant and builds their URLs.
 * validateRestaurantIdForImage must run first because it checks the restaurant id against an
 * hourly-versioned manifest. Until that check finds the id, getProductImageUrl returns an empty
 * string.
 */
package com.renvalio.app.feature.productlist.mvp.model.image

import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProductImageManager(
    private val productImageApi: ProductImageApi,
    private val hungryJacksProductImageFeature: HungryJacksProductImageFeature
) {

    private var restaurantIdValid: Boolean = false

    private fun buildManifestUrl(): String {
        val version = hourlyVersion()
        return "${hungryJacksProductImageFeature.baseUrl}raw/upload/$version/${hungryJacksProductImageFeature.environment}/dish-image-manifest.json"
    }

    /**
     * Formats the device's local time as v plus ten digits down to the hour, so calls within one
     * hour fetch the same manifest URL.
     */
    private fun hourlyVersion(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyyMMddHH", Locale.UK)
        return "v${dateFormat.format(calendar.time)}"
    }

    fun getProductImageUrl(productId: Int) = if (restaurantIdValid) buildImageUrl(productId) else ""

    suspend fun validateRestaurantIdForImage(restaurantId: Long) {
        if (!hungryJacksProductImageFeature.isFeatureEnabled()) {
            return
        }

        try {
            val manifestUrl = buildManifestUrl()
            val restaurantIds = productImageApi.getRestaurantIds(manifestUrl)
            restaurantIdValid = restaurantIds.restaurantIds.contains(restaurantId)
        } catch (e: Exception) {
            restaurantIdValid = false
        }
    }

    /**
     * The ${280} template gives h_280, so product 42 maps to baseUrl +
     * image/upload/h_280/v1/environment/42.
     */
    private fun buildImageUrl(productId: Int) = "${hungryJacksProductImageFeature.baseUrl}image/upload/h_${280}/v1/${hungryJacksProductImageFeature.environment}/$productId"
}
