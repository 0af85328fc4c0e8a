package com.renvalio.media

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.renvalio.imageprovider.CuisineIconRequest
import com.renvalio.imageprovider.CuisineImageRequest
import com.renvalio.imageprovider.DishImageRequest
import com.renvalio.imageprovider.ImageProvider
import com.renvalio.imageprovider.RestaurantImageRequest
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Class responsible of loading the images which are
 * consumed in different points of the app.
 * It's build on top of [Picasso] library to perform the async
 * operations and [ImageProvider] to know the final url.
 */
class PicassoImageLoader(
    private val picasso: Picasso,
    private val imageProvider: ImageProvider
) : ImageLoader, CoroutineScope {

    /**
     * Allow callers to define a drawable that will be used as cuisine element
     */
    var cuisinePlaceholderDrawable: Drawable? = null

    /**
     * Allow callers to define a drawable that will be used when cuisine loading
     * fails.
     */
    var cuisineErrorDrawable: Drawable? = null

    /**
     * Allow callers to define a drawable that will be used as restaurant placeholder
     * while the real image is loading.
     */
    var restaurantPlaceholderDrawable: Drawable? = null

    /**
     * Allow callers to define a drawable that will be used when restaurant loading
     * fails.
     */
    var restaurantErrorDrawable: Drawable? = null

    /**
     * Allow callers to define a drawable that will be used as dish element
     */
    var dishImagePlaceholderDrawable: Drawable? = null

    /**
     * Allow callers to define a drawable that will be used when dish image loading
     * fails.
     */
    var dishImageErrorDrawable: Drawable? = null

    /**
     * A SupervisorJob means one failed load does not cancel the scope, so later loads still
     * launch. Main is used because Picasso's into() must run on the main thread.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main

    private fun downloadBitmap(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
        callback: ((Boolean) -> Unit)
    ) {
        // Failures thrown while building the request show the error drawable, but the callback is
        // never invoked on this path.
        try {
            val creator = picasso.load(url)
            // Error and placeholder are optional, so a null leaves Picasso's default behaviour in
            // place.
            if (error != null) {
                creator.error(error)
            }
            if (placeholder != null) {
                creator.placeholder(placeholder)
            }

            // fit() defers the request until the ImageView has been measured, so the bitmap is
            // sized to the view.
            creator.fit()
                .into(
                    imageView,
                    object : Callback {
                        override fun onError() {
                            callback.invoke(false)
                        }

                        override fun onSuccess() {
                            callback.invoke(true)
                        }
                    }
                )
        } catch (e: Throwable) {
            // With a null error drawable this clears the view.
            imageView.setImageDrawable(error)
        }
    }

    override fun loadCuisineIcon(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit
    ) {
        // Loads run in this scope, and nothing shown here cancels them, so a load can finish after
        // its view is gone.
        launch {
            val request = CuisineIconRequest(
                target = imageView,
                seoName = cuisineSeoName
            )
            val url = imageProvider.cuisineIconUri(request)
            // mutate() is called on each load so that state changes by one view do not leak into
            // the shared drawable used by others.
            val placeHolder = cuisinePlaceholderDrawable?.mutate()
            val error = cuisineErrorDrawable?.mutate()
            downloadBitmap(imageView, url, placeHolder, error, callback)
        }
    }

    override fun loadCuisineImage(
        imageView: ImageView,
        cuisineSeoName: String,
        callback: (Boolean) -> Unit
    ) {
        launch {
            val request = CuisineImageRequest(
                target = imageView,
                seoName = cuisineSeoName
            )
            val url = imageProvider.cuisineImageUri(request)
            // Cuisine images share the cuisine placeholder and error drawables with cuisine icons.
            val placeHolder = cuisinePlaceholderDrawable?.mutate()
            val error = cuisineErrorDrawable?.mutate()
            downloadBitmap(imageView, url, placeHolder, error, callback)
        }
    }

    override fun loadDishImage(
        imageView: ImageView,
        restaurantId: String,
        dishSeoName: String,
        roundedCorners: Boolean,
        callback: (Boolean) -> Unit
    ) {
        launch {
            val request = DishImageRequest(
                target = imageView,
                restaurantId = restaurantId,
                dishSeoName = dishSeoName,
                roundedCorners = roundedCorners
            )
            val url = imageProvider.dishImageUri(request)
            val placeHolder = dishImagePlaceholderDrawable?.mutate()
            val error = dishImageErrorDrawable?.mutate()
            downloadBitmap(imageView, url, placeHolder, error, callback)
        }
    }

    /**
     * The callback receives true on success and false on a Picasso error.
     */
    override fun loadRestaurantImage(
        imageView: ImageView,
        restaurantId: Long,
        primaryCuisine: String,
        callback: (Boolean) -> Unit
    ) {
        launch {
            // Arguments are passed by position, so their order must match the
            // RestaurantImageRequest constructor.
            val request = RestaurantImageRequest(
                imageView,
                restaurantId,
                primaryCuisine
            )
            val url = imageProvider.restaurantImageUri(request)
            val placeHolder = restaurantPlaceholderDrawable?.mutate()
            val error = restaurantErrorDrawable?.mutate()
            downloadBitmap(imageView, url, placeHolder, error, callback)
        }
    }
}
