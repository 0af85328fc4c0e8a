/*
 * Hosts a location input view, injects its dependencies through a Dagger component and passes user
 * actions to a LocationViewModel. onInflate picks the layout, onCreate injects, starts the Google
 * API client and subscribes to the view model, and onViewCreated wires the input view. Navigation
 * emissions open the restaurant results screen, and locate-me emissions are bound back onto the
 * input. Activity and permission results go to the view model, and the client is stopped in
 * onDestroy.
 */
package com.renvalio.location.ui.searchbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.error.Boom
import com.renvalio.experiment.fullstack.LocationSelectionFeature
import com.renvalio.location.R
import com.renvalio.location.RecentSearchManagerProvider
import com.renvalio.location.di.ComponentFor
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.ui.autocomplete.SelectLocationActivity
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.validation.LocationValidator
import com.renvalio.location.widget.input.LocationInputView
import com.renvalio.location.widget.input.OnLocationInputViewListenerAdapter
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.system.SystemPromptLauncher
import javax.inject.Inject

open class LocationFragment : Fragment() {

  @Inject internal lateinit var viewModelFactory: LocationViewModelFactory
  @Inject internal lateinit var serpDispatcher: SerpDispatcher
  @Inject internal lateinit var geoLocatorPermissionTool: DefaultGeoLocationPermissionTool
  @Inject internal lateinit var safeGoogleApiClient: SafeGoogleApiClient
  @Inject internal lateinit var systemPromptLauncher: SystemPromptLauncher
  @Inject internal lateinit var validator: LocationValidator
  @Inject internal lateinit var inputConfig: LocationInputConfiguration
  @Inject internal lateinit var eventLogger: EventLogger
  @Inject internal lateinit var boom: Boom
  @Inject internal lateinit var environment: Environment
  @Inject internal lateinit var appSettingsDispatcher: Dispatcher.AppSettings
  @Inject internal lateinit var featureFlagManager: FeatureFlagManager
  @Inject internal lateinit var countryCode: CountryCode
  @Inject internal lateinit var suggestionSourceChecker: SuggestionSourceChecker
  @Inject internal lateinit var locationSelectionFeature: LocationSelectionFeature

  /**
   * Set by setDiComponent before onCreate, or built by injectDependencies; once set, it is reused
   * rather than rebuilt.
   */
  private var diComponent: LocationComponent? = null

  /**
   * Casts the root view, so it can only be read after onCreateView has returned a view; before
   * that, view is null and the cast throws.
   */
  private val input by lazy { view as LocationInputView }
  /**
   * Built on the first locate-me emission, which needs fragmentManager to be non-null at that
   * moment.
   */
  private val inputBinder: InputViewDataBinder by lazy {
    InputViewDataBinder(fragmentManager!!, boom, input, viewModel, appSettingsDispatcher)
  }
  /**
   * Scoped to this fragment through the injected factory, so it must not be read before
   * injectDependencies runs in onCreate.
   */
  private val viewModel: LocationViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel::class.java)
  }
  /**
   * Set only by onInflate from the XML attributes, then used by onCreateView.
   */
  private var layoutResId: Int = 0

  private val inputViewListener = object : OnLocationInputViewListenerAdapter() {
    override fun onGeoLocateButtonClick(view: View) {
      viewModel.onGeoLookupButtonClicked()
    }

    // With the location selection feature on, SelectLocationActivity always opens; otherwise
    // ChooseAddressActivity opens only when the suggestion source is not a postcode. Both use the
    // same request code, and the view model is told of the touch in every case.
    override fun onInputViewTouch(view: View?) {
      if (locationSelectionFeature.isFeatureEnabled()) {
        val intent = Intent(context, SelectLocationActivity::class.java)
        startActivityForResult(intent, ChooseAddressActivity.CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE)
      } else {
        if (!suggestionSourceChecker.isPostcode) {
          val intent = Intent(context, ChooseAddressActivity::class.java)
          startActivityForResult(intent, ChooseAddressActivity.CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE)
        }
      }
      viewModel.onInputViewTouch()
    }

    // The cast throws ClassCastException unless the hosting activity implements
    // DrawerLayoutOpener.
    override fun onOpenDrawerButtonClicked(view: View) {
      (activity as DrawerLayoutOpener).openDrawer()
    }

    override fun onSearchButtonClick(view: View) {
      // The input's own validation result is passed along, so the view model decides whether a
      // search goes ahead.
      viewModel.onSearchButtonClicked(input.validate())
    }

    override fun onTextChanged(text: String) {
      viewModel.onSearchInputChanged(text)
    }
  }

  @VisibleForTesting
  fun setDiComponent(component: LocationComponent) {
    diComponent = component
  }

  private fun setupInputView() {
    input.initialize(inputConfig)
    input.setLocationValidator(validator)
    input.setOnLocationInputViewListener(inputViewListener)
  }

  private fun observeViewModel() {
    viewModel.apply {
      // Needs a non-null activity, which holds because this runs from onCreate after injection.
      init(activity!!, safeGoogleApiClient, geoLocatorPermissionTool, systemPromptLauncher)
      // Each emission opens the results screen. A null postcode becomes an empty string, the city
      // becomes the title and inputExtra becomes the sort and filter arguments.
      navigateToSerpLiveData.observe(this@LocationFragment, Observer {
        serpDispatcher.goToRestaurantResultsScreen(
          context = requireActivity(),
          args = Dispatcher.Serp.Args.LatLong(
            latitude = it.latitude,
            longitude = it.longitude,
            postcode = it.postcode ?: "",
            title = it.city,
            sortAndFiltersArgs = Dispatcher.Serp.SortAndFiltersArgs(it.inputExtra)
          )
        )
      })
      // Geolocation results are written back into the input view through the binder.
      locateMeLiveData.observe(this@LocationFragment, Observer { inputBinder.bind(it) })
    }
  }

  private fun injectDependencies() {
    if (diComponent == null) {
      // The application must implement RecentSearchManagerProvider, or this cast throws.
      val recentSearchManager = (activity!!.application as RecentSearchManagerProvider)
          .recentSearchManager

      diComponent = DaggerLocationComponent.builder()
        .componentFor(ComponentFor.FRAGMENT)
        .fragment(this)
        .activity(activity)
        .resources(resources)
        .recentSearchManager(recentSearchManager)
        .appComponent(AppComponent.instance)
        .build()
    }

    diComponent!!.inject(this)
  }

  /**
   * The view model sees the result before the Google API client does; both get the same request
   * and result codes.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel.onActivityResult(requestCode, resultCode)
    safeGoogleApiClient.handleActivityResult(requestCode, resultCode)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come first, because the client start and observeViewModel both use injected
    // fields.
    injectDependencies()
    safeGoogleApiClient.start()
    observeViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(layoutResId, container, false)

  /**
   * Stops the client before super, pairing with the start in onCreate.
   */
  override fun onDestroy() {
    safeGoogleApiClient.stop()
    super.onDestroy()
  }

  override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
    super.onInflate(context, attrs, savedInstanceState)
    context?.obtainStyledAttributes(attrs, R.styleable.LocationInputView)?.apply {
      // slimLayout defaults to true, so an omitted attribute gives fragment_location and only an
      // explicit false selects fragment_location_fat.
      val isSlimLayout = getBoolean(R.styleable.LocationInputView_slimLayout, true)
      layoutResId = if (isSlimLayout) R.layout.fragment_location else R.layout.fragment_location_fat
      // Returns the TypedArray once the attribute has been read.
      recycle()
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    viewModel.onRequestPermissionsResult(requestCode)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the input again shows the last entered location after returning
    // from the chooser activities.
    viewModel.restoreLastEnteredLocation()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs here because input depends on the inflated view that onCreateView has just produced.
    setupInputView()
  }

  /**
   * Hosting activities implement this so the input's drawer button can open their drawer.
   */
  interface DrawerLayoutOpener {
    fun openDrawer()
  }
}
