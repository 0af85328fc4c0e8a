/*
 * Shows restaurant search results as a grid and drives the screen from the activity-scoped
 * SerpViewModel. onCreateView binds views, injects dependencies, builds the adapter and card grid
 * manager, then observes restaurantsResult. Each Result status switches between placeholder, list,
 * empty, skip-closed and error views and updates serpUiState, which onPrepareOptionsMenu reads
 * after the menu is invalidated. User actions such as choosing a sort, pulling to refresh,
 * selecting a card and resuming go back to the view model as UI events. Changes in result
 * visibility and scrolls are forwarded to an optional Model.SearchResultsListener set from
 * outside.
 */
package com.renvalio.serp.restaurantslist.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.lunch.SearchResultNotification
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.lunch.SerpLunchApi
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.restaurantslist.ui.adapter.RestaurantCardAdapter
import com.renvalio.serp.restaurantslist.ui.adapter.binder.RestaurantCardBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.SectionHeaderBinder
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.MenuChangerCallback
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.RefreshRestaurantsEvent
import com.renvalio.serp.screen.ui.event.RestaurantChosenEvent
import com.renvalio.serp.screen.ui.event.RestaurantListDisplayedEvent
import com.renvalio.serp.screen.ui.event.SortingChangedEvent
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.serp.screen.viewmodel.SerpResult.SerpUiState
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.OfferBannerView
import com.squareup.picasso.Picasso

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class SearchResultListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views below are bound by ButterKnife in onCreateView and cannot be used before that call.
     */
    @BindView(R.id.recycler_serp)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.serp_empty_or_error)
    lateinit var errorOrEmptyView: LinearLayout
    @BindView(R.id.serp_empty_or_error_image)
    lateinit var errorOrEmptyImage: ImageView
    @BindView(R.id.serp_empty_or_error_text)
    lateinit var errorOrEmptyText: TextView
    @BindView(R.id.skip_closed_layout)
    lateinit var skipClosedLayout: View
    @BindView(R.id.skip_offer_banner)
    lateinit var skipOfferBanner: OfferBannerView
    @BindView(R.id.swipe_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Injected fields are filled from the hosting SearchResultsActivity's featureComponent in
     * onCreateView, so the host must be that activity type.
     */
    @Inject
    lateinit var serpLunchApi: SerpLunchApi
    @Inject
    lateinit var searchResultNotification: SearchResultNotification
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var colorParser: Model.ColorParser
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var etaOnCardsFeature: SerpEtaOnCardsFeature
    @Inject
    lateinit var cheekyTuesdaySerpOffersFeature: CheekyTuesdaySerpOffersFeature
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var distanceFormatter: DistanceFormatter
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // The view model is scoped to the hosting activity
    private val serpViewModel: SerpViewModel by viewModels({ activity as FragmentActivity }) { viewModelFactory }
    /**
     * Read from a resource integer on first use and then kept; the same value sizes both grid
     * managers and the full-width header span.
     */
    private val columnCount: Int by lazy {
        requireContext().resources.getInteger(R.integer.restaurant_list_column_count)
    }
    /**
     * Created for each new view in setUpRecyclerView and reused on every SUCCESS or ERROR. It is
     * built after injection, because it captures serpViewModel.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Optional; every forwarding call checks it for null first, so the fragment also works with no
     * listener set.
     */
    private var searchResultsListener: Model.SearchResultsListener? = null
    /**
     * Starts hidden, so refine, sort and name filter stay off until a SUCCESS result supplies a
     * showing state.
     */
    private var serpUiState: SerpUiState = SerpUiState.HIDE_ALL_REFINEMENT

    /**
     * Sort labels that getSortingLabel turns into the toolbar subtitle.
     */
    @BindString(R.string.title_menu_sort_best_match)
    lateinit var bestMatchSortingType: String
    @BindString(R.string.title_menu_sort_offer)
    lateinit var offerSortingType: String
    @BindString(R.string.title_menu_sort_distance)
    lateinit var distanceSortingType: String
    @BindString(R.string.title_menu_sort_rating)
    lateinit var ratingSortingType: String
    @BindString(R.string.title_menu_sort_minimum_order)
    lateinit var minimumOrderSortingType: String
    @BindString(R.string.title_menu_sort_delivery_fee)
    lateinit var deliveryFeeSortingType: String

    /**
     * Links opened by the order and FAQ controls in the skip-closed layout.
     */
    @BindString(R.string.skip_faq_link)
    lateinit var skipFaqLink: String
    @BindString(R.string.skip_order_now_link)
    lateinit var skipOrderNowLink: String

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // We define the visibility of the main menu actions, the sorting submenu visibility is determined in onPrepareOptionsMenu()
        //which gets called each time the menu is invoked and not like onCreateOptionsMenu() that gets called only the first time
        menu.setGroupVisible(R.id.menu_serp_group_base, true)
        // The refine group starts hidden here; onPrepareOptionsMenu then sets individual items
        // according to serpUiState.
        menu.setGroupVisible(R.id.menu_serp_group_refine, false)
        (activity as MenuChangerCallback).changeMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ButterKnife binding must come before injection and setup, since setUpRecyclerView and
        // the listeners use the bound views. Injection must come before gridLayoutManager is
        // built in setUpRecyclerView, because it needs serpViewModel and viewModelFactory.
        val view = inflater.inflate(R.layout.fragment_search_result_list, container, false)
        ButterKnife.bind(this, view)
        // Casts the host to SearchResultsActivity and asserts its featureComponent is non-null; if
        // either fails, it throws before any setup runs.
        val featureComponent = (activity as SearchResultsActivity).featureComponent
        featureComponent!!.inject(this)
        setUpRecyclerView()
        bindEmptyStateButtons(view)
        observeRestaurantsResult()
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_primary)
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true)
        // A pull-to-refresh gesture calls onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this)
        skipOfferBanner.setText(R.string.skip_new_customer_offer)
        return view
    }

    /**
     * Each sort item dispatches a SortingChangedEvent and sets the subtitle straight away; the
     * next SUCCESS result sets it again from serpResult.sortingType.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_sort_submenu_best_match -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.BEST_MATCH))
                updateToolbarSubtitle(SortingType.BEST_MATCH)
                return true
            }
            R.id.menu_sort_submenu_offer -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.OFFERS))
                updateToolbarSubtitle(SortingType.OFFERS)
                return true
            }
            R.id.menu_sort_submenu_distance -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.NEAREST))
                updateToolbarSubtitle(SortingType.NEAREST)
                return true
            }
            R.id.menu_sort_submenu_rating -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.RATING))
                updateToolbarSubtitle(SortingType.RATING)
                return true
            }
            R.id.menu_sort_submenu_min_order -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.MIN_ORDER))
                updateToolbarSubtitle(SortingType.MIN_ORDER)
                return true
            }
            R.id.menu_sort_submenu_delivery_fee -> {
                serpViewModel.dispatchUiEvent(SortingChangedEvent(SortingType.DELIVERY_FEE))
                updateToolbarSubtitle(SortingType.DELIVERY_FEE)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only a menu that contains the distance sort item is adjusted; any other menu is left
        // exactly as it is.
        if (menu.findItem(R.id.menu_sort_submenu_distance) != null) {
            when (serpUiState) {
                // This is the state before any SUCCESS and after every LOADING or ERROR, so
                // nothing can be refined while no list is shown.
                SerpUiState.HIDE_ALL_REFINEMENT -> {
                    menu.findItem(R.id.menu_refine).isVisible = false
                    menu.findItem(R.id.menu_sort).isVisible = false
                    menu.findItem(R.id.menu_filter_by_name).isVisible = false
                }
                SerpUiState.SHOW_ALL_BUT_SORT_BY_DISTANCE -> {
                    (activity as MenuChangerCallback).changeMenu(menu)
                    menu.findItem(R.id.menu_sort).isVisible = true
                    menu.findItem(R.id.menu_sort_submenu_distance).isVisible = false
                    menu.findItem(R.id.menu_filter_by_name).isVisible = true
                }
                SerpUiState.SHOW_ALL_REFINEMENT -> {
                    (activity as MenuChangerCallback).changeMenu(menu)
                    menu.findItem(R.id.menu_sort).isVisible = true
                    menu.findItem(R.id.menu_sort_submenu_distance).isVisible = true
                    menu.findItem(R.id.menu_filter_by_name).isVisible = true
                }
            }
        }
    }

    override fun onRefresh() {
        // The observer handles whatever statuses the view model emits in response, starting with
        // the spinner on REFRESHING.
        serpViewModel.dispatchUiEvent(RefreshRestaurantsEvent())
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including returns from other screens, not just the first
        // display.
        serpViewModel.dispatchUiEvent(RestaurantListDisplayedEvent())
    }

    /**
     * The observer is tied to the view's lifecycle, and this is registered from onCreateView.
     * Each view therefore has its own observer, removed with it. Results are delivered only
     * while the view is at least started.
     */
    private fun observeRestaurantsResult() {
        serpViewModel.restaurantsResult.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        // SUCCESS is treated as always carrying data; if data is null, this line
                        // throws.
                        val serpResult = result.data!!
                        notifyLunchSearchResults(serpResult)
                        // showRestaurants picks the visible view from the list size before the
                        // adapter receives the new list.
                        showRestaurants(serpResult)
                        updateRestaurantList(serpResult)
                        updateToolbarSubtitle(serpResult.sortingType)
                        // Set before the invalidateOptionsMenu call below, so onPrepareOptionsMenu
                        // sees the new state.
                        serpUiState = serpResult.serpUiState
                        // Restores the card manager in case LOADING swapped in the placeholder
                        // one; the same instance built in setUpRecyclerView is reused.
                        recyclerView.layoutManager = gridLayoutManager
                        recyclerView.setBackgroundColor(whiteColor)
                        // Re-enables pull-to-refresh, which LOADING turned off, and stops any
                        // spinner that REFRESHING started.
                        swipeRefreshLayout.isEnabled = true
                        swipeRefreshLayout.isRefreshing = false
                    }
                    // ERROR shows the shared error container, hides refinement, then fills in the
                    // message chosen by errorType.
                    Result.Status.ERROR -> {
                        showErrorView()
                        serpUiState = SerpUiState.HIDE_ALL_REFINEMENT
                        showErrorByType(result)
                        recyclerView.layoutManager = gridLayoutManager
                        recyclerView.setBackgroundColor(whiteColor)
                        swipeRefreshLayout.isEnabled = true
                        swipeRefreshLayout.isRefreshing = false
                    }
                    Result.Status.LOADING -> {
                        serpUiState = SerpUiState.HIDE_ALL_REFINEMENT
                        // A new non-scrolling placeholder manager is created on every LOADING
                        // result.
                        recyclerView.layoutManager =
                                RestaurantCardsLayoutManagerProvider.createRestaurantPlaceholdersGridLayoutManager(
                                        recyclerView.context, columnCount)
                        recyclerView.setBackgroundColor(ContextCompat.getColor(recyclerView.context, R.color.background_secondary))
                        // Pull-to-refresh stays off while placeholders are shown, so a refresh
                        // cannot start during loading.
                        swipeRefreshLayout.isEnabled = false
                        showPlaceholders()
                    }
                    // REFRESHING leaves the list and views in place; it only shows the spinner and
                    // tells the listener that results are not visible.
                    Result.Status.REFRESHING -> {
                        swipeRefreshLayout.isRefreshing = true
                        notifyResultsVisibility(false)
                    }
                    else -> {}
                }
                // REFRESHING changes no menu state, so the menu is invalidated only for the other
                // statuses.
                if (Result.Status.REFRESHING != result.status) {
                    activity?.invalidateOptionsMenu()
                }
            }
        })
    }

    private fun updateRestaurantList(serpResult: SerpResult) {
        // Relies on setUpRecyclerView having attached a RestaurantCardAdapter.
        val adapter = recyclerView.adapter as RestaurantCardAdapter
        adapter.updateList(serpResult.displayRestaurants, requireContext())
    }

    private fun showErrorByType(result: Result<SerpResult>) {
        // A null or unlisted error type falls back to the unknown error message.
        when (result.errorType) {
            Result.ErrorType.SERVER -> showServerError()
            Result.ErrorType.NETWORK -> showConnectionError()
            Result.ErrorType.UNKNOWN -> showUnknownError()
            else -> showUnknownError()
        }
    }

    private fun showConnectionError() {
        errorOrEmptyImage.setImageResource(R.drawable.icon_connection_error)
        errorOrEmptyImage.visibility = View.VISIBLE
        skipClosedLayout.visibility = View.GONE
        errorOrEmptyText.setText(R.string.error_connection_message)

        notifyResultsVisibility(false)
    }

    private fun showServerError() {
        errorOrEmptyImage.setImageResource(R.drawable.restaurant_illustration)
        errorOrEmptyImage.visibility = View.VISIBLE
        skipClosedLayout.visibility = View.GONE
        errorOrEmptyText.setText(R.string.error_server_message)

        notifyResultsVisibility(false)
    }

    /**
     * Unlike the other error cases, this hides the image and leaves skipClosedLayout alone;
     * showErrorView has already hidden that layout by the time showErrorByType runs.
     */
    private fun showUnknownError() {
        errorOrEmptyImage.visibility = View.GONE
        errorOrEmptyText.setText(R.string.error_unknown_message)

        notifyResultsVisibility(false)
    }

    private fun setUpRecyclerView() {
        applyRecyclerPadding()
        recyclerView.setBackgroundColor(whiteColor)

        // Passed as a function, so the binder reads the current time on each call rather than once
        // at setup.
        val nowProvider = { LocalDateTime.now() }
        val cardItemBinder =
            RestaurantCardBinder(etaOnCardsFeature, cheekyTuesdaySerpOffersFeature, colorParser, nowProvider)
        val headerItemBinder = SectionHeaderBinder()

        recyclerView.adapter = RestaurantCardAdapter(
            picasso, moneyFormatter, distanceFormatter, cardItemBinder, headerItemBinder,
            LayoutInflater.from(recyclerView.context), object : RestaurantSelectedListener {
                override fun restaurantSelected(adapterPosition: Int, restaurant: DisplayRestaurant) {
                    serpViewModel.dispatchUiEvent(RestaurantChosenEvent(adapterPosition, restaurant))
                }
            },
            imageLoader,
            serpViewModel
        )
        // Built after the adapter is attached and after injection, since it captures serpViewModel
        // and queries recyclerView.adapter on each layout.
        gridLayoutManager = RestaurantCardsLayoutManagerProvider.createRestaurantCardsGridLayoutManager(
            context,
            columnCount,
            recyclerView,
            serpViewModel
        )
        recyclerView.layoutManager = gridLayoutManager

        // setOnScrollListener replaces any earlier listener; each scroll is forwarded to the
        // results listener when one is set.
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (searchResultsListener != null) {
                    searchResultsListener!!.onResultsScrolled(recyclerView)
                }
            }
        })
    }

    private fun showRestaurants(serpResult: SerpResult) {
        // Example: an empty displayRestaurants list shows the skip-closed message when the flag is
        // on, or the no-restaurants error view when it is off; updateRestaurantList still runs
        // afterwards with the empty list.
        if (serpResult.displayRestaurants.size != 0) {
            val sceneRoot = view as ViewGroup
            val transition = TransitionSet()
                .addTransition(Fade().addTarget(recyclerView))
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            // The fade is applied to the recycler's visibility change on the next layout of the
            // fragment's root view.
            TransitionManager.beginDelayedTransition(sceneRoot, transition)
            showRecyclerView()
        } else {
            if (featureFlagManager.isFlagEnabled(Flag.SKIP_THE_DISHES_MESSAGING)) {
                showSkipDishesMessage()
                // Logged every time an empty result arrives while the flag is on.
                eventLogger.logEvent(
                    TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screen", "/serp/no_results/skip")
                        .build()
                )
            } else {
                // showErrorView reveals the shared error container, and showNoRestaurantsFound
                // then fills in its image and text.
                showErrorView()
                showNoRestaurantsFound()
            }
        }
    }

    private fun showRecyclerView() {
        swipeRefreshLayout.visibility = View.VISIBLE
        errorOrEmptyView.visibility = View.GONE
        skipClosedLayout.visibility = View.GONE

        notifyResultsVisibility(true)
    }

    private fun bindEmptyStateButtons(view: View) {
        // The empty/error button leaves the screen through the activity's back handling.
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById<Button>(R.id.serp_empty_or_error_button)) {
            requireActivity().onBackPressed()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById<Button>(R.id.skip_order_now)) {
            logAndOpenLink("maple closed - orderbutton", skipOrderNowLink)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById<TextView>(R.id.skip_faq)) {
            logAndOpenLink("maple closed - faq", skipFaqLink)
        }
    }

    /**
     * Despite its name, faqUrl also receives the order-now link; the action is logged first, then
     * the link is opened with ACTION_VIEW.
     */
    private fun logAndOpenLink(eventAction: String, faqUrl: String) {
        eventLogger.logEvent(TrackingEvent.builder().setType("Simple").addData("eventAction", eventAction).build())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl))
        requireActivity().startActivity(intent)
    }

    private fun showNoRestaurantsFound() {
        errorOrEmptyImage.setImageResource(R.drawable.restaurant_illustration)
        errorOrEmptyImage.visibility = View.VISIBLE
        errorOrEmptyText.setText(R.string.no_restaurants_found_label)
        skipClosedLayout.visibility = View.GONE

        notifyResultsVisibility(false)
    }

    private fun applyRecyclerPadding() {
        // Top and bottom use grid_0 and the sides use the card horizontal padding, both truncated
        // to whole pixels.
        val spacing = recyclerView.resources.getDimension(R.dimen.grid_0).toInt()
        val sidePadding = recyclerView.resources.getDimension(R.dimen.restaurant_card_horizontal_padding).toInt()
        recyclerView.setPadding(sidePadding, spacing, sidePadding, spacing)
    }

    private fun showErrorView() {
        swipeRefreshLayout.visibility = View.GONE
        errorOrEmptyView.visibility = View.VISIBLE
        skipClosedLayout.visibility = View.GONE

        notifyResultsVisibility(false)
    }

    private fun showPlaceholders() {
        (recyclerView.adapter as RestaurantCardAdapter).showRestaurantPlaceholders()
        errorOrEmptyView.visibility = View.GONE
        skipClosedLayout.visibility = View.GONE

        notifyResultsVisibility(false)
    }

    /**
     * Shows only skipClosedLayout, hiding both the list and the error container.
     */
    private fun showSkipDishesMessage() {
        swipeRefreshLayout.visibility = View.GONE
        errorOrEmptyView.visibility = View.GONE
        skipClosedLayout.visibility = View.VISIBLE

        notifyResultsVisibility(false)
    }

    private fun notifyLunchSearchResults(serpResult: SerpResult) {
        // Results are forwarded only while the lunch feature is enabled.
        if (serpLunchApi.isLunchFeatureEnabled()) {
            searchResultNotification.notifySearchResultsAvailable(serpResult)
        }
    }

    /**
     * Public hook that only reports results as visible to the listener; it does not reload
     * anything.
     */
    fun refreshLunch() {
        notifyResultsVisibility(true)
    }

    /**
     * Every show and hide helper ends here, so the listener hears about each change in result
     * visibility.
     */
    private fun notifyResultsVisibility(areVisible: Boolean) {
        if (searchResultsListener != null) {
            searchResultsListener!!.onResultsVisibilityChange(recyclerView, areVisible)
        }
    }

    /**
     * Can be set at any time; notifications made before it is set are dropped and not replayed.
     */
    fun setSearchResultListener(listener: Model.SearchResultsListener) {
        this.searchResultsListener = listener
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this no-argument factory directly on the class.
         */
        @JvmStatic
        fun newInstance(): SearchResultListFragment {
            return SearchResultListFragment()
        }
    }

    private fun updateToolbarSubtitle(sortingType: SortingType?) {
        // A missing toolbar is skipped silently, but a null sortingType throws on the next line.
        val toolbar = activity?.findViewById<View>(R.id.toolbar) as? Toolbar
        toolbar?.subtitle = getSortingLabel(sortingType!!)
    }

    private val whiteColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    /**
     * The when is exhaustive with no else, so adding a SortingType value stops compiling until it
     * is mapped here.
     */
    private fun getSortingLabel(sortingType: SortingType): String = when (sortingType) {
        SortingType.BEST_MATCH -> bestMatchSortingType
        SortingType.OFFERS -> offerSortingType
        SortingType.DELIVERY_FEE -> deliveryFeeSortingType
        SortingType.NEAREST -> distanceSortingType
        SortingType.RATING -> ratingSortingType
        SortingType.MIN_ORDER -> minimumOrderSortingType
    }
}
