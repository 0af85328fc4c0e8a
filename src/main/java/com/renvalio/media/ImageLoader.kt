package com.renvalio.media

import android.widget.ImageView

/**
 * Contract to handle different requests to load images built on
 * top of a [com.squareup.picasso.Picasso] instance
 */
interface ImageLoader {
    /**
     * Load restaurant image
     * @param callback is called when the loading process finishes. When
     * the image loads true will be returned, false on error.
     */
    fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        callback: (Boolean) -> Unit = { }
    )

    /**
     * Load Cuisine image
     * @param callback is called when the loading process finishes. When
     * the image loads true will be returned, false on error.
     */
    fun loadCuisineImage(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit = { }
    )

    /**
     * Load Cuisine icon
     * @param callback is called when the loading process finishes. When
     * the image loads true will be returned, false on error.
     */
    fun loadCuisineIcon(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit = { }
    )

    /**
     * Load Dish image
     * @param callback is called when the loading process finishes. When
     * the image loads true will be returned, false on error.
     */
    fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        roundedCorners: Boolean = false,
        callback: (Boolean) -> Unit = { }
    )
}
