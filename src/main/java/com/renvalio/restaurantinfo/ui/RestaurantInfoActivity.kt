/*
 * Hosts the restaurant info screen. It reads a restaurant id or SEO name from the launching URI,
 * starts the matching load on the view model, and lets InfoBinder drive the screen through the
 * RestaurantInfoView callbacks it implements. Views are looked up once in onCreate and held in
 * lateinit fields, so every callback assumes onCreate has run. The embedded map needs the activity
 * lifecycle forwarded to it, and its expanded state is shared by back handling, tap toggling and
 * touch routing. Error dialogs come from the view model's error stream, and their primary button
 * retries whichever lookup started the screen.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.RestaurantInfoDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig
import com.renvalio.restaurantinfo.di.DaggerRestaurantInfoComponent
import com.renvalio.restaurantinfo.getClickFsaLinkEvent
import com.renvalio.restaurantinfo.getClickLinkInfoEvent
import com.renvalio.restaurantinfo.getErrorFsaRatingEvent
import com.renvalio.restaurantinfo.getFsaRatingViewedEvent
import com.renvalio.restaurantinfo.getInfoMapScreenEvent
import com.renvalio.restaurantinfo.getInfoScreenEvent
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.model.DisplayRestaurantLocation
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.ui.event.RetryShowInfoByRestaurantIdEvent
import com.renvalio.restaurantinfo.ui.event.RetryShowInfoByRestaurantSeoNameEvent
import com.renvalio.restaurantinfo.ui.util.MapConstraints
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder
import com.renvalio.restaurantinfo.ui.viewbinder.RestaurantInfoView
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModel
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.widget.RenvaLioDialogCallback
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Lays out the whole text at the given width with normal alignment, no extra spacing and no font
 * padding, so lineCount tells how many lines the full text needs. API levels above M use
 * StaticLayout.Builder with the simple break strategy; older ones use the constructor with the
 * same spacing values (multiplier 1, extra 0).
 */
fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint) = when {
    Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> {
        StaticLayout.Builder
                .obtain(text, 0, text.length, paint, viewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                .build()
    }
    else -> {
        StaticLayout(
                text, paint,
                viewWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
    }
}

/**
 * Target of dispatcher://restaurantinfo: by restaurantId (address and coordinates as extras) or by
 * restaurantSeoName (deep link). Shows location, about, opening times and the hygiene rating.
 */
class RestaurantInfoActivity : AppCompatActivity(), RestaurantInfoView, RenvaLioDialogCallback {

    @Inject
    lateinit var viewModelFactory: RestaurantInfoViewModelFactory

    @Inject
    lateinit var infoBinder: InfoBinder

    @Inject
    lateinit var iconographyFormatFactory: IconographyFormatFactory

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var restaurantInfoConfig: RestaurantInfoConfig

    @Inject
    lateinit var countryCode: CountryCode

    private lateinit var viewModel: RestaurantInfoViewModel
    private lateinit var rootView: View
    private lateinit var contentLocation: ConstraintLayout
    private lateinit var mapViewContainer: View
    private lateinit var mapView: WrappedMap
    private lateinit var addressLine1: TextView
    private lateinit var addressLine2: TextView
    private lateinit var aboutSection: View
    private lateinit var aboutProgress: View
    private lateinit var aboutText: TextView
    private lateinit var aboutReadMore: View
    private lateinit var openingTimesLayout: OpeningTimesLayout
    private lateinit var fsaSection: View
    private lateinit var fsaProgress: View
    private lateinit var fsaImage: ImageView
    private lateinit var fsaRatingText: TextView
    private lateinit var fsaInspectionDate: TextView
    private lateinit var fsaMoreInfo: TextView

    /**
     * Set from the launching URI in onCreate. Whichever is non-null chooses the load path, and
     * both are reused for retries and Up navigation.
     */
    private var restaurantId: String? = null
    private var restaurantSeoName: String? = null
    /**
     * Stays at Int.MAX_VALUE until applyCollapsedMaxLines runs, so before then no line count
     * exceeds it and read more stays hidden.
     */
    private var collapsedMaxLines = Int.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything reads the @Inject fields, including the view model
        // factory used below.
        DaggerRestaurantInfoComponent.builder()
            .bindContext(this)
            .container(AppComponent.instance)
            .build()
            .inject(this)
        setContentView(R.layout.activity_restaurant_info)
        title = getString(R.string.restaurant_info_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        rootView = findViewById(R.id.nestedScrollView)
        contentLocation = findViewById(R.id.contentLocation)
        mapViewContainer = findViewById(R.id.mapViewContainer)
        mapView = findViewById(R.id.mapView)
        addressLine1 = findViewById(R.id.addressLine1TextView)
        addressLine2 = findViewById(R.id.addressLine2TextView)
        aboutSection = findViewById(R.id.aboutSection)
        aboutProgress = findViewById(R.id.aboutProgress)
        aboutText = findViewById(R.id.aboutTextView)
        aboutReadMore = findViewById(R.id.aboutReadMore)
        openingTimesLayout = findViewById(R.id.openingTimesLayout)
        fsaSection = findViewById(R.id.fsaSection)
        fsaProgress = findViewById(R.id.fsaProgress)
        fsaImage = findViewById(R.id.fsaImage)
        fsaRatingText = findViewById(R.id.fsaRatingText)
        fsaInspectionDate = findViewById(R.id.fsaInspectionDate)
        fsaMoreInfo = findViewById(R.id.fsaMoreInfo)

        // The map gets the scroll view so WrappedMap can decide who handles drags, and it receives
        // the saved state that MapView needs in onCreate.
        mapView.nestedScrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
        mapView.onCreate(savedInstanceState)
        // Read more expands the text fully and removes itself; nothing collapses the text again.
        aboutReadMore.setOnClickListener {
            aboutText.maxLines = Int.MAX_VALUE
            aboutReadMore.visibility = View.GONE
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(RestaurantInfoViewModel::class.java)
        // Null emissions are ignored. Each non-null error goes through DialogBuilder, which shows
        // at most one dialog at a time.
        viewModel.errorMessageData.observe(this, Observer { error ->
            error?.let { DialogBuilder(this, supportFragmentManager).showErrorDialog(it) }
        })

        restaurantId = intent.data?.getQueryParameter(RestaurantInfoDispatcher.QUERY_PARAM_RESTAURANT_ID)
        restaurantSeoName = intent.data?.getQueryParameter(RestaurantInfoDispatcher.QUERY_PARAM_RESTAURANT_SEO_NAME)
        val id = restaurantId
        val seoName = restaurantSeoName
        // An id takes precedence if the URI carries both an id and an SEO name; with neither,
        // nothing is bound or loaded.
        if (id != null) {
            // Missing address extras become empty strings and missing coordinates become 0.0, so
            // partial data can be bound at once, before the network load.
            val location = DisplayRestaurantLocation(
                intent.getStringExtra(RestaurantInfoDispatcher.EXTRA_ADDRESS) ?: "",
                intent.getStringExtra(RestaurantInfoDispatcher.EXTRA_CITY) ?: "",
                intent.getStringExtra(RestaurantInfoDispatcher.EXTRA_POSTCODE) ?: "",
                intent.getDoubleExtra(RestaurantInfoDispatcher.EXTRA_LATITUDE, 0.0),
                intent.getDoubleExtra(RestaurantInfoDispatcher.EXTRA_LONGITUDE, 0.0)
            )
            infoBinder.bindPartialData(this, location)
            viewModel.displayRestaurantInfoData.observe(this, Observer { infoBinder.bindCompleteData(this, it) })
            // The hygiene section is observed only when the feature flag is on and the country has
            // an entry in the config; otherwise it is hidden.
            if (isFsaAvailable()) {
                viewModel.hygieneResultData.observe(this, Observer { infoBinder.bindFsaData(this, it) })
            } else {
                fsaSection.visibility = View.GONE
            }
            viewModel.showInfoByRestaurantId(id)
        } else if (seoName != null) {
            // The SEO path has no address extras, so it starts empty, hides the hygiene section
            // and binds location and info together when the restaurant arrives.
            infoBinder.bindNoData(this)
            fsaSection.visibility = View.GONE
            viewModel.displayRestaurantData.observe(this, Observer { restaurant ->
                restaurant?.let { infoBinder.bindCompleteData(this, it.location, it.info) }
            })
            viewModel.showInfoByRestaurantSeoName(seoName)
        }

        // Logged only on first creation, so recreating the activity after rotation does not log
        // the screen twice.
        if (savedInstanceState == null) {
            eventLogger.logEvent(getInfoScreenEvent())
        }
    }

    private fun isFsaAvailable() = featureFlagManager.isFlagEnabled(Flag.GLOBAL_MENU_FSA)
            && restaurantInfoConfig.countriesConfig[countryCode] != null

    /**
     * The MapView must receive each activity lifecycle callback. Calls on the way up come after
     * super, and calls on the way down come before super.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * For deep links opened by SEO name, a new back stack ending at the restaurant's menu is
     * started first. The screen finishes in every case and reports Up as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        val seoName = restaurantSeoName
        if (intent.getBooleanExtra(Dispatcher.DEEP_LINK, false) && seoName != null) {
            RestaurantInfoUpStackNavigator(this, seoName).navigateUp()
        }
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back collapses an expanded map before it leaves the screen.
        if (mapView.isExpanded) {
            setMapExpanded(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Retries by id when one was given, otherwise by SEO name, mirroring the choice made in
        // onCreate.
        restaurantId?.let { viewModel.dispatchUiEvent(RetryShowInfoByRestaurantIdEvent(it)) }
            ?: restaurantSeoName?.let { viewModel.dispatchUiEvent(RetryShowInfoByRestaurantSeoNameEvent(it)) }
    }

    private fun setMapExpanded(expanded: Boolean) {
        // The delayed transition must begin before the new constraints are applied so that the
        // change is animated.
        TransitionManager.beginDelayedTransition(contentLocation)
        val constraints = if (expanded) {
            MapConstraints.getExpandedConstraints(rootView)
        } else {
            MapConstraints.getCollapsedConstraints(rootView)
        }
        constraints.applyTo(contentLocation)
        // WrappedMap reads this flag to route touches, and onBackPressed reads it to decide
        // whether to collapse the map.
        mapView.isExpanded = expanded
        // rootView was found by the nestedScrollView id, so the cast holds; scrolling to the top
        // brings the expanded map into view.
        if (expanded) {
            (rootView as NestedScrollView).scrollTo(0, 0)
            eventLogger.logEvent(getInfoMapScreenEvent())
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Hides the map and blanks both address lines until real location data is bound.
     */
    override fun showLocationLoadingState() {
        mapViewContainer.visibility = View.GONE
        addressLine1.text = ""
        addressLine2.text = ""
    }

    override fun hideMapContent() {
        mapViewContainer.visibility = View.GONE
    }

    override fun showMapContent(latLong: LatLng, zoomLevel: Float) {
        mapViewContainer.visibility = View.VISIBLE
        // Configures the map once it is ready: the camera is centred on the point at the given
        // zoom, a marker is placed there, and taps toggle between expanded and collapsed.
        mapView.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, zoomLevel))
            map.addMarker(MarkerOptions().position(latLong))
            map.setOnMapClickListener { setMapExpanded(!mapView.isExpanded) }
        }
    }

    /**
     * Stored as well as applied so that showAboutRestaurant can compare the full line count
     * against it.
     */
    override fun applyCollapsedMaxLines(maxLines: Int) {
        collapsedMaxLines = maxLines
        aboutText.maxLines = maxLines
    }

    override fun showAboutLoadingState() {
        aboutSection.visibility = View.VISIBLE
        aboutProgress.visibility = View.VISIBLE
        aboutText.visibility = View.GONE
        aboutReadMore.visibility = View.GONE
    }

    override fun hideAboutRestaurant() {
        aboutSection.visibility = View.GONE
    }

    override fun showAboutRestaurant(aboutText: String) {
        aboutSection.visibility = View.VISIBLE
        aboutProgress.visibility = View.GONE
        this.aboutText.visibility = View.VISIBLE
        this.aboutText.text = aboutText
        // Posting defers the measurement until the view has been laid out and has a width. The
        // content width excludes padding, so a 400px view with 16px on each side lays out at
        // 368px. Read more shows only when the full text needs more lines than the collapsed
        // limit, for example 7 lines against a limit of 4.
        this.aboutText.post {
            val width = this.aboutText.width - this.aboutText.totalPaddingLeft - this.aboutText.totalPaddingRight
            val lines = getFullTextStaticLayout(aboutText, width, this.aboutText.paint).lineCount
            aboutReadMore.visibility = if (lines > collapsedMaxLines) View.VISIBLE else View.GONE
        }
    }

    override fun showOpeningTimesLoadingState() {
        openingTimesLayout.visibility = View.VISIBLE
        // Loading rows show the weekday labels from the same array used for the real schedule.
        openingTimesLayout.createLoadingSchedule(resources.getStringArray(R.array.weekdays).toList())
    }

    override fun hideOpeningTimes() {
        openingTimesLayout.visibility = View.GONE
    }

    override fun showOpeningTimes(openingTimes: List<DisplayOpeningTime>) {
        openingTimesLayout.visibility = View.VISIBLE
        openingTimesLayout.createSchedule(openingTimes)
    }

    override fun setAddressLine1(address: String) {
        addressLine1.text = address
    }

    override fun setAddressLine2(address: String) {
        addressLine2.text = address
    }

    override fun hideFsaLastInspectionDate() {
        fsaInspectionDate.visibility = View.GONE
    }

    override fun showFsaLastInspectionDate(formattedInspectionDate: String) {
        fsaInspectionDate.visibility = View.VISIBLE
        fsaInspectionDate.text = getString(R.string.restaurant_info_fsa_last_inspection, formattedInspectionDate)
    }

    /**
     * Hides the rating text and loads the badge image, passing the caller's callback for the load
     * result. The image itself becomes visible only through onFsaImageLoaded.
     */
    override fun showFsaImage(hygieneResult: HygieneResult, imageLoadingCallback: Callback) {
        fsaRatingText.visibility = View.GONE
        fsaImage.contentDescription = hygieneResult.alternativeText
        picasso.load(hygieneResult.imageUrl).into(fsaImage, imageLoadingCallback)
    }

    /**
     * Text fallback for a rating: the image is hidden and the given text is shown.
     */
    override fun showFsaImageFromRating(text: String) {
        fsaImage.visibility = View.GONE
        fsaRatingText.visibility = View.VISIBLE
        fsaRatingText.text = text
    }

    /**
     * Logs a rating-viewed event at once, and a click event each time the link is tapped; a tap
     * opens the result's own URL.
     */
    override fun showFsaMoreInformation(hygieneResult: HygieneResult) {
        eventLogger.logEvent(getFsaRatingViewedEvent(hygieneResult.rating))
        fsaMoreInfo.visibility = View.VISIBLE
        fsaMoreInfo.setOnClickListener {
            eventLogger.logEvent(getClickFsaLinkEvent(hygieneResult.rating))
            openUrl(hygieneResult.moreInfoUrl)
        }
    }

    /**
     * Uses the country's default URL. When the country has no config entry or no URL, the link is
     * hidden and its listener opens nothing.
     */
    override fun showFsaDefaultMoreInformation() {
        val url = restaurantInfoConfig.countriesConfig[countryCode]?.defaultFsaUrl
        fsaMoreInfo.visibility = if (url == null) View.GONE else View.VISIBLE
        fsaMoreInfo.setOnClickListener {
            eventLogger.logEvent(getClickLinkInfoEvent())
            url?.let { openUrl(it) }
        }
    }

    override fun logFsaNonLoaded() {
        eventLogger.logEvent(getErrorFsaRatingEvent())
    }

    override fun onFsaDataLoaded() {
        fsaProgress.visibility = View.GONE
    }

    override fun onFsaImageLoaded() {
        fsaImage.visibility = View.VISIBLE
    }

    /**
     * No-data state: shows the no-data message, hides the inspection date and falls back to the
     * country's default link.
     */
    override fun showFsaNoDataRestaurant() {
        fsaImage.visibility = View.GONE
        fsaRatingText.visibility = View.VISIBLE
        fsaRatingText.setText(R.string.restaurant_info_fsa_no_data)
        hideFsaLastInspectionDate()
        showFsaDefaultMoreInformation()
    }
}
