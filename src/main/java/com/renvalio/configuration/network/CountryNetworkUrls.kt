package com.renvalio.configuration.network

/**
 * The contains URLs for different network resources for a specific country (or live).
 *
 * @param apiUrl Base API URL (e.g. http://baseurl/).
 * @param checkoutUrl Base API URL of the checkout service (e.g. http://baseurl/).
 * @param consumerApiUrl Base API URL of the consumer service (e.g. http://baseurl/).
 * @param googleApiUrl Base API URL of the Google Maps service (e.g. http://baseurl/).
 * @param menuCdnUrl Specific url of the CDN to be used to retrieve menu items.
 * @param globalMenuCdnUrl Specific url of the CDN to be used to retrieve menu items.
 * @param cloudinaryImageBaseUrl Base URL of the Cloudinary library.
 * @param cloudinaryCloudName Used by the Cloudinary library.
 * @property restaurantTrackingUrl Url used by the restaurant tracking library.
 * @param hygieneRatingsCdn Url used to access the hygiene ratings CDN
 */
data class CountryNetworkUrls(
    val apiUrl: String,
    val checkoutUrl: String,
    val consumerApiUrl: String,
    val loginApiUrl: String,
    val googleApiUrl: String,
    val loggingUrl: String,
    val menuCdnUrl: String,
    val globalMenuCdnUrl: String,
    @Deprecated("Handcrafted URLs should be replaced with provided by CloudinaryImageProvider")
    val cloudinaryImageBaseUrl: String,
    val cloudinaryCloudName: String,
    val hygieneRatingsCdn: String,
    val restaurantTrackingUrl: String = "",
    val crossSellUrl :String = ""
)
