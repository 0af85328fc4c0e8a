/*
 * Builds this screen's Dagger component and injects itself. It then sets up the toolbar, the
 * SerpViewModel, the cuisine carousel, the refine widget and the result list fragment. Each
 * intent, whether from onCreate or onNewIntent, goes through search(), which maps it to a query
 * and dispatches a SearchRestaurantsEvent. Refine screens are added as back-stack overlays in
 * serp_overlay, and when the stack empties the toolbar and menu are restored. User actions become
 * UI events for the view model, and the view model's navigationEvents drive navigate(), which
 * opens the menu, restaurant or home screen through the injected dispatchers.
 */
package com.renvalio.serp.screen.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppComponent
import com.renvalio.di.lunch.SearchResultNotification
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.lunch.SerpLunchApi
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinescarousel.CuisineCarouselAdapter
import com.renvalio.serp.cuisinescarousel.CuisinesFiltersScreenOpener
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment
import com.renvalio.serp.otherfilters.ui.RefineWidgetView
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment
import com.renvalio.serp.screen.di.DaggerSearchResultComponent
import com.renvalio.serp.screen.di.SearchResultComponent
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.mapper.SearchQueryMapper
import com.renvalio.serp.screen.model.mapper.getQueryParam
import com.renvalio.serp.screen.ui.event.GoBackToHomeScreen
import com.renvalio.serp.screen.ui.event.GoToRefineScreenEvent
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.GoToSearchScreenEvent
import com.renvalio.serp.screen.ui.event.NameFilterChangedEvent
import com.renvalio.serp.screen.ui.event.SearchRestaurantsEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.ui.ScreenUtils
import javax.inject.Inject

/**
 * Target of dispatcher://serp: searches restaurants for the intent's query and hosts the result
 * list, the cuisine carousel and the refine screens.
 */
class SearchResultsActivity : AppCompatActivity(), MenuChangerCallback, CuisinesFiltersScreenOpener {

    /**
     * Used in onCreate to obtain the SerpViewModel that ViewModelProvider keeps for this activity
     * across recreation.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var screenUtils: ScreenUtils
    /**
     * Used by openRestaurant only when the global menu feature is off.
     */
    @Inject lateinit var restaurantDispatcher: Dispatcher.Restaurant
    /**
     * Used by openRestaurant only when the global menu feature is on.
     */
    @Inject lateinit var menuDispatcher: Dispatcher.Menu
    /**
     * Used by navigate to answer a GoToSearchScreenEvent.
     */
    @Inject lateinit var homeDispatcher: Dispatcher.Home
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var globalMenuFeature: GlobalMenuFeature
    @Inject lateinit var searchResultNotification: SearchResultNotification
    @Inject lateinit var serpLunchApi: SerpLunchApi
    @Inject lateinit var imageLoader: ImageLoader
    /**
     * Bound once in onCreate, after the carousel is set up.
     */
    @Inject lateinit var refineWidgetExperimentHandler: Model.RefineWidgetExperimentHandler

    /**
     * Null until onCreate builds it; public and nullable.
     */
    var featureComponent: SearchResultComponent? = null

    private lateinit var serpViewModel: SerpViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built before super.onCreate, since restored fragments inject from it.
        featureComponent = DaggerSearchResultComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
        // The !! cannot fail, because the component was assigned just above.
        featureComponent!!.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_results)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        serpViewModel = ViewModelProvider(this, viewModelFactory)[SerpViewModel::class.java]
        // Null events are skipped, and navigate ignores types other than its two cases.
        serpViewModel.navigationEvents.observe(this, Observer { event -> event?.let { navigate(it) } })
        setUpCuisineCarousel()
        refineWidgetExperimentHandler.bindRefineWidget(this, false)
        // Runs when the back stack drops to zero, e.g. 1 → 0 after an overlay is popped. It
        // reinstalls this screen's toolbar and up arrow, and invalidates the menu so
        // onCreateOptionsMenu rebuilds it.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                invalidateOptionsMenu()
            }
        }

        // On recreation the fragment manager restores the list fragment itself, so it is only
        // added on a fresh start. search() is then told not to reopen the cuisine filter overlay,
        // which the back stack also restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.serp_content, SearchResultListFragment.newInstance())
                .commit()
        }
        // The view model ignores a repeated query, so a recreated screen keeps its results.
        search(intent, savedInstanceState == null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent return the new intent, so a later recreation searches with it.
        setIntent(intent)
        search(intent, true)
    }

    /**
     * Sets the toolbar title and dispatches the search before any overlay opens. The cuisine
     * filter screen opens only when navigate is true, the intent has a data URI, and its
     * navigation parameter equals NAVIGATE_CUISINE_FILTER. The data check comes first, so the
     * parameter is read only from intents that carry a URI.
     */
    private fun search(intent: Intent, navigate: Boolean) {
        val searchQuery = SearchQueryMapper.map(intent)
        supportActionBar?.title = searchQuery.title
        serpViewModel.dispatchUiEvent(SearchRestaurantsEvent(searchQuery))
        if (navigate && intent.dataString != null && intent.getQueryParam(Dispatcher.QUERY_PARAM_NAVIGATION) == Dispatcher.NAVIGATE_CUISINE_FILTER) {
            openCuisinesFiltersScreen()
        }
    }

    /**
     * The carousel scrolls horizontally. Each non-null filtersResult replaces the adapter's
     * cuisine list and its selected filters, and null results leave the carousel as it was.
     */
    private fun setUpCuisineCarousel() {
        val carousel = findViewById<RecyclerView>(R.id.serp_cuisines_carousel)
        val adapter = CuisineCarouselAdapter(this, serpViewModel, imageLoader)
        carousel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        carousel.adapter = adapter
        serpViewModel.filtersResult.observe(this, Observer { filtersResult ->
            filtersResult?.let { adapter.setCuisineTypes(it.displayCuisineTypes, it.cuisineFiltersThatWereSelected) }
        })
    }

    /**
     * Each call adds another filtersResult observer. Unlike the carousel, a null result is passed
     * on as null global filters.
     */
    fun showRefineWidget() {
        val refineWidget = findViewById<RefineWidgetView>(R.id.serp_refine_widget)
        refineWidget.setup(serpViewModel)
        serpViewModel.filtersResult.observe(this, Observer { refineWidget.updateState(it?.globalFilters) })
    }

    /**
     * Also fulfils CuisinesFiltersScreenOpener, so anything holding this activity as that
     * interface can open the screen.
     */
    override fun openCuisinesFiltersScreen() {
        showOverlay(RefineFragment.newInstance())
    }

    /**
     * The view model hears GoToRefineScreenEvent before the fragment appears. add, not replace,
     * keeps the list fragment underneath. addToBackStack lets back or up pop the overlay, and
     * while it is open onBackPressed sends no GoBackToHomeScreen.
     */
    private fun showOverlay(fragment: Fragment) {
        serpViewModel.dispatchUiEvent(GoToRefineScreenEvent())
        supportFragmentManager.beginTransaction()
            .add(R.id.serp_overlay, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_serp, menu)
        // Every text change, including clearing to an empty string, is sent as a
        // NameFilterChangedEvent. Submit returns false, leaving it to SearchView's default
        // handling.
        val searchView = menu.findItem(R.id.menu_filter_by_name).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                serpViewModel.dispatchUiEvent(NameFilterChangedEvent(newText))
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    // Shows the search screen's own items again after a refine screen replaced them.
    override fun changeMenu(menu: Menu) {
        menu.setGroupVisible(R.id.menu_serp_group_base, true)
        menu.setGroupVisible(R.id.menu_serp_group_refine, false)
        // The safe call makes this a no-op on a menu without the refine item.
        menu.findItem(R.id.menu_refine)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow behaves exactly like back: it pops an open overlay first, otherwise it
        // leaves the screen.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.menu_refine -> {
            // Opens the global filters through the same overlay path as the cuisine filters.
            showOverlay(GlobalFiltersFragment.newInstance())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With one overlay open the count is 1, so super pops it and no event is sent. At 0 the
        // view model gets GoBackToHomeScreen before super finishes the activity.
        if (supportFragmentManager.backStackEntryCount == 0) {
            serpViewModel.dispatchUiEvent(GoBackToHomeScreen())
        }
        super.onBackPressed()
    }

    private fun navigate(event: Any) {
        when (event) {
            is GoToRestaurantScreenEvent -> openRestaurant(event)
            is GoToSearchScreenEvent -> homeDispatcher.goToHomeScreen(this, true)
        }
    }

    /**
     * With the global menu on, the menu screen gets the display fields and a postcode that falls
     * back to the query's when deliveryPostcode is null. It also gets whether the COLLECTION
     * filter is active. Otherwise the restaurant screen gets the id and both postcodes separately.
     * Latitude and longitude are null when the query has no position.
     */
    private fun openRestaurant(event: GoToRestaurantScreenEvent) {
        val query = event.searchQuery
        if (globalMenuFeature.isGlobalMenuEnabled()) {
            menuDispatcher.goToMenuScreenFromSerp(
                this, event.seoName, event.restaurantName, event.restaurantLogo, event.cuisineTypes,
                event.ratingAverage, event.ratingCount, event.deliveryPostcode ?: query.postcode,
                query.position?.latitude, query.position?.longitude,
                serpViewModel.globalFiltersHandler.globalFilters.contains(GlobalFilter.COLLECTION)
            )
        } else {
            restaurantDispatcher.goToRestaurantScreen(
                this, event.restaurantId, event.seoName, query.postcode,
                query.position?.latitude, query.position?.longitude, event.deliveryPostcode
            )
        }
    }
}
