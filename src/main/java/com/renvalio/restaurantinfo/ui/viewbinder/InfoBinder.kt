/*
 * Fills a RestaurantInfoView with a restaurant's map and address, its description and opening
 * times, and its food hygiene result. The public bind methods pick what each section shows:
 * bindNoData leaves location, about and opening times all in loading state, bindPartialData fills
 * location and keeps the rest loading, and the two bindCompleteData overloads fill info with or
 * without location. bindFsaData is separate: it either shows the hygiene panel or a no-data state,
 * and calls onFsaDataLoaded on both paths. The only state held is the injected context and config.
 */
package com.renvalio.restaurantinfo.ui.viewbinder

import android.content.Context
import android.webkit.URLUtil

import com.google.android.gms.maps.model.LatLng
import com.renvalio.configuration.DynamicConfig
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.model.DisplayRestaurantLocation
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.squareup.picasso.Callback

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle

/**
 * Zoom level passed to showMapContent every time a map is shown.
 */
private const val STATIC_ZOOM_LEVEL = 15f

class InfoBinder @Inject constructor(
    private val context: Context,
    private val dynamicConfig: DynamicConfig
) {

    fun bindNoData(view: RestaurantInfoView) = with(view) {
        showLocationLoadingState()
        showAboutLoadingState()
        showOpeningTimesLoadingState()
    }

    /**
     * Location calls are not made here, so the location section keeps whatever state the view
     * already had.
     */
    fun bindCompleteData(view: RestaurantInfoView, displayRestaurantInfo: DisplayRestaurantInfo) {
        bindInfo(view, displayRestaurantInfo)
    }

    fun bindPartialData(
        view: RestaurantInfoView,
        displayRestaurantLocation: DisplayRestaurantLocation
    ) = with(view) {
        bindLocation(view, displayRestaurantLocation)
        showAboutLoadingState()
        showOpeningTimesLoadingState()
    }

    fun bindCompleteData(
        view: RestaurantInfoView,
        displayRestaurantLocation: DisplayRestaurantLocation,
        displayRestaurantInfo: DisplayRestaurantInfo
    ) {
        bindLocation(view, displayRestaurantLocation)
        bindInfo(view, displayRestaurantInfo)
    }

    private fun bindLocation(
        view: RestaurantInfoView,
        location: DisplayRestaurantLocation
    ) = with(view) {
        // Without valid coordinates, API key and signing secret the map is hidden
        if (hasValidMapConfig(location)) {
            showMapContent(LatLng(location.latitude, location.longitude), STATIC_ZOOM_LEVEL)
        } else {
            hideMapContent()
        }

        setAddressLine1(location.address)
        setAddressLine2(
            context.getString(R.string.address_line_2, location.city, location.postcode)
        )
    }

    private fun bindInfo(view: RestaurantInfoView, info: DisplayRestaurantInfo) = with(view) {
        if (info.description.isEmpty()) {
            hideAboutRestaurant()
        } else {
            // The collapse limit is set before the text is shown.
            applyCollapsedMaxLines(4)
            showAboutRestaurant(info.description)
        }

        if (info.openingTimes.isEmpty()) {
            hideOpeningTimes()
        } else {
            showOpeningTimes(info.openingTimes)
        }
    }

    /**
     * The panel is shown only when the result exists, its date parses, its more-info URL is valid
     * and its status is one of four accepted strings; anything else goes to the no-data state.
     */
    fun bindFsaData(view: RestaurantInfoView, result: HygieneResult?) = with(view) {
        if (result == null
            || !result.hasValidInspectionDate()
            || !result.hasValidMoreInfoUrl()
            || (result.status != "Rated"
                    && result.status != "Exempt"
                    && result.status != "Awaiting Inspection"
                    && result.status != "Awaiting Publication")
        ) {
            logFsaNonLoaded()
            showFsaNoDataRestaurant()
        } else {
            showFsaLastInspectionDate(result.formatInspectionDate())
            // If the view reports an image load error through the callback, the panel falls back
            // to text built from the rating.
            if (result.imageUrl.isNotEmpty() && URLUtil.isValidUrl(result.imageUrl)) {
                showFsaImage(result, object : Callback {
                    override fun onSuccess() {
                        onFsaImageLoaded()
                    }

                    override fun onError() {
                        bindFsaImageFromRating(view, result)
                    }
                })
            } else {
                bindFsaImageFromRating(view, result)
            }
            showFsaMoreInformation(result)
        }

        onFsaDataLoaded()
    }

    private fun bindFsaImageFromRating(
        view: RestaurantInfoView,
        result: HygieneResult
    ) = with(view) {
        // Example: rating "5" and alternative text "Very good" give "5 - Very good"; rating
        // "Exempt" with "Very good" gives "Very good"; a non-integer rating with empty text gives
        // "".
        val ratingText =
            (if (result.rating.isNumber()) result.rating else "")
                .appendIf(
                    result.rating.isNumber() && result.alternativeText.isNotEmpty(),
                    " - "
                ).appendIf(
                    result.alternativeText.isNotEmpty(),
                    result.alternativeText
                )
        showFsaImageFromRating(ratingText)
    }

    private fun HygieneResult.hasValidMoreInfoUrl() =
        moreInfoUrl.isNotEmpty() && URLUtil.isValidUrl(moreInfoUrl)

    private fun hasValidMapConfig(location: DisplayRestaurantLocation): Boolean {
        // A coordinate of exactly 0.0 on either axis is treated as absent.
        return (location.latitude != 0.0 && location.longitude != 0.0)
                && !dynamicConfig.googleStaticMapApiKey.isNullOrBlank()
                && !dynamicConfig.googleStaticMapSigningSecret.isNullOrBlank()
    }

    /**
     * The string must be a full ISO date-time with offset; formatInspectionDate relies on this
     * check, because its own parse would otherwise throw.
     */
    private fun HygieneResult.hasValidInspectionDate() = try {
        ZonedDateTime.parse(lastInspectionDate)
        true
    } catch (e: DateTimeParseException) {
        false
    }

    private fun HygieneResult.formatInspectionDate(): String {
        // The short localized pattern gets a four-digit year when it ends in "/yy", so "dd/MM/yy"
        // becomes "dd/MM/yyyy"; other patterns stay unchanged.
        val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                FormatStyle.SHORT,
                null,
                IsoChronology.INSTANCE,
                Locale.getDefault()
            )
            .replace("/yy\$".toRegex(), "/yyyy")

        // The parsed offset is kept, so the date is not converted to the device's zone.
        return ZonedDateTime.parse(lastInspectionDate)
            .format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Only strings that parse as Int count, so "5" passes but "5.0" and "" do not.
     */
    private fun String.isNumber(): Boolean = toIntOrNull() != null

    private fun String.appendIf(condition: Boolean, stringToAppend: String): String {
        return this + if (condition) stringToAppend else ""
    }
}
