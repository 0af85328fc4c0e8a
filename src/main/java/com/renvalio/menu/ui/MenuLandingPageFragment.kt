/*
 * Renders a restaurant's menu landing page (header image, logo, rating, service chip, offers,
 * notice card and a list of categories) and turns user actions into UI events on a shared
 * MenuViewModel. onActivityCreated injects dependencies, gets the activity-scoped view model,
 * builds a LandingPageViewBinder from five sub-binders that are handed this fragment, reads the
 * arguments, wires click listeners and then starts observing LiveData. Menu, override and basket
 * data from the view model pass through the view binder into the set/show/hide methods below.
 * Navigation events open dialogs, replace this fragment or start other screens. Dialog clicks come
 * back through the RenvaLioDialogCallback methods, which tell dialogs apart by fragment tag and
 * dispatch further events. Fields such as restaurantPhoneNumber, restaurantId and ratingCount hold
 * defaults until those callbacks fill them, and click handlers read whatever value they hold at
 * click time.
 */
package com.renvalio.menu.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.renvalio.analytics.EventLogger
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.analytics.getAllergensDialogEvent
import com.renvalio.menu.analytics.getCollectionOnlyDialogMoreRestaurantsClickEvent
import com.renvalio.menu.analytics.getCollectionOnlyDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getCollectionOnlyDialogViewEvent
import com.renvalio.menu.analytics.getDeliveryLaterDialogCollectionNowClickEvent
import com.renvalio.menu.analytics.getDeliveryLaterDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getDeliveryLaterDialogViewEvent
import com.renvalio.menu.analytics.getLandingPageScreenEvent
import com.renvalio.menu.analytics.getOpenLaterDialogMoreRestaurantsClickEvent
import com.renvalio.menu.analytics.getOpenLaterDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getOpenLaterDialogViewEvent
import com.renvalio.menu.analytics.getTempOfflineDialogMoreRestaurantsClickEvent
import com.renvalio.menu.analytics.getTempOfflineDialogViewEvent
import com.renvalio.menu.analytics.getViewMenuEvent
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplayLocation
import com.renvalio.menu.model.DisplayReviews
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.ui.adapter.LandingPageAdapter
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.CategorySelectedEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToCollectionNowDeliveryLaterScreenEvent
import com.renvalio.menu.ui.event.GoToHomeScreenEvent
import com.renvalio.menu.ui.event.GoToOpenForCollectionOnlyScreenEvent
import com.renvalio.menu.ui.event.GoToPreorderScreenEvent
import com.renvalio.menu.ui.event.GoToProductScreenEvent
import com.renvalio.menu.ui.event.GoToReviewsEvent
import com.renvalio.menu.ui.event.GoToReviewsScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.GoToTempOfflineScreenEvent
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.OrderForCollectionEvent
import com.renvalio.menu.ui.event.OrderForDeliveryLaterEvent
import com.renvalio.menu.ui.event.OrderForLaterEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.util.MenuUpStackNavigator
import com.renvalio.menu.ui.util.OfferBuilder
import com.renvalio.menu.ui.util.ServiceInfoBuilder
import com.renvalio.menu.ui.viewbinder.BasketTrayOwnerView
import com.renvalio.menu.ui.viewbinder.BasketTrayViewBinder
import com.renvalio.menu.ui.viewbinder.IncompleteStatusFormatter
import com.renvalio.menu.ui.viewbinder.IntentDataViewBinder
import com.renvalio.menu.ui.viewbinder.LandingPageView
import com.renvalio.menu.ui.viewbinder.LandingPageViewBinder
import com.renvalio.menu.ui.viewbinder.NonOverrideDataViewBinder
import com.renvalio.menu.ui.viewbinder.OverrideDataViewBinder
import com.renvalio.menu.ui.viewbinder.ServiceInfoViewBinder
import com.renvalio.menu.ui.widget.BasketTray
import com.renvalio.menu.ui.widget.MenuLandingPageNoticeCard
import com.renvalio.menu.ui.widget.MenuLandingPageToolBar
import com.renvalio.menu.ui.widget.RestaurantNote
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.kotlin.getColorCompat
import com.renvalio.utilities.ui.PhoneUtils
import com.renvalio.widget.ColoredDrawableProgressBar
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import com.renvalio.widget.PlaceholderDrawable
import com.renvalio.widget.QuarterRatingBar
import com.renvalio.widget.ShimmerLayout
import com.renvalio.widget.StyledSnackBar
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import javax.inject.Inject
import org.threeten.bp.DayOfWeek

/**
 * Argument keys written by newInstance and read in onActivityCreated. The location info and
 * deep-link keys are plain literals in both places, so a change to one literal must be made at the
 * matching read or write too.
 */
private const val KEY_RESTAURANT_SEO_NAME = "restaurantSeoName"
private const val KEY_COLLECTION_TYPE_DEFAULT = "collection_type_default"
/**
 * The dialog callbacks compare the incoming fragmentTag against these values, so each must equal
 * the tag its dialog is shown with. A dialog shown under any other tag reaches the else branches
 * and does nothing.
 */
private const val ALLERGENS_DIALOG_TAG = "tag_allergens"
private const val OFFLINE_DIALOG_TAG = "offline_dialog"
private const val PREORDER_DIALOG_TAG = "preorder_dialog"
private const val COLLECTION_ONLY_DIALOG_TAG = "collection_only_dialog"
private const val COLLECTION_NOW_DELIVERY_LATER_DIALOG_TAG = "collection_now_delivery_later_dialog"
private const val ERROR_DIALOG_TAG = "error_dialog"

/**
 * Plays three roles: the view driven by LandingPageViewBinder, the owner of the basket tray, and
 * the receiver of clicks from every RenvaLioDialog it opens through DialogBuilder.
 */
class MenuLandingPageFragment : Fragment(), LandingPageView, BasketTrayOwnerView, RenvaLioDialogCallback {

    /**
     * The injected fields are filled by menuComponent.inject in onActivityCreated. Reading any of
     * them earlier, for example in onCreateView, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashLogger: CrashLogger
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var homeDispatcher: Dispatcher.Home
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var infoDispatcher: Dispatcher.RestaurantInfo
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var offerBuilder: OfferBuilder
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var reviewsDispatcher: Dispatcher.Reviews
    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp
    @Inject
    lateinit var serviceInfoBuilder: ServiceInfoBuilder
    @Inject
    lateinit var viewModelFactory: MenuViewModelFactory

    /**
     * View references assigned by bindViews during onCreateView, so they are ready by the time
     * onActivityCreated runs.
     */
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var noticeCard: MenuLandingPageNoticeCard
    private lateinit var recyclerView: RecyclerView
    private lateinit var reviewsButton: Button

    /**
     * restaurantSeoName and locationInfo come from the arguments. viewBinder and viewModel are
     * built in onActivityCreated before anything reads them.
     */
    private lateinit var restaurantSeoName: String
    private lateinit var locationInfo: LocationInfo
    private lateinit var viewBinder: LandingPageViewBinder
    private lateinit var viewModel: MenuViewModel

    /**
     * Defaults apply until view model data arrives. ratingCount 0 makes the reviews button show a
     * snackbar. A null restaurantId or restaurantLocationData blocks the restaurant info screen.
     * The empty phone and allergen strings are what the allergens click sends until
     * showAllergensButton stores real values.
     */
    private var collectionTypeDefault = false
    private var ratingCount = 0L
    private var restaurantId: String? = null
    private var restaurantPhoneNumber = ""
    private var restaurantAllergenUrl = ""
    private var restaurantLocationData: DisplayLocation? = null

    /**
     * Called from onCreateView on the freshly inflated layout, so the lateinit view fields exist
     * before onActivityCreated uses them.
     */
    private fun bindViews(v: View) {
        appBarLayout = v.findViewById(R.id.appBarLayout)
        recyclerView = v.findViewById(R.id.recyclerView)
        collapsingToolbarLayout = v.findViewById(R.id.toolbarLayout)
        noticeCard = v.findViewById(R.id.noticeCard)
        reviewsButton = v.findViewById(R.id.reviewsButton)
    }

    /**
     * The order here matters. Injection must come first because the view model factory is
     * injected. The view binder must exist before showMenu and the observers can trigger bind
     * calls. observeViewModel runs last so that its observers feed an already configured page.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MenuActivity).menuComponent.inject(this)

        // Scoped to MenuActivity rather than to this fragment, so fragments of the same activity
        // share one MenuViewModel and its state outlives this fragment being replaced.
        viewModel = ViewModelProviders.of(activity as MenuActivity, viewModelFactory)
                .get(MenuViewModel::class.java)

        val serviceInfoViewBinder = ServiceInfoViewBinder(this, resources, serviceInfoBuilder)
        val overrideDataViewBinder = OverrideDataViewBinder(this, resources, requireContext(), offerBuilder)
        val nonOverrideDataViewBinder = NonOverrideDataViewBinder(this, resources, requireContext())
        val intentDataViewBinder = IntentDataViewBinder(this)
        val basketTrayViewBinder = BasketTrayViewBinder(requireView().findViewById<BasketTray>(R.id.basketTray),
                this, moneyFormatter, IncompleteStatusFormatter(), requireContext())
        viewBinder = LandingPageViewBinder(serviceInfoViewBinder,
                overrideDataViewBinder,
                nonOverrideDataViewBinder,
                intentDataViewBinder,
                basketTrayViewBinder)

        // The scrim appears once the collapsing layout's visible height drops below status bar
        // plus action bar plus one pixel. For example, 63 px plus 147 px plus 1 gives a trigger of
        // 211 px.
        collapsingToolbarLayout.scrimVisibleHeightTrigger = resources.getStatusBarHeight() +
                activity!!.theme.getActionBarHeight(resources) + 1
        // The cast requires the toolbar to be a MenuLandingPageToolBar; it receives every vertical
        // offset change of the app bar.
        appBarLayout.addOnOffsetChangedListener(requireView().findViewById(R.id.menuToolbar) as MenuLandingPageToolBar)
        // Uses the !! operator on arguments, so the fragment must be created through newInstance.
        restaurantSeoName = arguments!!.getString(KEY_RESTAURANT_SEO_NAME)
        collectionTypeDefault = arguments!!.getBoolean(KEY_COLLECTION_TYPE_DEFAULT)
        locationInfo = arguments!!.getParcelable("ARGS_LOCATION_INFO")

        // Sizes the header scrim now that the view and resources are available.
        setupHeaderScrim()

        requireView().findViewById<MenuLandingPageToolBar>(R.id.menuToolbar).apply {
            inflateMenu(R.menu.menu_landing_page)
            // Only the restaurant info item is consumed (returns true). Returning false for any
            // other item leaves it unhandled by this listener.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_restaurant_info) {
                    showRestaurantInfo()
                    true
                } else {
                    false
                }
            }
            setNavigationOnClickListener {
                handleBackNavigation()
            }
        }

        // ratingCount is set by showRatingCount. Before that call, or when the count is 0, tapping
        // shows the no-reviews snackbar instead of dispatching GoToReviewsEvent.
        reviewsButton.setOnClickListener {
            if (ratingCount == 0L) {
                showNoReviewsSnackBar()
            } else {
                viewModel.dispatchUiEvent(GoToReviewsEvent)
            }
        }

        requireView().findViewById<View>(R.id.basketTray).setOnClickListener {
            showBasket()
        }

        // The phone number and URL are read when tapped, so this sends the empty defaults until
        // showAllergensButton has run.
        requireView().findViewById<TextView>(R.id.allergyInformation).setOnClickListener {
            viewModel.dispatchUiEvent(AllergensSelectedEvent(restaurantPhoneNumber, restaurantAllergenUrl))
        }

        // The resource decides the layout: a value of 1 gives a single-column list; any other
        // value, for example 2, gives a grid with that many columns.
        val columnCount = recyclerView.resources.getInteger(R.integer.menu_landing_category_column_count)
        val layoutManager = if (columnCount == 1) {
            LinearLayoutManager(activity)
        } else {
            GridLayoutManager(activity, columnCount)
        }
        recyclerView.layoutManager = layoutManager
        // Category taps go to the view model as CategorySelectedEvent. The observer in
        // observeViewModel handles whatever navigation events come back, such as a product screen
        // or one of the ordering dialogs.
        recyclerView.adapter = LandingPageAdapter({
            viewModel.dispatchUiEvent(CategorySelectedEvent(it))
        })
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // When the flag is true, the default divider is replaced by the padded layer-list
        // drawable. If that drawable cannot be loaded (null), the default divider stays.
        if (recyclerView.resources.getBoolean(R.bool.category_divider_has_padding)) {
            ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.basket_divider_layer_list,
                    requireContext().theme)?.let {
                dividerItemDecoration.setDrawable(it)
            }
        }
        recyclerView.addItemDecoration(dividerItemDecoration)

        // The view binder binds the activity's launch intent only when showMenu returns true.
        if (viewModel.showMenu(restaurantSeoName, locationInfo, collectionTypeDefault)) {
            viewBinder.bind(requireActivity().intent)
        }

        // LiveData delivers its latest value to a new active observer, so data the view model
        // already holds still reaches the page.
        observeViewModel()

        // Logged on every onActivityCreated. That includes each time this fragment's view is
        // recreated, for example after returning from the back stack.
        eventLogger.logEvent(getLandingPageScreenEvent())
    }

    /**
     * Inflates without attaching to the container, because the fragment machinery adds the view
     * itself. bindViews runs on the new view before it is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_landing_page, container, false).apply {
            bindViews(this)
            translationZ = 0f
        }
    }

    /**
     * Only the allergens dialog is handled. A missing payload or a missing KEY_URL yields an empty
     * URL, which counts as a phone link click. The number is dialled only if one was stored. A
     * non-empty URL opens in whatever app handles ACTION_VIEW.
     */
    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            ALLERGENS_DIALOG_TAG -> {
                val url = extractUrlFromPayload(payload)
                if (url.isEmpty()) {
                    eventLogger.logEvent(getAllergensDialogEvent(restaurantPhoneNumber.isNotEmpty(),
                            restaurantAllergenUrl.isNotEmpty(), "click_phone"))
                    if (restaurantPhoneNumber.isNotEmpty()) {
                        PhoneUtils.dialPhoneNumber(requireContext(), restaurantPhoneNumber)
                    }
                } else {
                    eventLogger.logEvent(getAllergensDialogEvent(restaurantPhoneNumber.isNotEmpty(),
                            restaurantAllergenUrl.isNotEmpty(), "click_url"))
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    /**
     * Dismissal is logged as a close click for the allergens dialog only; other tags are ignored.
     */
    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            ALLERGENS_DIALOG_TAG -> eventLogger.logEvent(getAllergensDialogEvent(restaurantPhoneNumber.isNotEmpty(),
                    restaurantAllergenUrl.isNotEmpty(), "click_close"))
        }
    }

    /**
     * Nothing happens when the fragment has no fragment manager. For dialogs that carry a
     * category, the category is read from the dialog's own "display_category" argument. If that
     * dialog is no longer found or has no category, only the analytics event is logged.
     * Collection-only and collection-now dialogs both dispatch OrderForCollectionEvent; the
     * preorder dialog dispatches OrderForLaterEvent.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        fragmentManager?.let { fragmentManager ->
            when (fragmentTag) {
                COLLECTION_ONLY_DIALOG_TAG -> {
                    eventLogger.logEvent(getCollectionOnlyDialogPreOrderClickEvent())
                    (fragmentManager.findFragmentByTag(COLLECTION_ONLY_DIALOG_TAG) as? RenvaLioDialog)?.let { fragment ->
                        fragment.arguments?.getParcelable<DisplayCategory>("display_category")?.let { category ->
                            viewModel.dispatchUiEvent(OrderForCollectionEvent(category))
                        }
                    }
                }
                OFFLINE_DIALOG_TAG -> {
                    eventLogger.logEvent(getTempOfflineDialogMoreRestaurantsClickEvent())
                    viewModel.dispatchUiEvent(MoreRestaurantsEvent)
                }
                PREORDER_DIALOG_TAG -> {
                    eventLogger.logEvent(getOpenLaterDialogPreOrderClickEvent())
                    (fragmentManager.findFragmentByTag(PREORDER_DIALOG_TAG) as? RenvaLioDialog)?.let { fragment ->
                        fragment.arguments?.getParcelable<DisplayCategory>("display_category")?.let { category ->
                            viewModel.dispatchUiEvent(OrderForLaterEvent(category))
                        }
                    }
                }
                COLLECTION_NOW_DELIVERY_LATER_DIALOG_TAG -> {
                    eventLogger.logEvent(getDeliveryLaterDialogCollectionNowClickEvent())
                    (fragmentManager.findFragmentByTag(COLLECTION_NOW_DELIVERY_LATER_DIALOG_TAG) as? RenvaLioDialog)?.let { fragment ->
                        fragment.arguments?.getParcelable<DisplayCategory>("display_category")?.let { category ->
                            viewModel.dispatchUiEvent(OrderForCollectionEvent(category))
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The delivery-later choice is dispatched only while that dialog can still be found. It then
     * shows category placeholders without the service or cuisine shimmers. Preorder and
     * collection-only dialogs send MoreRestaurantsEvent here, and the error dialog's tertiary
     * button retries.
     */
    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        fragmentManager?.let { fragmentManager ->
            when (fragmentTag) {
                COLLECTION_NOW_DELIVERY_LATER_DIALOG_TAG -> {
                    eventLogger.logEvent(getDeliveryLaterDialogPreOrderClickEvent())
                    (fragmentManager.findFragmentByTag(COLLECTION_NOW_DELIVERY_LATER_DIALOG_TAG) as? RenvaLioDialog)?.let {
                        viewModel.dispatchUiEvent(OrderForDeliveryLaterEvent)
                        showPlaceHolders(true, false, false)
                    }
                }
                PREORDER_DIALOG_TAG -> {
                    eventLogger.logEvent(getOpenLaterDialogMoreRestaurantsClickEvent())
                    viewModel.dispatchUiEvent(MoreRestaurantsEvent)
                }
                COLLECTION_ONLY_DIALOG_TAG -> {
                    eventLogger.logEvent(getCollectionOnlyDialogMoreRestaurantsClickEvent())
                    viewModel.dispatchUiEvent(MoreRestaurantsEvent)
                }
                ERROR_DIALOG_TAG -> {
                    viewModel.dispatchUiEvent(RetryEvent)
                }
                else -> Unit
            }
        }
    }

    /**
     * The visibility toggle is posted to the app bar's message queue, so it runs after the current
     * resume work rather than during it.
     */
    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global MenuLandingPageFragment")
        // Toggle the app bar's visibility so it is redrawn
        appBarLayout.post {
            appBarLayout.visibility = View.INVISIBLE
            appBarLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The cuisines string is parsed as HTML. API 24 and above use FROM_HTML_MODE_LEGACY; older
     * devices use the deprecated one-argument overload, which is the only one they have.
     */
    override fun setCuisines(cuisines: String) {
        requireView().findViewById<TextView>(R.id.cuisinesTextView).apply {
            visibility = View.VISIBLE
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(cuisines, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(cuisines)
            }
        }
    }

    /**
     * If the loader reports failure, the callback swaps in the grey placeholder drawable instead
     * of leaving the image view empty.
     */
    override fun setHeaderImage(restaurantId: Long, primaryCuisine: String) {
        imageLoader.loadRestaurantImage(requireView().findViewById<ImageView>(R.id.expandedImage), restaurantId, primaryCuisine) { success ->
            if (!success) usePlaceHolderHeaderImage()
        }
    }

    /**
     * Rounds all four corners with the configured radius, zero margin and a border width. Any load
     * error falls back to default_logo.
     */
    override fun setLogo(url: String) {
        val logoBorderWidth = resources.getDimensionPixelSize(R.dimen.logo_border_width)
        val logoRoundedCornerRadius = resources.getDimensionPixelSize(R.dimen.logo_rounded_corner_radius)
        val transformation = RoundedCornersTransformation(requireContext(),
                logoRoundedCornerRadius, 0, RoundedCornersTransformation.CornerType.ALL, logoBorderWidth)
        picasso.load(url)
                .transform(transformation)
                .error(R.drawable.default_logo)
                .into(requireView().findViewById<ImageView>(R.id.restaurantIconImageView))
    }

    override fun setRestaurantName(name: String) {
        requireView().findViewById<TextView>(R.id.restaurantNameTextView).apply {
            text = name
        }
    }

    /**
     * mutate() gives this drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. The icon and the text share one colour.
     */
    override fun setServiceInfo(serviceInfo: String, @DrawableRes drawableRes: Int, @ColorRes colourRes: Int) {
        val drawable = ContextCompat.getDrawable(context!!, drawableRes)?.apply {
            mutate().setTint(ResourcesCompat.getColor(resources, colourRes, context!!.theme))
        }
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(requireView().findViewById(R.id.serviceInfoChipTextView),
                drawable, null, null, null)
        requireView().findViewById<TextView>(R.id.serviceInfoChipTextView).apply {
            setTextColor(ResourcesCompat.getColor(resources, colourRes, requireContext().theme))
            text = serviceInfo
            visibility = View.VISIBLE
        }
    }

    /**
     * Stores the contact details for the allergens click handler and the category screen, then
     * reveals the allergen container.
     */
    override fun showAllergensButton(phoneNumber: String, allergenUrl: String) {
        restaurantPhoneNumber = phoneNumber
        restaurantAllergenUrl = allergenUrl
        requireView().findViewById<View>(R.id.allergenContainer).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Opens the basket with no enter animation, through the isReorder flag.
     */
    override fun showBasketReorder() {
        showBasket(true)
    }

    /**
     * Setting layoutParams again makes the scroll view lay itself out with the new grid_64 bottom
     * margin, which keeps room for the visible tray. hideBasketTray sets the margin back to
     * grid_0.
     */
    override fun showBasketTray() {
        requireView().findViewById<View>(R.id.basketTray).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_64)
            this.layoutParams = layoutParams
        }
    }

    /**
     * While a deep link is resolving, only the full-screen progress bar is visible.
     * hideDeepLinkProgress reverses all three visibility changes.
     */
    override fun showDeepLinkProgress() {
        requireView().findViewById<ColoredDrawableProgressBar>(R.id.fullScreenProgressBar).apply {
            visibility = View.VISIBLE
        }
        appBarLayout.visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            visibility = View.GONE
        }
    }

    override fun showNewBadge() {
        requireView().findViewById<TextView>(R.id.newBadge).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Sets the content first and then animates the card in after the card's own ANIMATION_DELAY.
     */
    override fun showNoticeCard(title: String, description: String, @ColorRes cardColour: Int) {
        noticeCard.setCardData(title, description, cardColour)
        noticeCard.showCard(MenuLandingPageNoticeCard.ANIMATION_DELAY)
    }

    /**
     * Category placeholders come from the adapter. The service info and cuisine shimmers each
     * follow their own flag.
     */
    override fun showPlaceHolders(recyclerItems: Boolean, serviceInfo: Boolean, cuisineInfo: Boolean) {
        (recyclerView.adapter as LandingPageAdapter).showCategoryPlaceHolders()
        requireView().findViewById<ShimmerLayout>(R.id.serviceInfoPlaceHolder).visibility = if (serviceInfo) View.VISIBLE else View.GONE
        requireView().findViewById<ShimmerLayout>(R.id.cuisinesPlaceHolder).visibility = if (cuisineInfo) View.VISIBLE else View.GONE
    }

    override fun showRatingAverage(ratingAverage: Float) {
        requireView().findViewById<QuarterRatingBar>(R.id.ratingBar).setRating(ratingAverage)
    }

    /**
     * Stores the count that the reviews button checks, then shows it as plain digits, for example
     * 1234 shown as "1234".
     */
    override fun showRatingCount(ratingCount: Long) {
        this.ratingCount = ratingCount
        requireView().findViewById<TextView>(R.id.ratingBarCountTextView).apply {
            visibility = View.VISIBLE
            text = ratingCount.toString()
        }
    }

    override fun showRestaurantNote(note: String) {
        requireView().findViewById<RestaurantNote>(R.id.restaurantNote).apply {
            visibility = View.VISIBLE
            text = note
        }
    }

    /**
     * Both colours are resolved colour values, not resource ids. The tint is applied to the tag's
     * existing background drawable.
     */
    override fun showRestaurantTag(text: String, backgroundColor: Int, textColor: Int) {
        requireView().findViewById<TextView>(R.id.restaurantTag).apply {
            visibility = View.VISIBLE
            this.text = text
            setTextColor(textColor)
            DrawableCompat.setTint(background, backgroundColor)
        }
    }

    /**
     * The badge and the offer label are shown together; hideTopLevelOffer hides both.
     */
    override fun showTopLevelOffer(offer: String) {
        requireView().findViewById<TextView>(R.id.offerBadge).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.offerLabel).apply {
            visibility = View.VISIBLE
            text = offer
        }
    }

    /**
     * Uses view? rather than requireView(), so a call that arrives after the view is destroyed,
     * such as a late image loader callback, does nothing instead of throwing.
     */
    override fun usePlaceHolderHeaderImage() {
        view?.findViewById<ImageView>(R.id.expandedImage)?.apply { setImageDrawable(createPlaceholderDrawable()) }
    }

    override fun usePlaceHolderLogo() {
        requireView().findViewById<ImageView>(R.id.restaurantIconImageView).setImageResource(R.drawable.default_logo)
    }

    override fun hideBasketTray() {
        requireView().findViewById<View>(R.id.basketTray).apply {
            visibility = View.GONE
        }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_0)
            this.layoutParams = layoutParams
        }
    }

    override fun hideDeepLinkProgress() {
        requireView().findViewById<ColoredDrawableProgressBar>(R.id.fullScreenProgressBar).apply {
            visibility = View.GONE
        }
        appBarLayout.visibility = View.VISIBLE
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideNewBadge() {
        requireView().findViewById<TextView>(R.id.newBadge).apply {
            visibility = View.GONE
        }
    }

    override fun hideNoticeCard() {
        noticeCard.hideCard()
    }

    override fun hidePlaceHolders(serviceInfo: Boolean, cuisineInfo: Boolean) {
        requireView().findViewById<ShimmerLayout>(R.id.cuisinesPlaceHolder).visibility = View.GONE
        requireView().findViewById<ShimmerLayout>(R.id.serviceInfoPlaceHolder).visibility = View.GONE
    }

    override fun hideRatingCount() {
        requireView().findViewById<TextView>(R.id.ratingBarCountTextView).apply {
            visibility = View.GONE
        }
    }

    override fun hideRestaurantNote() {
        requireView().findViewById<RestaurantNote>(R.id.restaurantNote).apply {
            visibility = View.GONE
        }
    }

    override fun hideRestaurantTag() {
        requireView().findViewById<TextView>(R.id.restaurantTag).apply {
            visibility = View.GONE
        }
    }

    override fun hideTopLevelOffer() {
        requireView().findViewById<TextView>(R.id.offerBadge).apply {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.offerLabel).apply {
            visibility = View.GONE
        }
    }

    /**
     * Creates a new PlaceholderDrawable on each call, with a grey5 background.
     */
    private fun createPlaceholderDrawable(): Drawable {
        val placeholderDrawable = PlaceholderDrawable(resources)
        placeholderDrawable.backgroundColor = requireContext().getColorCompat(R.color.grey5)
        return placeholderDrawable
    }

    /**
     * Returns "" both for a null payload and for a payload without KEY_URL.
     */
    private fun extractUrlFromPayload(payload: Bundle?) = payload?.getString("KEY_URL", "") ?: ""

    /**
     * Opened from a deep link: navigate up through MenuUpStackNavigator. Otherwise: simply finish
     * the activity.
     */
    private fun handleBackNavigation() {
        if (arguments!!.getBoolean("Dispatcher.DeepLink")) {
            MenuUpStackNavigator(requireActivity()).navigateUp()
        } else {
            requireActivity().finish()
        }
    }

    private fun navigateHome() = homeDispatcher.goToHomeScreen(activity!!, false)

    /**
     * Analytics and navigation observers are tied to the fragment's lifecycle, and the data
     * observers to the view's lifecycle. Because onActivityCreated runs again when the view is
     * recreated, the analytics observers are removed first so a view-menu event is not logged
     * twice.
     */
    private fun observeViewModel() {
        viewModel.displayAnalyticsViewMenuData.removeObservers(this)
        viewModel.displayAnalyticsViewMenuData.observe(this, Observer {
            if (it != null) {
                eventLogger.logEvent(getViewMenuEvent(it))
            }
        })
        // Each navigation event becomes a dialog, a fragment transaction or another screen. A null
        // wrapper or null content is skipped, and unknown event types fall through to Unit.
        viewModel.navigationEvent.observe(this, Observer {
            it?.contentIfNotHandled?.let { event ->
                when (event) {
                    is GoToReviewsScreenEvent -> openReviews(event.reviewsData)
                    is GoToAllergenScreenEvent -> showAllergenDialog(event.phoneNumber, event.allergenUrl)
                    is GoToTempOfflineScreenEvent -> showTempOfflineDialog()
                    is GoToOpenForCollectionOnlyScreenEvent -> showCollectionOnlyDialog(event.category)
                    is GoToCollectionNowDeliveryLaterScreenEvent -> showCollectionNowDeliveryLaterDialog(event.category, event.fromTime)
                    is GoToPreorderScreenEvent -> showPreorderDialog(event.category, event.fromDay, event.fromTime, event.isSameDay, event.isCollectionOnly, event.serviceType)
                    is GoToProductScreenEvent -> openMenuCategoryScreen(event.category.title, event.category.description, event.category.itemIds, event.category.offerBogof, event.category.offerBogohp)
                    is GoToSerpScreenWithGeoLocationEvent -> openSerpWithLatLong(event.areaId, event.latitude, event.longitude)
                    is GoToSerpScreenWithAreaIdEvent -> openSerpWithPostcode(event.areaId)
                    is GoToHomeScreenEvent -> navigateHome()
                    else -> Unit
                }
            }
        })
        // Categories and the toolbar title are set directly. The restaurant id and location are
        // kept for the info screen and category navigation, and the view binder then fills the
        // rest of the page.
        viewModel.displayMenuData.observe(viewLifecycleOwner, Observer {
            it?.let { menu ->
                updateCategories(menu.categories)
                requireView().findViewById<MenuLandingPageToolBar>(R.id.menuToolbar).title = menu.restaurantName
                restaurantLocationData = menu.location
                restaurantId = menu.restaurantId
                viewBinder.bind(menu)
            }
        })
        // Override data goes through the same view binder as the menu data.
        viewModel.displayMenuOverrideData.observe(viewLifecycleOwner, Observer {
            it?.let { override ->
                viewBinder.bind(override)
            }
        })
        viewModel.displayBasketTrayData.observe(viewLifecycleOwner, Observer {
            it?.let { tray ->
                viewBinder.bind(tray)
            }
        })
        // Each non-null error value opens the error dialog, whose tertiary button dispatches
        // RetryEvent.
        viewModel.errorMessageData.observe(viewLifecycleOwner, Observer {
            it?.let { errorMessageData ->
                showErrorDialog(errorMessageData)
            }
        })
    }

    /**
     * Height is grid_72 plus the status bar height. For example, 216 px plus 63 px gives a 279 px
     * scrim.
     */
    private fun setupHeaderScrim() {
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        requireView().findViewById<View>(R.id.headerScrim).layoutParams = requireView().findViewById<View>(R.id.headerScrim).layoutParams.also {
            it.height = resources.getDimensionPixelSize(R.dimen.grid_72) + resources.getStatusBarHeight()
        }
    }

    private fun showNoReviewsSnackBar() {
        StyledSnackBar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                "No reviews available at this moment", Snackbar.LENGTH_LONG).show()
    }

    /**
     * The info screen opens only when both the id and the location are known; otherwise a toast
     * explains that info is unavailable.
     */
    private fun showRestaurantInfo() {
        if (canShowRestaurantInfo()) {
            restaurantId?.let { id ->
                restaurantLocationData?.let { location ->
                    infoDispatcher.goToRestaurantInfoScreen(requireContext(), id, location.address, location.postcode,
                            location.city, location.latitude, location.longitude)
                }
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.info_temporarily_disabled), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * An empty id string counts as missing, just like null.
     */
    private fun canShowRestaurantInfo(): Boolean {
        return !(restaurantId.isNullOrEmpty() || restaurantLocationData == null)
    }

    private fun updateCategories(categories: List<DisplayCategory>) {
        (recyclerView.adapter as LandingPageAdapter).setCategories(categories)
    }

    /**
     * The restaurant id arrives as a String and is converted with toLong, so it must be numeric or
     * toLong throws NumberFormatException.
     */
    private fun openReviews(reviewsData: DisplayReviews) {
        reviewsDispatcher.goToReviewsScreen(requireContext(), reviewsData.restaurantId.toLong(), reviewsData.restaurantName,
                reviewsData.ratingCount, reviewsData.ratingAverage.toDouble(), false)
    }

    /**
     * Each show method below logs its view event, then builds the dialog through DialogBuilder
     * with this fragment as the callback, so button clicks return to the onDialog methods above.
     * The error dialog logs nothing.
     */
    private fun showAllergenDialog(phoneNumber: String, allergenUrl: String) {
        eventLogger.logEvent(getAllergensDialogEvent(phoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "view_dialog"))
        DialogBuilder(requireContext(), fragmentManager).showAllergenDialog(crashLogger, phoneNumber, allergenUrl, this)
    }

    private fun showTempOfflineDialog() {
        eventLogger.logEvent(getTempOfflineDialogViewEvent())
        DialogBuilder(requireContext(), fragmentManager).showTempOfflineDialog(this)
    }

    private fun showCollectionOnlyDialog(category: DisplayCategory) {
        eventLogger.logEvent(getCollectionOnlyDialogViewEvent())
        DialogBuilder(requireContext(), fragmentManager).showOpenForCollectionOnlyDialog(category, this)
    }

    private fun showCollectionNowDeliveryLaterDialog(category: DisplayCategory, fromTime: String) {
        eventLogger.logEvent(getDeliveryLaterDialogViewEvent())
        DialogBuilder(requireContext(), fragmentManager).showCollectionNowDeliveryLaterDialog(category, fromTime, this)
    }

    private fun showPreorderDialog(category: DisplayCategory, fromDay: DayOfWeek, fromTime: String, isSameDay: Boolean, isCollectionOnly: Boolean, serviceType: ServiceType) {
        eventLogger.logEvent(getOpenLaterDialogViewEvent())
        DialogBuilder(requireContext(), fragmentManager).showPreorderDialog(category, fromDay, fromTime, isSameDay, isCollectionOnly, serviceType, this)
    }

    private fun showErrorDialog(error: DisplayError) {
        DialogBuilder(requireContext(), fragmentManager).showErrorDialog(error, this)
    }

    /**
     * Does nothing when there is no fragment manager. The four animations are, in order, enter,
     * exit, pop-enter and pop-exit, so the category screen slides in from the right and slides
     * back out when popped. restaurantId is read with !!, so menu data must already have arrived.
     */
    private fun openMenuCategoryScreen(title: String, description: String, menuItemsIds: List<String>, offerBogof: Boolean, offerBogohp: Boolean) {
        fragmentManager?.let {
            it
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.no_anim,
                            R.anim.no_anim,
                            R.anim.slide_out_right
                    )
                    .replace(R.id.menu_container, MenuCategoryFragment.newInstance(title, description,
                            menuItemsIds, offerBogof, offerBogohp, restaurantPhoneNumber, restaurantId!!, restaurantAllergenUrl))
                    .addToBackStack(BACK_STACK_ROOT_TAG)
                    .commit()
        }
    }

    /**
     * A null areaId is passed on as an empty string.
     */
    private fun openSerpWithLatLong(areaId: String?, latitude: Double, longitude: Double) {
        serpDispatcher.goToRestaurantResultsScreen(activity!!, Dispatcher.Serp.Args.LatLong(latitude, longitude, areaId.orEmpty()))
    }

    /**
     * Called with the event's areaId, which is wrapped in Postcode arguments for the results
     * screen.
     */
    private fun openSerpWithPostcode(postcode: String) {
        serpDispatcher.goToRestaurantResultsScreen(activity!!, Dispatcher.Serp.Args.Postcode(postcode))
    }

    /**
     * Same transaction pattern as the category screen. A reorder skips the slide-in enter
     * animation, but popping still slides the basket out.
     */
    private fun showBasket(isReorder: Boolean = false) {
        fragmentManager?.let { fragmentManager ->
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                            if (isReorder) R.anim.no_anim else R.anim.slide_in_right,
                            R.anim.no_anim,
                            R.anim.no_anim,
                            R.anim.slide_out_right
                    )
                    .replace(R.id.menu_container, BasketFragment(isReorder))
                    .addToBackStack(BACK_STACK_ROOT_TAG)
                    .commit()
        }
    }

    companion object {

        /**
         * Back stack entry name used by both the category and the basket transactions.
         */
        const val BACK_STACK_ROOT_TAG = "root_fragment"

        /**
         * The arguments are stored in the fragment's Bundle, so they survive fragment recreation;
         * onActivityCreated and handleBackNavigation read them back.
         */
        fun newInstance(
                restaurantSeoName: String,
                locationInfo: LocationInfo,
                fromDeepLink: Boolean,
                collectionDefault: Boolean
        ): MenuLandingPageFragment {
            return MenuLandingPageFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_RESTAURANT_SEO_NAME, restaurantSeoName)
                    putBoolean(KEY_COLLECTION_TYPE_DEFAULT, collectionDefault)
                    putParcelable("ARGS_LOCATION_INFO", locationInfo)
                    putBoolean("Dispatcher.DeepLink", fromDeepLink)
                }
            }
        }
    }
}
