/*
 * Shows a popular-cuisines card that switches its MultiView between progress, error, empty,
 * no-location and a grid of cuisine cards. setCountryCode must run before showCuisines: it creates
 * the lateinit image resolver and picks the country filter that trims the set to maxCuisines. User
 * actions go out through replaceable callback properties that default to no-ops. showCuisines,
 * showError, showProgress and showDefaultCollage restore the default header, while
 * hideDefaultCollage blanks it.
 */
package com.renvalio.cuisines

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.renvalio.configuration.CountryCode
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.utilities.Preconditions
import com.renvalio.widget.ColumnsLayout
import com.renvalio.widget.MultiView
import com.squareup.picasso.Picasso

/**
 * Widget showing popular cuisines, or a prompt to set a location.
 */
class PopularCuisinesWidget(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs) {

    /**
     * One inflated card per filtered cuisine is added here, and the grid is emptied on each
     * populateCuisines call.
     */
    private lateinit var cuisinesContainer: ColumnsLayout
    private lateinit var errorMessageTextView: TextView
    private lateinit var findLocationButton: Button
    private lateinit var multiView: MultiView
    /**
     * Created only in setCountryCode and read by populateCuisines, so showing cuisines first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var popularCuisineImageResolver: PopularCuisineImageResolver
    private lateinit var popularCuisinesHeader: TextView
    /**
     * Replaced per country in setCountryCode; until then the default filter applies.
     */
    private var popularCuisinesFilter: PopularCuisinesFilter = DefaultPopularCuisinesFilter
    /**
     * Upper bound handed to the filter, overwritten from app:maxCuisines in applyAttributes with 6
     * as fallback.
     */
    private var maxCuisines: Int = 6

    /**
     * Runs during construction, so the widget needs an AttributeSet, as when it is inflated from
     * XML.
     */
    init {
        applyAttributes(attrs)
        initViews()
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // The value is copied into maxCuisines before the TypedArray is recycled, since it can't
        // be read after recycle.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PopularCuisinesWidget)
        maxCuisines = typedArray.getInt(R.styleable.PopularCuisinesWidget_maxCuisines, 6)
        typedArray.recycle()

        // Checked after recycling; a value of zero or below fails this check.
        Preconditions.checkArgument(maxCuisines > 0, "Attribute app:maxCuisines must be greater than 0")
    }

    private fun initViews() {
        // With attachToRoot true the layout's children are added to this FrameLayout, and the
        // lookups below search that hierarchy.
        val view = LayoutInflater.from(context).inflate(R.layout.popular_cuisines_widget, this, true)
        multiView = view.findViewById(R.id.popular_cuisine_multiview)

        errorMessageTextView = view.findViewById(R.id.popular_cuisines_error_message)

        findLocationButton = view.findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area)

        popularCuisinesHeader = view.findViewById(R.id.popular_cuisines_header)

        // The listener reads the callback property at click time, so assigning retryCallback later
        // still takes effect.
        view.findViewById<View>(R.id.popular_cuisines_retry).setOnClickListener {
            retryCallback()
        }

        view.findViewById<View>(R.id.popular_cuisines_search_all).setOnClickListener {
            searchAllCallback()
        }

        cuisinesContainer = view.findViewById(R.id.popular_cuisines_at_location)
    }

    private fun resetHeader() {
        popularCuisinesHeader.setText(R.string.popular_cuisines_header)
    }

    fun hideDefaultCollage() {
        multiView.activeView = 0
        clearHeader()
    }

    /**
     * The label when has no else branch, so it compiles only because it covers every value
     * getSource can return.
     */
    fun setCountryCode(countryCode: CountryCode, sourceChecker: SuggestionSourceChecker) {
        val shuffledGradientColors = intArrayOf(
                R.color.aa_brand5_pink,
                R.color.aa_blue,
                R.color.aa_brand6_green,
                R.color.aa_brand4_blue)

        popularCuisineImageResolver = PopularCuisineImageResolver(countryCode, context, *shuffledGradientColors)

        popularCuisinesFilter = when (countryCode) {
            CountryCode.DK -> DkPopularCuisinesFilter
            CountryCode.ES -> EsPopularCuisinesFilter
            CountryCode.IE -> IePopularCuisinesFilter
            CountryCode.IT -> ItPopularCuisinesFilter
            CountryCode.NO -> NoPopularCuisinesFilter
            CountryCode.UK -> UkPopularCuisinesFilterOld
            // AU and NZ share one filter; any country not listed gets the default filter.
            CountryCode.AU, CountryCode.NZ -> AuNzPopularCuisinesFilter
            else -> DefaultPopularCuisinesFilter
        }

        val labelRes = when (sourceChecker.getSource()) {
            SuggestionSourceCheckerExt.GOOGLE_PLACES -> R.string.popular_cuisines_google_places_search
            SuggestionSourceCheckerExt.POST_CODE -> R.string.popular_cuisines_postcode_search
            SuggestionSourceCheckerExt.AREA_SEARCH -> R.string.popular_cuisines_area_search
        }
        findLocationButton.setText(labelRes)
    }

    /**
     * Replaces the button's click listener, so whichever of this and showGeolocationButton ran
     * last decides what a tap does.
     */
    fun showAddressEntryButton() {
        findLocationButton.setOnClickListener {
            enterAddressCallback()
        }
    }

    /**
     * The filter gets cuisines as given, including null, capped at maxCuisines; an empty result
     * selects the empty state and leaves earlier cards untouched.
     */
    fun showCuisines(cuisines: Set<Cuisine>?, picasso: Picasso) {
        resetHeader()
        val filteredCuisines = popularCuisinesFilter.filter(cuisines, maxCuisines)

        val active =
                if (filteredCuisines.isEmpty()) {
                    R.id.popular_cuisines_empty
                } else {
                    populateCuisines(filteredCuisines, picasso)
                    R.id.popular_cuisines_at_location
                }
        multiView.activeView = active
    }

    fun showDefaultCollage() {
        multiView.activeView = R.id.popular_cuisines_no_location
        resetHeader()
    }

    /**
     * With no error string the previous message text stays, because the text view is only updated
     * when error is non-null.
     */
    fun showError(error: String? = null) {
        resetHeader()
        multiView.activeView = R.id.popular_cuisines_error
        error?.let {
            errorMessageTextView.text = error
        }
    }

    fun showGeolocationButton() {
        findLocationButton.setOnClickListener {
            findLocationCallback()
        }
    }

    fun showProgress() {
        resetHeader()
        multiView.activeView = R.id.popular_cuisine_progress
    }

    /**
     * No-op defaults mean clicks before a host assigns these do nothing.
     */
    var findLocationCallback: () -> Unit = {}
    var enterAddressCallback: () -> Unit = {}
    var popularCuisineClickedCallback: (Cuisine) -> Unit = {}
    var retryCallback: () -> Unit = {}
    var searchAllCallback: () -> Unit = {}

    private fun clearHeader() {
        popularCuisinesHeader.text = ""
    }

    /**
     * Rebuilds every card from scratch; each card keeps its Cuisine in its tag, which the click
     * listener reads back.
     */
    private fun populateCuisines(cuisines: Collection<Cuisine>, picasso: Picasso) {
        cuisinesContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)

        for (cuisine in cuisines) {

            // Inflated with attachToRoot false so it gets the grid's layout params but is added
            // only by the addView at the end of the loop.
            val container = inflater.inflate(R.layout.popular_cuisine_card, cuisinesContainer, false) as CardView
            val nameTextView: TextView = container.findViewById(R.id.popular_cuisine_text)
            val imageView: ImageView = container.findViewById(R.id.popular_cuisine_image)

            container.setOnClickListener { v ->
                popularCuisineClickedCallback((v.tag as Cuisine))
            }

            // Halal cuisines show a fixed localized label instead of their own display name.
            val cuisineDisplayName = if (cuisine.isHalal) {
                context.getString(R.string.cuisine_halal)
            } else {
                cuisine.displayName
            }

            nameTextView.text = cuisineDisplayName
            container.contentDescription = cuisineDisplayName
            container.tag = cuisine

            // fit() makes Picasso wait until imageView is measured; failed loads fall back to the
            // resolver's placeholder.
            picasso.load(popularCuisineImageResolver.get(cuisine.id))
                    .centerInside()
                    .fit()
                    .noFade()
                    .error(popularCuisineImageResolver.placeholder)
                    .into(imageView)

            cuisinesContainer.addView(container)
        }
    }

    companion object
}
