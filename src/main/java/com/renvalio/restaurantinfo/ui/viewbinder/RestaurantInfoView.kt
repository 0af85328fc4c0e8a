/*
 * Lists the display operations that InfoBinder drives: loading, show and hide calls for map,
 * address, description and opening times, plus a group for the food hygiene panel. Implementations
 * decide how each call is rendered.
 */
package com.renvalio.restaurantinfo.ui.viewbinder

import com.google.android.gms.maps.model.LatLng
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.squareup.picasso.Callback

interface RestaurantInfoView {
    fun showLocationLoadingState()
    fun hideMapContent()
    fun showMapContent(latLong: LatLng, zoomLevel: Float)
    fun applyCollapsedMaxLines(maxLines: Int)
    fun showAboutLoadingState()
    fun hideAboutRestaurant()
    fun showAboutRestaurant(aboutText: String)
    fun showOpeningTimesLoadingState()
    fun hideOpeningTimes()
    fun showOpeningTimes(openingTimes: List<DisplayOpeningTime>)
    fun setAddressLine1(address: String)
    fun setAddressLine2(address: String)

    fun hideFsaLastInspectionDate()
    fun showFsaLastInspectionDate(formattedInspectionDate: String)
    /**
     * The implementation must report the result through the callback, because an error makes
     * InfoBinder show the rating text instead.
     */
    fun showFsaImage(hygieneResult: HygieneResult, imageLoadingCallback: Callback)
    fun showFsaImageFromRating(text: String)
    fun showFsaMoreInformation(hygieneResult: HygieneResult)
    fun showFsaDefaultMoreInformation()
    /**
     * InfoBinder calls this just before showFsaNoDataRestaurant when a hygiene result is rejected.
     */
    fun logFsaNonLoaded()
    fun onFsaDataLoaded()
    fun onFsaImageLoaded()
    fun showFsaNoDataRestaurant()
}
