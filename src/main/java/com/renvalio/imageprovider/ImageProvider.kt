/*
 * Resolves each kind of image request to a URI string, suspending as needed; the contract allows
 * null, though both implementations shown always return a string.
 */
package com.renvalio.imageprovider

interface ImageProvider {
    suspend fun restaurantImageUri(
        request: RestaurantImageRequest
    ): String?

    suspend fun cuisineImageUri(
        request: CuisineImageRequest
    ): String?

    suspend fun cuisineIconUri(
        request: CuisineIconRequest
    ): String?

    suspend fun dishImageUri(
        request: DishImageRequest
    ): String?
}
