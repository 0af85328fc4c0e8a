/*
 * Shows one menu category as a scrolling list of items, with a toolbar title, an optional
 * description, an offer subtitle, an allergen link and a basket tray. newInstance packs the
 * category data into the arguments Bundle, and onActivityCreated reads it back after onCreateView
 * has bound the views. onActivityCreated also injects dependencies, fetches the activity-scoped
 * MenuViewModel and starts observing its LiveData. Item and allergen taps go to the view model as
 * UI events, and the view model answers through navigationEvent, which routes to bottom sheets,
 * dialogs, restaurant results or the back stack. Dialog callbacks come back keyed by fragment tag
 * strings and are turned into further view-model events.
 */
package com.renvalio.menu.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.analytics.EventLogger
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.analytics.categoryScreenEvent
import com.renvalio.menu.analytics.getAllergensDialogEvent
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.CategoryAdapter
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.EditBasketErrorEvent
import com.renvalio.menu.ui.event.EditItemInCategoryEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToComplexItemSelectorScreenEvent
import com.renvalio.menu.ui.event.GoToLandingPageScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.GoToSimpleItemSelectorScreenEvent
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.event.SwitchToCollectionEvent
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.util.StatusBarLightSwitch
import com.renvalio.menu.ui.viewbinder.BasketTrayOwnerView
import com.renvalio.menu.ui.viewbinder.BasketTrayViewBinder
import com.renvalio.menu.ui.viewbinder.CategoryListView
import com.renvalio.menu.ui.viewbinder.CategoryViewBinder
import com.renvalio.menu.ui.viewbinder.IncompleteStatusFormatter
import com.renvalio.menu.ui.widget.BasketTray
import com.renvalio.menu.ui.widget.RestaurantNote
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.PhoneUtils
import com.renvalio.widget.RenvaLioDialogCallback

import javax.inject.Inject

/**
 * Acts as three things at once: the CategoryListView that CategoryViewBinder drives, the owner
 * view for the basket tray binder, and the callback target for every dialog that DialogBuilder
 * shows.
 */
class MenuCategoryFragment :
    Fragment(),
    CategoryListView,
    BasketTrayOwnerView,
    RenvaLioDialogCallback {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    @Inject
    lateinit var viewModelFactory: MenuViewModelFactory

    /**
     * Fetched from the activity's ViewModelStore, so any caller using the same activity and
     * view-model class gets this same instance and its LiveData.
     */
    private lateinit var viewModel: MenuViewModel
    private lateinit var viewBinder: CategoryViewBinder
    private lateinit var basketTrayViewBinder: BasketTrayViewBinder
    private lateinit var categoryAdapter: CategoryAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var categoryDescription: RestaurantNote

    /**
     * Read from the arguments and handed to viewBinder.bind together with every item list the view
     * model emits.
     */
    private lateinit var itemIds: List<String>

    /**
     * The click lambda reads these flags when the user taps, not when the adapter is built, so
     * they hold the values loaded from the arguments later in onActivityCreated.
     */
    private var hasBogofOffer = false
    private var hasBogohpOffer = false

    /**
     * Empty strings mean "not provided"; the allergen analytics flags and the dial check test
     * isNotEmpty on these.
     */
    private var restaurantPhoneNumber = ""
    private var restaurantAllergenUrl = ""
    private var restaurantId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val layout = inflater.inflate(R.layout.fragment_menu_category, container, false)
        bindViews(layout)
        // Raises the layout's z so it draws above sibling views with a lower z in the same
        // container.
        layout.translationZ = 2f

        return layout
    }

    /**
     * Must run inside onCreateView, because onActivityCreated uses these lateinit views right
     * away.
     */
    private fun bindViews(layout: View): View = layout.apply {
        recyclerView = layout.findViewById(R.id.recyclerView)
        toolbar = layout.findViewById(R.id.categoryToolbar)
        categoryDescription = layout.findViewById(R.id.categoryDescription)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fails fast when no title was supplied; arguments!! itself throws if the fragment was
        // created without any Bundle, for example not through newInstance.
        arguments!!.getString(EXTRA_CATEGORY_TITLE)
            ?: throw IllegalArgumentException(
                "Category title can't be null and must be passed through as an argument value"
            )
        // Assumes the host activity is MenuActivity; any other host fails this cast with
        // ClassCastException before injection can happen.
        val activity = activity as MenuActivity
        activity.menuComponent.inject(this)
        viewModel = ViewModelProviders.of(activity, viewModelFactory).get(MenuViewModel::class.java)
        // The binder calls back into this fragment's CategoryListView methods, such as setItems,
        // setToolbarTitle and showDescription.
        viewBinder = CategoryViewBinder(this)

        // requireView succeeds here because onActivityCreated runs after onCreateView has returned
        // the layout.
        basketTrayViewBinder = BasketTrayViewBinder(
            view = requireView().findViewById(R.id.basketTray),
            ownerView = this,
            statusFormatter = IncompleteStatusFormatter(),
            context = requireContext(),
            moneyFormatter = moneyFormatter
        )

        restaurantId = arguments!!.getString(EXTRA_CATEGORY_RESTAURANT_ID)
        // A tap does not open anything directly: it sends EditItemInCategoryEvent, and the view
        // model replies with a GoTo…ItemSelectorScreenEvent on navigationEvent.
        categoryAdapter = CategoryAdapter(
            itemBinder = itemBinder,
            imageLoader = imageLoader,
            restaurantId = restaurantId,
            clickListener = {
                viewModel.dispatchUiEvent(EditItemInCategoryEvent(it, hasBogofOffer, hasBogohpOffer))
            }
        )

        // The basket opens straight from here through a fragment transaction, without passing
        // through the view model.
        requireView().findViewById<View>(R.id.basketTray).setOnClickListener {
            openBasketScreen()
        }

        // The view model answers with GoToAllergenScreenEvent, which observeViewModel routes to
        // showAllergenDialog.
        requireView().findViewById<TextView>(R.id.allergyInformation).setOnClickListener {
            viewModel.dispatchUiEvent(AllergensSelectedEvent(restaurantPhoneNumber, restaurantAllergenUrl))
        }

        StatusBarLightSwitch.switchToLightStatusBarWithDarkIcons(requireActivity().window.decorView)

        // Up navigation reuses the activity's back handling, so it behaves the same as the system
        // back button.
        toolbar.setNavigationOnClickListener { (this@MenuCategoryFragment.activity as MenuActivity).onBackPressed() }
        toolbar.navigationContentDescription = getString(R.string.up_content_description)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = categoryAdapter

        // These fields are filled before viewBinder.bind and observeViewModel, so the first
        // LiveData delivery already sees itemIds and the offer flags.
        itemIds = arguments!!.getStringArrayList(EXTRA_CATEGORY_ITEM_IDS)
        hasBogofOffer = arguments!!.getBoolean(EXTRA_CATEGORY_OFFER_BOGOF)
        hasBogohpOffer = arguments!!.getBoolean(EXTRA_CATEGORY_OFFER_BOGOHP)
        // Missing keys fall back to "", so the binder always gets non-null strings.
        val categoryTitle = arguments!!.getString(EXTRA_CATEGORY_TITLE, "")
        val categoryDescription = arguments!!.getString(EXTRA_CATEGORY_DESCRIPTION, "")
        restaurantPhoneNumber = arguments!!.getString(EXTRA_CATEGORY_ALLERGEN_PHONE, "")
        restaurantAllergenUrl = arguments!!.getString(EXTRA_CATEGORY_ALLERGEN_URL, "")

        // Binds the static header from the arguments first, then starts observing; the LiveData
        // values arrive later, once the view lifecycle is started.
        viewBinder.bind(categoryTitle, categoryDescription, hasBogofOffer, hasBogohpOffer)
        observeViewModel()

        // Logged on each onActivityCreated, so it fires again whenever the fragment's activity is
        // recreated.
        eventLogger.logEvent(categoryScreenEvent)
    }

    private fun observeViewModel() {
        // contentIfNotHandled hands over the content only once, so nothing is acted on when it is
        // null; event types not listed fall into else and are ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { singleEvent ->
            singleEvent?.contentIfNotHandled?.let { navigationEvent ->
                when (navigationEvent) {
                    is GoToComplexItemSelectorScreenEvent -> showComplexItemSelector(
                        navigationEvent.displayComplexItem,
                        navigationEvent.offerBogof,
                        navigationEvent.offerBogohp,
                        navigationEvent.crossSell
                    )
                    is GoToSimpleItemSelectorScreenEvent -> showSimpleItemSelector(
                        navigationEvent.displayItem,
                        navigationEvent.offerBogof,
                        navigationEvent.offerBogohp,
                        navigationEvent.crossSell
                    )
                    is GoToAllergenScreenEvent -> showAllergenDialog(navigationEvent.phoneNumber, navigationEvent.allergenUrl)
                    is GoToSerpScreenWithGeoLocationEvent -> goToSerpWithLatLong(navigationEvent.areaId, navigationEvent.latitude, navigationEvent.longitude)
                    is GoToSerpScreenWithAreaIdEvent -> goToSerpWithPostcode(navigationEvent.areaId)
                    is GoToLandingPageScreenEvent -> popToPreviousScreen()
                    else -> Unit
                }
            }
        })

        // When the restaurant is temporarily offline, the screen pops itself instead of binding
        // items.
        viewModel.displayItemData.observe(viewLifecycleOwner, Observer { displayItems ->
            displayItems?.let {
                // A temporarily offline restaurant has no category to show, so leave this screen
                if (displayItems.isTemporaryOffline) {
                    // Uses the asynchronous popBackStack, unlike popToPreviousScreen, which pops
                    // immediately.
                    closeFragment()
                } else {
                    viewBinder.bind(
                        displayItems.items,
                        itemIds
                    )
                }
            }
        })

        // Null emissions are skipped, so the tray keeps its last bound state.
        viewModel.displayBasketTrayData.observe(viewLifecycleOwner, Observer {
            it?.let {
                basketTrayViewBinder.bind(it)
            }
        })

        viewModel.errorMessageData.observe(viewLifecycleOwner, Observer {
            it?.let {
                showErrorDialog(it)
            }
        })
    }

    private fun openBasketScreen() {
        // When the fragment is detached, fragmentManager is null and the whole chain does nothing.
        val basketFragmentTransaction = fragmentManager?.beginTransaction()
        val basketFragment =
            BasketFragment()

        // Enter slides in from the right, exit and popEnter have no animation, and popExit slides
        // out to the right, so only the basket screen moves.
        basketFragmentTransaction?.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.no_anim,
            R.anim.no_anim,
            R.anim.slide_out_right
        )
            ?.replace(R.id.menu_container, basketFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Closes an open simple item sheet before popping, so it does not stay behind on the previous
     * screen.
     */
    private fun popToPreviousScreen() {
        dismissItemSelector()
        fragmentManager?.popBackStackImmediate()
    }

    /**
     * Posting defers the adapter update to the view's message queue; if the view is already gone,
     * view is null and the update is dropped.
     */
    override fun setItems(displayItems: List<DisplayItem>) {
        view?.post {
            categoryAdapter.setListData(displayItems)
        }
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun showBasketTray() {
        requireView().findViewById<View>(R.id.basketTray).visibility = View.VISIBLE
    }

    override fun hideBasketTray() {
        requireView().findViewById<View>(R.id.basketTray).visibility = View.GONE
    }

    override fun showDescription(description: String) {
        categoryDescription.text = description
        categoryDescription.visibility = View.VISIBLE
    }

    /**
     * Also hides the allergens divider, which showDescription never makes visible again.
     */
    override fun hideDescription() {
        categoryDescription.visibility = View.GONE
        requireView().findViewById<View>(R.id.allergensDivider).visibility = View.GONE
    }

    /**
     * Casts the adapter back to CategoryAdapter, which is the one assigned in onActivityCreated.
     */
    override fun showProgress() {
        (recyclerView.adapter as CategoryAdapter).showCategoryPlaceHolders()
    }

    /**
     * Both offer messages share offerStatusTextView, so whichever show call comes last decides the
     * text.
     */
    override fun showToolbarBogofMessage() {
        requireView().findViewById<TextView>(R.id.offerStatusTextView).apply {
            text = getString(R.string.category_offer_subtitle, getString(R.string.bogof))
            visibility = View.VISIBLE
        }
    }

    override fun showToolbarBogohpMessage() {
        requireView().findViewById<TextView>(R.id.offerStatusTextView).apply {
            text = getString(R.string.category_offer_subtitle, getString(R.string.bogohp))
            visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global MenuCategoryFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showSimpleItemSelector(
        displayItem: DisplayItem,
        hasBogofOffer: Boolean,
        hasBogohpOffer: Boolean,
        crossSell: Boolean
    ) {
        // Both selectors share BOTTOM_SHEET_TAG, so a new one is shown only when no sheet is
        // already open. This stops repeated events from stacking sheets.
        if (requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            SimpleItemSelector(displayItem, hasBogofOffer, hasBogohpOffer, restaurantId, crossSell).show(requireFragmentManager(), "BOTTOM_SHEET_TAG")
        }
    }

    private fun showComplexItemSelector(
        displayComplexItem: DisplayComplexItem,
        hasBogofOffer: Boolean,
        hasBogohpOffer: Boolean,
        crossSell: Boolean
    ) {
        if (requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            ComplexItemSelector(displayComplexItem, hasBogofOffer, hasBogohpOffer, crossSell).show(requireFragmentManager(), "BOTTOM_SHEET_TAG")
        }
    }

    /**
     * Only a SimpleItemSelector is dismissed; a ComplexItemSelector under the same tag stays open.
     */
    private fun dismissItemSelector() {
        val fragment = requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG")
        if (fragment is SimpleItemSelector) {
            fragment.dismiss()
        }
    }

    /**
     * The presence flags come from the event's own values, while the close and click logs in the
     * dialog callbacks use this fragment's fields.
     */
    private fun showAllergenDialog(phoneNumber: String, allergenUrl: String) {
        eventLogger.logEvent(
            getAllergensDialogEvent(
                phoneNumber.isNotEmpty(),
                allergenUrl.isNotEmpty(),
                "view_dialog"
            )
        )
        val dialogBuilder = DialogBuilder(requireContext(), fragmentManager)
        dialogBuilder.showAllergenDialog(crashLogger, phoneNumber, allergenUrl, this)
    }

    private fun showErrorDialog(it: DisplayError) {
        val dialogBuilder = DialogBuilder(requireContext(), fragmentManager)
        dialogBuilder.showErrorDialog(it, this)
    }

    /**
     * Returns early once detached. For error_dialog, EditBasketErrorEvent goes out only when that
     * dialog's arguments carry display_error_once set to true.
     */
    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        val fragmentManager = fragmentManager ?: return

        when (fragmentTag) {
            "error_dialog" -> {
                fragmentManager.findFragmentByTag("error_dialog")?.arguments?.let {
                    if (it.getBoolean("display_error_once", false))
                        viewModel.dispatchUiEvent(EditBasketErrorEvent)
                }
            }
            "tag_allergens" -> {
                eventLogger.logEvent(
                    getAllergensDialogEvent(
                        restaurantPhoneNumber.isNotEmpty(),
                        restaurantAllergenUrl.isNotEmpty(),
                        "click_close"
                    )
                )
            }

            "postcode_empty_dialog",
            "postcode_not_deliverable_dialog" -> {
                viewModel.dispatchUiEvent(EditBasketErrorEvent)
            }
        }
    }

    /**
     * For postcode_empty_dialog, a missing payload or key becomes "" through orEmpty, and that
     * value is still passed to updatePostcode.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "postcode_empty_dialog" -> {
                val postcode = payload?.getString("BUNDLE_POSTCODE_RESULT").orEmpty()
                viewModel.updatePostcode(postcode)
            }
            "postcode_not_deliverable_dialog" -> {
                viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            }
            "error_dialog" -> {
                viewModel.dispatchUiEvent(EditBasketErrorEvent)
            }
        }
    }

    /**
     * An empty KEY_URL means the phone link was tapped. For example, a missing payload gives "",
     * which logs click_phone and dials only when restaurantPhoneNumber is not empty; any other
     * value is opened with ACTION_VIEW.
     */
    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "tag_allergens" -> {
                val url = payload?.getString("KEY_URL", "") ?: ""
                if (url.isEmpty()) {
                    eventLogger.logEvent(
                        getAllergensDialogEvent(
                            restaurantPhoneNumber.isNotEmpty(),
                            restaurantAllergenUrl.isNotEmpty(),
                            "click_phone"
                        )
                    )
                    if (restaurantPhoneNumber.isNotEmpty()) {
                        PhoneUtils.dialPhoneNumber(requireContext(), restaurantPhoneNumber)
                    }
                } else {
                    eventLogger.logEvent(
                        getAllergensDialogEvent(
                            restaurantPhoneNumber.isNotEmpty(),
                            restaurantAllergenUrl.isNotEmpty(),
                            "click_url"
                        )
                    )
                    val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Started from the activity with no resolver check, so this call throws when
                    // no app can handle the URI.
                    requireActivity().startActivity(openUrlIntent)
                }
            }
        }
    }

    /**
     * Tertiary buttons: the postcode_not_deliverable_dialog switches to collection, and the
     * error_dialog retries.
     */
    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "postcode_not_deliverable_dialog" -> {
                viewModel.dispatchUiEvent(SwitchToCollectionEvent)
            }
            "error_dialog" -> {
                viewModel.dispatchUiEvent(RetryEvent)
            }
        }
    }

    private fun closeFragment() {
        fragmentManager?.popBackStack()
    }

    /**
     * The postcode parameter receives the event's areaId, and it goes into the LatLong args next
     * to the coordinates.
     */
    private fun goToSerpWithLatLong(postcode: String, latitude: Double, longitude: Double) {
        serpDispatcher.goToRestaurantResultsScreen(
            activity!!,
            Dispatcher.Serp.Args.LatLong(
                latitude = latitude,
                longitude = longitude,
                postcode = postcode
            )
        )
    }

    private fun goToSerpWithPostcode(postcode: String) {
        serpDispatcher.goToRestaurantResultsScreen(
            activity!!,
            Dispatcher.Serp.Args.Postcode(postcode)
        )
    }

    /**
     * Argument keys shared by newInstance and onActivityCreated; writing and reading must use the
     * same constants.
     */
    companion object {

        private const val EXTRA_CATEGORY_TITLE = "EXTRA_CATEGORY_TITLE"
        private const val EXTRA_CATEGORY_OFFER_BOGOF = "EXTRA_CATEGORY_OFFER_BOGOF"
        private const val EXTRA_CATEGORY_OFFER_BOGOHP = "EXTRA_CATEGORY_OFFER_BOGOHP"
        private const val EXTRA_CATEGORY_DESCRIPTION = "EXTRA_CATEGORY_DESCRIPTION"
        private const val EXTRA_CATEGORY_ITEM_IDS = "EXTRA_CATEGORY_ITEM_IDS"
        private const val EXTRA_CATEGORY_ALLERGEN_URL = "EXTRA_CATEGORY_ALLERGEN_URL"
        private const val EXTRA_CATEGORY_ALLERGEN_PHONE = "EXTRA_CATEGORY_ALLERGEN_PHONE"
        private const val EXTRA_CATEGORY_RESTAURANT_ID = "EXTRA_CATEGORY_RESTAURANT_ID"

        /**
         * The only place that fills every key onActivityCreated reads. The items are copied into
         * an ArrayList because putStringArrayList needs that type.
         */
        fun newInstance(
            title: String,
            description: String,
            items: List<String>,
            offerBogof: Boolean,
            offerBogohp: Boolean,
            phoneNumber: String,
            restaurantId: String,
            restaurantAllergenUrl: String
        ) = MenuCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CATEGORY_TITLE, title)
                putString(EXTRA_CATEGORY_ALLERGEN_PHONE, phoneNumber)
                putString(EXTRA_CATEGORY_RESTAURANT_ID, restaurantId)
                putString(EXTRA_CATEGORY_DESCRIPTION, description)
                putBoolean(EXTRA_CATEGORY_OFFER_BOGOF, offerBogof)
                putBoolean(EXTRA_CATEGORY_OFFER_BOGOHP, offerBogohp)
                putStringArrayList(EXTRA_CATEGORY_ITEM_IDS, ArrayList(items))
                putString(EXTRA_CATEGORY_ALLERGEN_URL, restaurantAllergenUrl)
            }
        }
    }
}
