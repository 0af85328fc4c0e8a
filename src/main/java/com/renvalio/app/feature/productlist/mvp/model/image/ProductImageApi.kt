/*
 * Fetches, by suspending, the restaurant ids listed at a manifest URL.
 */
package com.renvalio.app.feature.productlist.mvp.model.image

interface ProductImageApi {

    suspend fun getRestaurantIds(manifestUrl: String): RestaurantIds
}
