/*
 * Turns image requests into Cloudinary delivery URLs sized to the target ImageView. The
 * constructor configures the global MediaManager for a private HTTPS CDN and records the larger
 * screen side. Each public method builds a country-prefixed public id and a transformation, then
 * suspends in buildCloudinaryUrl until the responsive-URL callback delivers the final string. Dish
 * images always use webp, and rounded dish images also get their transformation separator
 * rewritten. MediaManager is initialised here and read back through MediaManager.get(), so every
 * instance shares that static SDK state.
 */
package com.renvalio.imageprovider

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.MainThread
import com.cloudinary.Configuration
import com.cloudinary.EagerTransformation
import com.cloudinary.Transformation
import com.cloudinary.Url
import com.cloudinary.android.MediaManager
import com.cloudinary.android.ResponsiveUrl
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max

class CloudinaryImageProvider(
    private val countryCode: CountryCode,
    context: Context,
    networkConfiguration: NetworkConfiguration
) : ImageProvider {

    /**
     * Longest side of the physical display in pixels, used as the upper bound for responsive
     * widths; for example, a 1080x2340 screen gives 2340 in either orientation.
     */
    private val maxScreenDimension: Int

    init {
        val config = Configuration().apply {
            cloudName = networkConfiguration.cloudinaryCloudName
            privateCdn = true
            secure = true
        }
        // Passes the application context so the SDK does not keep a reference to an Activity given
        // as context.
        MediaManager.init(context.applicationContext, config)

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        // getRealMetrics includes the system bars, so the bound is the full panel rather than the
        // usable window area.
        display.getRealMetrics(metrics)
        maxScreenDimension = max(metrics.widthPixels, metrics.heightPixels)
    }

    @MainThread
    override suspend fun restaurantImageUri(request: RestaurantImageRequest): String {
        // imageView is required here: a request built without a target throws NullPointerException
        // before any URL is built.
        return buildCloudinaryUrl(
            view = request.imageView!!,
            publicId = restaurantPath(request),
            transformation = defaultImageTransformation(request)
        )
    }

    @MainThread
    override suspend fun cuisineImageUri(request: CuisineImageRequest): String {
        return buildCloudinaryUrl(
            view = request.imageView!!,
            publicId = cuisinePath(request),
            transformation = EagerTransformation()
        )
    }

    @MainThread
    override suspend fun cuisineIconUri(request: CuisineIconRequest): String {
        return buildCloudinaryUrl(
            view = request.imageView!!,
            publicId = cuisineIconPath(request),
            transformation = EagerTransformation()
        )
    }

    @MainThread
    override suspend fun dishImageUri(request: DishImageRequest): String {
        // Both branches request webp; only the rounded branch adds radius 10 and the separator
        // rewrite.
        return if (request.roundedCorners) {
            withTransformationSeparator(
                buildCloudinaryUrl(
                    view = request.imageView!!,
                    publicId = dishPath(request),
                    transformation = EagerTransformation().radius(10),
                    format = "webp"
                )
            )
        } else {
            buildCloudinaryUrl(
                view = request.imageView!!,
                publicId = dishPath(request),
                transformation = EagerTransformation(),
                format = "webp"
            )
        }
    }

    /*
     * Replaces the last character of the "image/upload/<transformation>/" segment,
     * the "/" separator, with ",".
     */
    private fun withTransformationSeparator(imageUrl: String): String {
        // Matches only the first segment after image/upload/ that is made of word characters and
        // dots; if that segment has any other character, such as a comma, there is no match and
        // the URL comes back unchanged.
        val transformationMatchResult = "image/upload/[\\w.]+/".toRegex().find(imageUrl)
        val transformationString = transformationMatchResult?.value

        return transformationString?.let { transformation ->
            val websafeSeparator = ".$".toRegex()
            val separator = ","
            val withSlashSeparatorTransformation = transformation.replace(
                websafeSeparator,
                separator
            )
            val imageUrlWithNegativeTransformationSupport =
                imageUrl.replace(transformation, withSlashSeparatorTransformation)
            imageUrlWithNegativeTransformationSupport
        } ?: imageUrl
    }

    private fun restaurantPath(request: RestaurantImageRequest) =
        "$countryCode/restaurants/${request.restaurantId}"

    private fun defaultImageTransformation(request: RestaurantImageRequest) =
        EagerTransformation()
            .defaultImage("$countryCode:cuisines:${request.primaryCuisine}-${request.restaurantId % 10}.jpg")

    private fun cuisinePath(request: CuisineImageRequest) =
        "$countryCode/cuisines/${request.seoName}-0"

    private fun cuisineIconPath(request: CuisineIconRequest) =
        "$countryCode/cuisine-icons/${request.seoName}"

    private fun dishPath(request: DishImageRequest) =
        "$countryCode/dishes/${request.restaurantId}/${request.dishSeoName}"

    private suspend fun buildCloudinaryUrl(
        view: ImageView,
        publicId: String,
        transformation: Transformation<*>,
        format: String = "jpg"
    ): String {
        // Bridges the callback API to a suspend call: the coroutine stays suspended until
        // onUrlReady fires, so a callback that never arrives leaves the caller waiting.
        return suspendCoroutine { continuation ->
            val manager = MediaManager.get()
            val url = manager.url()
                .transformation(transformation)
                .publicId(publicId)
            // Fill-crops around the centre to the view's size, in steps of 100 between 0 and the
            // screen's longest side, which limits how many distinct URLs are produced.
            manager.responsiveUrl(true, true, "fill", "center")
                .minDimension(0)
                .maxDimension(maxScreenDimension)
                .stepSize(100)
                .generate(
                    url,
                    view,
                    object : ResponsiveUrl.Callback {
                        override fun onUrlReady(url: Url) {
                            // The format is applied last, to the URL the SDK hands back, so the
                            // output uses the requested format (jpg unless the caller passes
                            // another).
                            continuation.resume(url.format(format).generate())
                        }
                    }
                )
        }
    }

    companion object {
        /**
         * Clears MediaManager's static instance by reflection so init can run again; fails if the
         * field named "_instance" is absent.
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun resetCloudinarySdk() {
            val mediaManagerClass = MediaManager::class.java
            val managerField = mediaManagerClass.getDeclaredField("_instance")
            managerField.isAccessible = true
            // The field is static, so the receiver is null; setting it to null clears the stored
            // instance.
            managerField.set(null, null)
        }
    }
}
