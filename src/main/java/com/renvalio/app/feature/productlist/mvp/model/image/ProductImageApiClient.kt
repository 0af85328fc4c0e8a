/*
 * Implements the API by moving the Retrofit call onto the io context and awaiting its Deferred
 * result, so any failure from the request is rethrown to the caller.
 */
package com.renvalio.app.feature.productlist.mvp.model.image

import com.renvalio.configuration.coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class ProductImageApiClient(
    private val productImageService: ProductImageService,
    private val coroutineContexts: CoroutineContexts
) : ProductImageApi {

    override suspend fun getRestaurantIds(manifestUrl: String): RestaurantIds = withContext(coroutineContexts.io) {
        productImageService.getRestaurantIds(manifestUrl).await()
    }
}
