/*
 * Shows one order's details screen and keeps it current while the order progresses. After
 * onCreateView binds the views, onActivityCreated injects dependencies, builds the inflight
 * container and status-bar binder, and sets up the toolbar and bottom sheet. It then observes the
 * activity-scoped OrdersViewModel and passes each result to an OrderDetailsViewBinder that was
 * given this fragment as its OrderDetailsView. showContent binds the whole order and
 * showUpdatedContent rebinds only the status-related parts; both store the order in
 * viewModel.currentOrder, which the help, map-feedback and status-update paths read later. The
 * bottom sheet callbacks tie the toolbar tint, back-button colour and help lozenge to how far the
 * sheet has slid, and lifecycle calls are forwarded to the inflight container.
 */
package com.renvalio.orders.ui.orderdetails

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.RunningUiTest
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.FeedbackDispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.dispatcher.PlayStoreDispatcher
import com.renvalio.dispatcher.ReorderDispatcher
import com.renvalio.dispatcher.RestaurantDispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.error.widget.ErrorView
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature
import com.renvalio.feedback.director.LorroviaDirector
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment
import com.renvalio.helpcentre.ui.orderdetails.PersonalisedHelpEventListener
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.orders.R
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.orders.error.OrderHistoryAction
import com.renvalio.orders.ui.OrdersActivity
import com.renvalio.orders.ui.OrdersViewModel
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsView
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsViewBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusBarBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder
import com.renvalio.orders.ui.orderdetails.dialogs.PushNotificationConsentDialog
import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator
import com.renvalio.orders.ui.orderdetails.orderstatusbar.InflightContainer
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.OrderStatusBar
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider
import com.renvalio.orders.ui.orderdetails.ordertracking.drivermap.OrderTrackingActivity
import com.renvalio.orders.ui.orderdetails.widget.CustomBlockingNestedScrollView
import com.renvalio.orders.ui.orderdetails.widget.DeliveryDetailsView
import com.renvalio.orders.ui.orderdetails.widget.NewOrderStatusView
import com.renvalio.orders.ui.orderdetails.widget.NoFlingNestedScrollView
import com.renvalio.orders.ui.orderdetails.widget.NonTouchableToolbar
import com.renvalio.orders.ui.orderdetails.widget.OrderNotesView
import com.renvalio.orders.ui.orderdetails.widget.OrderSummaryView
import com.renvalio.orders.ui.orderdetails.widget.PlasticInfoView
import com.renvalio.orders.ui.orderdetails.widget.RestaurantDetailsView
import com.renvalio.orders.ui.reviews.ReviewOrderActivity
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.orders.utils.OrderEngagementEventLogger
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.orders.utils.OrdersAnalyticsBuilder
import com.renvalio.orders.utils.OrdersExperimentFacilitator
import com.renvalio.orders.utils.UserSharedPreferencesProvider
import com.renvalio.orders.viewmodel.OrdersViewModelFactory
import com.renvalio.ordersapi.events.OrderAction
import com.renvalio.ordersapi.events.OrderMapper
import com.renvalio.ordersapi.events.OrderTrack
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.ui.goneIf
import com.renvalio.widget.AnchorBottomSheetBehavior
import com.renvalio.widget.MultiView

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

//Lorrovia fields
const val LORROVIA_ORDER_STATUS_KEY = "OrderStatus"
/**
 * Keys for the custom variables map sent through sendLorroviaCampaignEvent.
 */
const val LORROVIA_DUE_DATE_KEY = "DueDate"
/**
 * The same strings are written as literal keys in the map built by setupReportMapIssueButton, so
 * changing a value here does not change that map.
 */
const val LORROVIA_ORDER_ID_KEY = "OrderId"
const val LORROVIA_LEGACY_ORDER_ID_KEY = "LegacyOrderId"
const val LORROVIA_DUE_DATE_TEXT_KEY = "DueDateText"

/**
 * Serves as its own click listener, which is registered only on the help lozenge button. It is
 * also the listener for the embedded personalised-help fragment and for restaurantDetailsBinder,
 * which onActivityCreated assigns.
 */
class OrderDetailsFragment : Fragment(), OrderDetailsView, View.OnClickListener,
    PersonalisedHelpEventListener {

    /**
     * Set in onActivityCreated and blended with whiteColor in onSlide, so the toolbar tint runs
     * from white toward this colour as the sheet covers the toolbar.
     */
    private var primaryColor: Int = 0
    private lateinit var multiView: MultiView
    private lateinit var toolbar: NonTouchableToolbar

    /**
     * Builds the error content shown in boomErrorView by showError and showLoginRequiredError,
     * each with its own action.
     */
    @Inject
    lateinit var boom: Boom

    private lateinit var orderStatusView: NewOrderStatusView

    @Inject
    lateinit var countdownTimerFeature: CountdownTimerFeature

    @Inject
    lateinit var countryOrdersConfig: CountryOrdersConfig

    @Inject
    lateinit var crashLogger: CrashLogger

    private lateinit var restaurantDetailsView: RestaurantDetailsView

    /**
     * Used only by getDueDateText to format the due date sent with the map-feedback form.
     */
    @Inject
    lateinit var dateResolver: OrdersDateTimeResolver

    /**
     * Handed to OrderStatusBarBinder when it is built in onActivityCreated.
     */
    @Inject
    lateinit var dateTimeResolver: OrdersDateTimeResolver

    @Inject
    lateinit var deliveryInfoViewBinder: DeliveryInfoViewBinder

    /**
     * Not used directly here; it is passed to the OrderDetailsViewBinder constructor.
     */
    @Inject
    lateinit var dialogTriggerCalculator: CompositeDialogTriggerCalculator
    private lateinit var deliveryDetailsView: DeliveryDetailsView

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var orderDetailsLayout: LinearLayout

    @Inject
    lateinit var feedbackDispatcher: FeedbackDispatcher
    private lateinit var orderNotesView: OrderNotesView

    @Inject
    lateinit var globalMenuFeature: GlobalMenuFeature

    @Inject
    lateinit var googleApiAvailability: GoogleApiAvailability
    private lateinit var orderSummaryView: OrderSummaryView

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration
    private lateinit var plasticInfoView: PlasticInfoView
    /**
     * Obtained from the OrdersActivity's ViewModelProvider, so it is shared with any other
     * fragment of that activity. Its currentOrder is the order this screen last showed;
     * onActivityResult and onDetach clear it.
     */
    private lateinit var viewModel: OrdersViewModel
    /**
     * Built in initViewModelAndObservers and receives every order details, status and preferences
     * result. It is also the listener passed to the push-consent and rate-app dialogs.
     */
    private lateinit var viewBinder: OrderDetailsViewBinder
    /**
     * Found in bindViews and wrapped by inflightContainer;
     * setBottomMarginInOrderStatusTimeContainer replaces its layout params.
     */
    private lateinit var inflightContainerView: View
    /**
     * Created in onActivityCreated, so every lifecycle forwarder below assumes onActivityCreated
     * has already run.
     */
    private lateinit var inflightContainer: InflightContainer

    @Inject
    lateinit var menuDispatcher: MenuDispatcher
    /**
     * Created right after inflightContainer, because it takes that container, and it needs onStop
     * and onDestroy forwarded.
     */
    private lateinit var orderStatusBarBinder: OrderStatusBarBinder

    @Inject
    lateinit var newOrderDisplayInfoProvider: NewOrderDisplayInfoProvider

    @Inject
    lateinit var notesViewBinder: NotesViewBinder
    private lateinit var bottomSheetContainer: ConstraintLayout

    @Inject
    lateinit var orderDetailsHelpFeature: OrderDetailsHelpFeature

    @Inject
    lateinit var orderEngagementEventLogger: OrderEngagementEventLogger

    @Inject
    lateinit var orderStatusHeaderBinder: OrderStatusHeaderBinder

    @Inject
    lateinit var orderSummaryViewBinder: OrderSummaryViewBinder

    @Inject
    lateinit var orderTrackingFeedbackFeature: OrderTrackingFeedbackFeature

    @Inject
    lateinit var ordersAnalyticsBuilder: OrdersAnalyticsBuilder

    @Inject
    lateinit var ordersExperimentFacilitator: OrdersExperimentFacilitator
    private lateinit var orderStatusScrollView: CustomBlockingNestedScrollView

    @Inject
    lateinit var plasticWasteInfoFeature: PlasticWasteInfoFeature

    @Inject
    lateinit var playStoreDispatcher: PlayStoreDispatcher

    /**
     * Only handed to OrderStatusBarBinder; this fragment never reads driver locations itself.
     */
    @Inject
    lateinit var pubNubDriverLocationProvider: DriverLocationProvider
    private lateinit var noFlingNestedScrollView: NoFlingNestedScrollView
    private lateinit var helpCentreLozengeButton: Button

    @Inject
    lateinit var reorderDispatcher: ReorderDispatcher

    @Inject
    lateinit var restaurantDetailsBinder: RestaurantDetailsBinder

    @Inject
    lateinit var restaurantDispatcher: RestaurantDispatcher
    private lateinit var boomErrorView: ErrorView

    @Inject
    lateinit var serpDispatcher: SerpDispatcher
    private lateinit var primaryShadow: View
    private lateinit var orderStatusBar: OrderStatusBar

    @Inject
    lateinit var lorroviaDirector: LorroviaDirector

    @Inject
    lateinit var userSharedPreferencesProvider: UserSharedPreferencesProvider
    private lateinit var reportMapIssueButton: Button

    @Inject
    lateinit var viewModelFactory: OrdersViewModelFactory
    /**
     * Internal because OrderStatusResizeListener sets its peekHeight. It is assigned only in
     * setupScrollViews, and only when the fragment's view exists at that point.
     */
    internal lateinit var bottomSheetBehavior: AnchorBottomSheetBehavior<ConstraintLayout>

    /**
     * Created on the first updatePersonalisedHelp call that does not use the lozenge position,
     * then reused. Later orders therefore only refresh it; they never rebuild it with new
     * constructor values.
     */
    private var personalisedHelpFragment: OrderDetailsPersonalisedHelpFragment? = null
    /**
     * Recomputed from the status in showContent and showUpdatedContent. It is read by the help
     * click label, the bottom sheet callback, the lozenge hiding in onSlide and the
     * personalised-help fragment's construction.
     */
    private var orderInflight: Boolean = false

    private var whiteColor: Int = 0
    /**
     * Read once from the app component when the fragment is constructed, then passed to
     * OrderDetailsViewBinder.
     */
    @RunningUiTest
    var isRunningUiTests = AppComponent.instance.runningUiTest()

    /**
     * Both !! operators throw if the fragment has no arguments or no order id, so the fragment
     * must be created through newInstance or with an equivalent bundle.
     */
    val orderId: String
        get() = arguments!!.getString(ARG_ORDER_ID)!!

    /**
     * Must run before any other method touches the lateinit view fields; onCreateView calls it,
     * which happens before onActivityCreated. It returns the same rootView it was given.
     */
    private fun bindViews(rootView: View): View {
        multiView = rootView.findViewById<View>(R.id.container_order_root) as MultiView
        toolbar = rootView.findViewById<View>(R.id.toolbar) as NonTouchableToolbar
        boomErrorView = rootView.findViewById<View>(R.id.boom_error_view) as ErrorView
        rootView.findViewById<ImageView>(R.id.order_detail_header_background)
        orderStatusView = rootView.findViewById<View>(R.id.order_status_view) as NewOrderStatusView
        restaurantDetailsView =
            rootView.findViewById<View>(R.id.restaurant_details_view) as RestaurantDetailsView
        orderDetailsLayout = rootView.findViewById<View>(R.id.layout_order_details) as LinearLayout
        deliveryDetailsView =
            rootView.findViewById<View>(R.id.delivery_details_view) as DeliveryDetailsView
        orderNotesView = rootView.findViewById<View>(R.id.order_notes_view) as OrderNotesView
        orderSummaryView = rootView.findViewById<View>(R.id.order_summary_view) as OrderSummaryView
        plasticInfoView = rootView.findViewById<View>(R.id.plastic_info_view) as PlasticInfoView
        inflightContainerView = rootView.findViewById(R.id.inflight_container)
        rootView.findViewById<SwipeRefreshLayout>(R.id.order_status_swipe_layout)
        orderStatusBar = rootView.findViewById<View>(R.id.order_status_bar) as OrderStatusBar
        reportMapIssueButton = rootView.findViewById<View>(R.id.report_map_issue_button) as Button
        helpCentreLozengeButton = rootView.findViewById<View>(R.id.button_helpcentre) as Button
        // Routes taps to onClick, which checks the view id before opening the help centre.
        helpCentreLozengeButton.setOnClickListener(this)
        primaryShadow = rootView.findViewById(R.id.primary_shadow)
        bottomSheetContainer = rootView.findViewById<View>(R.id.container_bottom_sheet) as ConstraintLayout
        noFlingNestedScrollView =
            rootView.findViewById<View>(R.id.order_timeline_scrollvieworder_timeline_scrollview) as NoFlingNestedScrollView
        val topScrollViewShadow = rootView.findViewById<View>(R.id.top_scrollview_shadow)
        orderStatusScrollView =
            rootView.findViewById<View>(R.id.order_status_scrollview) as CustomBlockingNestedScrollView
        // Shows the top shadow only while the status scroll view is scrolled down. For example,
        // scrollY 0 makes it GONE and scrollY 12 makes it VISIBLE.
        orderStatusScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            topScrollViewShadow.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        })
        return rootView
    }

    /**
     * Used as the screen value for both the screen event and the help click event, so confirmation
     * and ordinary detail views are reported separately.
     */
    private val screenName: String
        get() = if (isOrderConfirmation) {
            "/orders/confirmed"
        } else {
            "/orders/order"
        }

    private fun logHelpClickEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "click_help")
            .addData("eventLabel", if (orderInflight) "order_in_progress" else "order_complete")
            .addData("screen", screenName)
            .build())

        // Uses the order last stored by showContent or showUpdatedContent and opens the help
        // centre with that order wrapped.
        val order = viewModel.currentOrder
        val orderWrapper = OrderWrapper.mapFromOrder(order, newOrderDisplayInfoProvider)
        startActivity(HelpCentreIntentCreator.newHelpCentreActivityWithOrder(context, orderWrapper))
    }

    /**
     * Reads the flag that newInstance stores with putSerializable under the same string as
     * IS_DUAL_PANE. The cast throws if the key is missing.
     */
    private fun isDualPane() = arguments!!.get("isDualPane") as Boolean

    /**
     * Evaluated once, when InflightContainer is constructed; later changes in Play services state
     * are not seen by it.
     */
    private fun isGooglePlayAvailable(): Boolean {
        return googleApiAvailability.isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
    }

    private fun logScreenEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", screenName)
            .build())
    }

    /**
     * Requires viewModelFactory to be injected first, which is why onActivityCreated calls it
     * last. The observers are bound to this fragment's lifecycle, so LiveData delivers results
     * only while the fragment is at least started.
     */
    private fun initViewModelAndObservers() {
        val orderActivity = activity as OrdersActivity
        viewModel = ViewModelProviders.of(orderActivity, viewModelFactory).get(OrdersViewModel::class.java)

        viewBinder = OrderDetailsViewBinder(
            this, eventLogger, dialogTriggerCalculator, crashLogger, orderEngagementEventLogger,
            userSharedPreferencesProvider, ordersAnalyticsBuilder, countryOrdersConfig, isRunningUiTests
        )

        // Null results are ignored, so a null posted to orderDetails leaves the screen as it is.
        viewModel.orderDetails.observe(this, Observer { detailsResult ->
            if (detailsResult != null) {
                viewBinder.bindOrderDetails(detailsResult, orderId)
            }
        })

        // Status updates are dropped while no current order is stored. This covers the time before
        // the first showContent and after onActivityResult or onDetach clears it.
        viewModel.orderStatus.observe(this, Observer { statusResult ->
            if (statusResult != null) {
                val order = viewModel.currentOrder
                if (order != null) {
                    viewBinder.bindOrderStatusUpdate(statusResult, orderId, order)
                }
            }
        })
    }

    /**
     * In single-pane mode the back arrow is recoloured for the error background before the error
     * view becomes active. In dual-pane mode only the shadow and the active view change.
     */
    private fun showErrorView() {
        if (!isDualPane()) {
            updateBackButtonColor(ContextCompat.getColor(requireContext(), R.color.background_order_status_bar))
        }
        hideBlueShadow()
        multiView.setActiveView(R.id.boom_error_view)
    }

    private fun logMapClickEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "collection_map")
            .addData("eventExtra", "link_external_map")
            .build()
        )
    }

    /**
     * The click listener is attached only if the feature check passes during onActivityCreated;
     * toggling the feature later does not attach or remove it.
     */
    private fun setupReportMapIssueButton() {
        if (isReportMapIssueButtonEnabled) {
            reportMapIssueButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val order = viewModel.currentOrder
                    // The order!! throws if the button is tapped while no current order is stored.
                    // The map's values feed the feedback form: the internal id, the friendly id,
                    // the raw due date, the status and the formatted due date text.
                    val intent = feedbackDispatcher.createFeedbackIntent(
                        requireContext(), countryOrdersConfig.lorroviaTrackingMapFormId!!,
                        hashMapOf(
                            "LegacyOrderId" to order!!.id,
                            "OrderId" to order.friendlyId,
                            "DueDate" to order.statusInfo.currentDueDate,
                            "OrderStatus" to order.statusInfo.status,
                            "DueDateText" to getDueDateText(order)
                        )
                    )
                    startActivity(intent)
                    eventLogger.logEvent(
                        TrackingEvent.builder()
                            .setType("Simple")
                            .addData("eventCategory", "engagement")
                            .addData("eventAction", "driver_tracking_map")
                            .addData("eventLabel", "click_map_feedback")
                            .build()
                    )
                }
            })
        }
    }

    private fun setupScrollViews() {
        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        val rootView = view
        // Runs only if the fragment's view already exists. Otherwise bottomSheetBehavior stays
        // uninitialised and any later access to it throws.
        rootView?.let {
            bottomSheetBehavior = AnchorBottomSheetBehavior.from(bottomSheetContainer)
            bottomSheetBehavior.addBottomSheetCallback(object : AnchorBottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(v: View, newState: Int) {
                    // When the order is not in flight and the map is contracted, state changes are
                    // ignored completely, so the gripper and map stay as they are.
                    if (!orderInflight &&
                        orderStatusBar.isMapContracted()) {
                        return
                    }
                    when (newState) {
                        // State 5 is the value setBottomSheetBehaviorCollapsedState assigns. With
                        // the map contracted, it animates the timeline scroll back to 0 and shows
                        // the gripper.
                        5 -> if (orderStatusBar.isMapContracted()) {
                            ObjectAnimator
                                    .ofInt(noFlingNestedScrollView, "scrollY", noFlingNestedScrollView.scrollY, 0)
                                    .start()
                            orderStatusView.displayGripperView()
                        }

                        // In state 4 the gripper is hidden, and an expanded map is contracted.
                        4 -> {
                            orderStatusView.hideGripperView()
                            if (!orderStatusBar.isMapContracted()) {
                                inflightContainer.contractMap()
                            }
                        }

                        // State 3 is the value setBottomSheetBehaviorInitialState assigns. It
                        // animates the contracted map to the current status, or contracts the map
                        // if it is expanded.
                        3 -> if (orderStatusBar.isMapContracted()) {
                            inflightContainer.animateToCurrentStatus()
                        } else {
                            inflightContainer.contractMap()
                        }
                        else -> orderStatusView.displayGripperView()
                    }
                }

                override fun onSlide(v: View, slideOffset: Float) {
                    // The fraction of the toolbar height covered by the sheet's top edge, with
                    // negative overlap clamped to 0. With a 56 px toolbar, v.y 56 or more gives 0,
                    // v.y 28 gives 0.5 and v.y 0 gives 1.
                    val scaleFactor = Math.max(toolbar.height - v.y, 0f) / toolbar.height
                    // A scaleFactor of 0 gives pure white and 1 gives pure primaryColor, so the
                    // back arrow darkens as the sheet covers the toolbar.
                    val toolbarColor = ColorUtils.blendARGB(whiteColor, primaryColor, scaleFactor)
                    if (!isDualPane()) {
                        updateBackButtonColor(toolbarColor)
                        if (!orderInflight) {
                            // Only for orders that are not in flight: the help lozenge is hidden
                            // once more than half the toolbar is covered and shown again below
                            // that.
                            helpCentreLozengeButton.goneIf(scaleFactor > 0.5f)
                        }
                    }
                    // Uses the same fraction for the toolbar background alpha, so the toolbar goes
                    // from transparent to opaque as the sheet reaches it.
                    updateToolBarTransparency(scaleFactor)
                }
            })
            val resources = it.resources
            // The sheet anchors where the hero image ends, less the fan view. For example, a 300
            // px hero and a 40 px fan give an anchor of 260 px, which both the sheet and the
            // blocking scroll view receive.
            val anchorPoint = resources.getDimensionPixelSize(R.dimen.orders_hero_image_height) -
                    resources.getDimensionPixelSize(R.dimen.orders_fan_view_height)
            bottomSheetBehavior.setAnchorPoint(anchorPoint)
            orderStatusScrollView.setAnchorPoint(anchorPoint)
            // Whenever the status view reports a new height, the listener updates the inflight
            // margin, the sheet peek height and the summary minimum height.
            orderStatusView.orderStatusViewListener = OrderStatusResizeListener(it, this)
        }
    }

    private fun setupToolbar() {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        if (!isDualPane()) {
            updateBackButtonColor(ContextCompat.getColor(requireContext(), R.color.white))
            // The navigation click is wired only in single-pane mode, and it delegates to the
            // activity's back handling.
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    (this@OrderDetailsFragment.activity as AppCompatActivity).onBackPressed()
                }
            })
        }

        // A white background with alpha 0 starts the toolbar fully transparent; onSlide then
        // raises the alpha through updateToolBarTransparency.
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        updateToolBarTransparency(0f)
        toolbar.visibility = View.VISIBLE
    }

    /**
     * The plastic info view is shown only when the feature is enabled and the country config has a
     * URL. Nothing here hides it again.
     */
    private fun updatePlasticWasteInfo() {
        if (plasticWasteInfoFeature.isFeatureEnabled()) {
            val countrySpecificPlasticWasteInfoUrl = countryOrdersConfig.plasticWasteInfoURL
            if (countrySpecificPlasticWasteInfoUrl != null) {
                plasticInfoView.setURL(countrySpecificPlasticWasteInfoUrl)
                plasticInfoView.setVisibility(true)
            }
        }
    }

    /**
     * Once the content container is active, the spinner is not shown again, so a refresh keeps the
     * current content on screen.
     */
    override fun displayFullScreenProgress() {
        if (!multiView.isActiveView(R.id.container_content)) {
            multiView.setActiveView(R.id.container_progress)
        }
    }

    /**
     * Clears the icon rather than hiding the toolbar; updateBackButtonColor loads the drawable
     * again the next time it runs with the map contracted.
     */
    override fun hideBackButton() {
        toolbar.navigationIcon = null
        toolbar.invalidate()
    }

    override fun hideBlueShadow() {
        primaryShadow.visibility = View.GONE
    }

    override fun hideReportMapIssueButton() {
        reportMapIssueButton.visibility = View.GONE
    }

    /**
     * getBoolean returns false when the key is absent, but the !! still throws if there is no
     * arguments bundle.
     */
    override val isOrderConfirmation: Boolean
        get() = arguments!!.getBoolean(ARG_IS_ORDER_CONFIRMATION)

    /**
     * True only when the feature is enabled and the country config has a non-null, non-empty
     * tracking-map form id.
     */
    override val isReportMapIssueButtonEnabled: Boolean
        get() = orderTrackingFeedbackFeature.isFeatureEnabled() && !countryOrdersConfig.lorroviaTrackingMapFormId.isNullOrEmpty()

    override fun navigateToMenu(
        friendlyOrderId: String, restaurantId: String, restaurantSeoName: String?,
        restaurantName: String, restaurantLogoUrl: String, postcode: String,
        isSearchPosition: Boolean, latitude: Double?, longitude: Double?, deliveryPostcode: String
    ) {
        val orderItemLabel = ordersAnalyticsBuilder.getOrderItemLabel(restaurantId, friendlyOrderId)
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "view_menu_button_clicked")
            .addData("eventExtra", orderItemLabel)
            .build()
        )
        // With the global menu enabled, the menu is opened by SEO name and postcode is not used.
        // Otherwise the restaurant screen needs a numeric id, and parseLong throws
        // NumberFormatException if restaurantId is not numeric.
        if (globalMenuFeature.isGlobalMenuEnabled()) {
            menuDispatcher.goToMenuScreenFromOrder(
                requireContext(), restaurantSeoName, restaurantName, restaurantLogoUrl,
                deliveryPostcode, isSearchPosition, latitude, longitude
            )
        } else {
            restaurantDispatcher.goToRestaurantScreen(
                requireContext(), java.lang.Long.parseLong(restaurantId), restaurantSeoName,
                postcode, latitude, longitude, deliveryPostcode
            )
        }
    }

    override fun navigateToPlayStore() {
        playStoreDispatcher.goToPlayStore(activity!!)
    }

    /**
     * The reorder screen is opened before the reorder tracking event is logged.
     */
    override fun navigateToReOrder(order: Order) {
        reorderDispatcher.goToReorderScreen(
            requireContext(), order.id, order.friendlyId,
            order.restaurantInfo.id, order.restaurantInfo.seoName, false
        )
        eventLogger.logEvent(
            OrderMapper.toTrackingEvent(OrderTrack("/orders/order", OrderAction.REORDER, "order_details", -1, order))
        )
    }

    override fun navigateToReviewOrder(orderId: String, restaurantId: String, isDelivery: Boolean) {
        // The review result comes back to onActivityResult through RATE_ORDER_REQUEST_CODE.
        startActivityForResult(
            ReviewOrderActivity.getReviewOrderActivityIntent(
                requireActivity(), orderId,
                restaurantId, isDelivery, false
            ), RATE_ORDER_REQUEST_CODE
        )
    }

    override fun navigateToSerp(postcode: String) {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/orders/order")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "click_find_new_restaurant")
            .build())

        serpDispatcher.goToRestaurantResultsScreen(requireActivity(), Dispatcher.Serp.Args.Postcode(postcode))
    }

    override fun onActionButtonLoaded(height: Int) {
        // Only when the help fragment sits in the bottom container, the status scroll view is
        // animated down by the button's height so the button comes into view. For example, scrollY
        // 100 with height 48 animates from 100 to 148.
        if (getPersonalisedHelpContainerId() == R.id.fragment_personalised_help_bottom) {
            ObjectAnimator
                .ofInt(
                    orderStatusScrollView, "scrollY", orderStatusScrollView.scrollY,
                    orderStatusScrollView.scrollY + height
                )
                .start()
        }
    }

    override fun onActionButtonTitleClicked() {
        // Asks the sheet container to lay out again after the help title is tapped.
        bottomSheetContainer.requestLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        primaryColor = ContextCompat.getColor(requireContext(), R.color.icon_default_tint)
        (activity as OrdersActivity).ordersComponent.inject(this)

        inflightContainer = InflightContainer(
            inflightContainerView, this, countdownTimerFeature, isGooglePlayAvailable()
        )

        orderStatusBarBinder = OrderStatusBarBinder(
            inflightContainer, pubNubDriverLocationProvider, dateTimeResolver, eventLogger, resources
        )
        restaurantDetailsBinder.listener = this
        setupReportMapIssueButton()
        setupToolbar()
        setupScrollViews()
        initViewModelAndObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful review the stored order is cleared. The status observer then ignores
        // updates until the refresh started in onResume reaches showContent and stores an order
        // again.
        if (requestCode == RATE_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.currentOrder = null
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button_helpcentre) {
            logHelpClickEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned view.
        val rootView = inflater.inflate(R.layout.orders_fragment_order_details, container, false)
        bindViews(rootView)
        return rootView
    }

    override fun onDestroy() {
        inflightContainer.onDestroy()
        orderStatusBarBinder.onDestroy()
        super.onDestroy()
    }

    /**
     * Clears the shared order in the activity-scoped view model, so a fragment attached later does
     * not start with this order.
     */
    override fun onDetach() {
        viewModel.currentOrder = null
        super.onDetach()
    }

    override fun onFlowFinished() {
    }

    override fun onLowMemory() {
        inflightContainer.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapContracted() {
        orderStatusBarBinder.updateOrderAfterContractingMap()
    }

    override fun onPause() {
        inflightContainer.onPause()
        super.onPause()
    }

    override fun onRefreshOrder() {
        refreshOrder()
    }

    /**
     * Refreshes on every resume, including the return from the review screen or the help centre,
     * so the order is reloaded each time the screen is shown again.
     */
    override fun onResume() {
        super.onResume()
        inflightContainer.onResume()
        refreshOrder()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        inflightContainer.onSaveInstanceState(outState)
    }

    override fun onScreenDismissed() {
        logScreenEvent()
    }

    /**
     * Logs a screen event on every start; onScreenDismissed logs the same event.
     */
    override fun onStart() {
        super.onStart()
        logScreenEvent()
        inflightContainer.onStart()
    }

    override fun onStop() {
        inflightContainer.onStop()
        orderStatusBarBinder.onStop()
        super.onStop()
    }

    /**
     * Requests fresh data for this fragment's order id; the results come back through the
     * observers registered in initViewModelAndObservers.
     */
    override fun refreshOrder() {
        viewModel.updateOrderData(orderId)
    }

    /**
     * Stops the sheet from going below its anchor and makes the status scroll view block
     * scrolling. Nothing in this class undoes either setting.
     */
    override fun restrictScrollBehavior() {
        bottomSheetBehavior.canScrollBelowAnchor = false
        orderStatusScrollView.shouldBlock = true
    }

    override fun sendCollapsedMapEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "driver_tracking_map")
            .addData("eventExtra", "click_close_map")
            .build()
        )
    }

    override fun sendExpandedMapEvent() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "driver_tracking_map")
            .addData("eventExtra", "click_open_map")
            .addData("screen", "/orders/order")
            .build()
        )
    }

    override fun sendLorroviaCampaignEvent(customVariables: HashMap<String, Any>) {
        // Without a configured campaign id, an error is logged and no campaign is shown. Otherwise
        // the campaign is scheduled 2000 ms later with the given custom variables.
        val campaignId = countryOrdersConfig.lorroviaOrderDetailsCampaignId
        if (campaignId == null) {
            Logger.e("/!\\/!\\ LORROVIA CAMPAIGN NOT CONFIGURED /!\\/!\\")
            return
        }
        lorroviaDirector.showCampaignDelayed(
            requireContext(), requireFragmentManager(), customVariables,
            TimeUnit.SECONDS.toMillis(2), campaignId
        )
    }

    override fun setBottomSheetBehaviorCollapsedState() {
        // 5 is also the state the sheet callback handles by scrolling the timeline to the top and
        // showing the gripper.
        bottomSheetBehavior.state = 5
    }

    override fun setBottomSheetBehaviorInitialState() {
        // 3 is also the state the sheet callback handles by animating or contracting the map.
        bottomSheetBehavior.state = 3
    }

    fun setSummaryMinimumHeight() {
        // Each call adds a one-shot listener that removes itself after the first layout, so the
        // minimum height is computed from measured sizes once per call.
        orderDetailsLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Fills the space left below the status view. For example, a 1800 px multiView, a
                // 600 px status view and a 40 px fan give a minimum height of 1160 px.
                orderDetailsLayout.minimumHeight = multiView.measuredHeight -
                        orderStatusView.measuredHeight -
                        resources.getDimensionPixelSize(R.dimen.orders_fan_view_height)
                orderDetailsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun showBackButton() {
        updateBackButtonColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun showBlueShadow() {
        primaryShadow.visibility = View.VISIBLE
    }

    override fun showContent(order: Order) {
        // Stores the order before anything else, so the help, map-feedback and status-update paths
        // see it as soon as content starts binding.
        viewModel.currentOrder = order
        viewModel.initPubNubUpdates(order)

        helpCentreConfiguration.setCurrentOrderWrapper(OrderWrapper.mapFromOrder(order, newOrderDisplayInfoProvider))
        orderStatusHeaderBinder.bind(order, orderStatusView)
        bindOrderTracking(order)
        restaurantDetailsBinder.bindOrderStatusInfo(order, restaurantDetailsView)
        restaurantDetailsBinder.bindReviewInfo(order, restaurantDetailsView)
        restaurantDetailsBinder.bindRestaurantDetails(order, restaurantDetailsView)
        deliveryInfoViewBinder.bind(order, deliveryDetailsView)
        notesViewBinder.bind(order, orderNotesView)
        updatePlasticWasteInfo()

        // The summary is bound only once; later showContent calls leave the summary and the
        // details layout as they already are.
        if (!orderSummaryViewBinder.isViewBound) {
            orderSummaryViewBinder.bind(order, orderSummaryView)
            orderDetailsLayout.visibility = View.VISIBLE
        }

        orderStatusBarBinder.bind(order)
        // Updated after the status bar is bound and before updatePersonalisedHelp, which passes it
        // to a newly created help fragment.
        orderInflight = OrderStatusUtils.isInFlight(order.statusInfo.status)

        updatePersonalisedHelp(order)
        // Switches to the content container last, after every binder has run.
        multiView.setActiveView(R.id.container_content)
    }

    /**
     * The status header of an order out for delivery with tracking data opens the full-screen driver map, for the
     * country and environment this fragment was given.
     */
    private fun bindOrderTracking(order: Order) {
        val tracking = order.statusInfo.tracking
        // When there is no tracking, or the status is not one that shows the map, any listener
        // from an earlier bind is removed and the header stops being clickable.
        if (tracking == null || !StatusBarConfig.shouldShowMapForDeliveryOrders(OrderStatus.fromValue(order.statusInfo.status))) {
            orderStatusView.setOnClickListener(null)
            orderStatusView.isClickable = false
            return
        }
        // The listener captures this order, and each later bind replaces it, so a tap always uses
        // the most recently bound order.
        orderStatusView.setOnClickListener {
            val (etaMins, driverNearbyId) = MapIconUtility().getCountDownTimerData(
                countdownTimerFeature.isFeatureEnabled(), order.statusInfo, order.timestamp
            )
            val restaurant = order.restaurantInfo.postalAddress.location
            val customer = order.consumerInfo.deliveryAddress.location
            val notifications = order.statusInfo.notifications
            startActivity(OrderTrackingActivity.newIntent(
                requireContext(), order.id, tracking.channelName, tracking.channelKey,
                notifications?.channelName, notifications?.channelKey, etaMins, driverNearbyId,
                restaurant?.latitude, restaurant?.longitude, customer?.latitude, customer?.longitude,
                arguments!!.getSerializable("Dispatcher.CountryCode") as CountryCode,
                arguments!!.getSerializable("Dispatcher.Environment") as Environment
            ))
        }
    }

    override fun showError(cause: OrderCause) {
        boom.error(cause)
            .addAction(OrderHistoryAction.RETRY, object : Action.Listener {
                override fun onClick(action: Action?) {
                    refreshOrder()
                }
            })
            .showIn(boomErrorView)
        showErrorView()
    }

    override fun showLoginRequiredError(cause: OrderCause) {
        boom.error(cause)
            .addAction(OrderHistoryAction.OK, object : Action.Listener {
                // Acknowledging a login-required error finishes the whole hosting activity, not
                // just this fragment.
                override fun onClick(action: Action?) {
                    this@OrderDetailsFragment.requireActivity().finish()
                }
            })
            .showIn(boomErrorView)
        showErrorView()
    }

    override fun showPushNotificationConsentDialog() {
        val fragmentManager = fragmentManager
        // viewBinder is passed to the dialog along with the fragment manager.
        PushNotificationConsentDialog.show(fragmentManager, viewBinder)
    }

    override fun showRateAppDialog() {
        val fragmentManager = fragmentManager
        RateAppDialog.show(fragmentManager, viewBinder)
    }

    override fun showReportMapIssueButton() {
        reportMapIssueButton.visibility = View.VISIBLE
    }

    override fun showToastRestaurantClosed() {
        Toast.makeText(activity, R.string.orders_toast_restaurant_closed, Toast.LENGTH_SHORT).show()
    }

    override fun showUpdatedContent(updatedOrder: Order) {
        // Rebinds only the status header, tracking click, status info, status bar and countdown.
        // The restaurant details and review, delivery, notes, summary and plastic info stay as
        // showContent bound them, and no new push-update stream is started.
        viewModel.currentOrder = updatedOrder

        orderStatusHeaderBinder.bind(updatedOrder, orderStatusView)
        bindOrderTracking(updatedOrder)
        restaurantDetailsBinder.bindOrderStatusInfo(updatedOrder, restaurantDetailsView)

        orderStatusBarBinder.bind(updatedOrder)
        orderStatusBarBinder.updateCountdownTimer(updatedOrder)
        orderInflight = OrderStatusUtils.isInFlight(updatedOrder.statusInfo.status)

        updatePersonalisedHelp(updatedOrder)
        multiView.setActiveView(R.id.container_content)
    }

    override fun startIntent(intent: Intent) {
        // Only intents that resolve to an activity are started and logged as map clicks. If
        // nothing can handle the intent, a handled exception is recorded and the user sees
        // nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            logMapClickEvent()
            startActivity(intent)
        } else {
            crashLogger.logHandledException(
                ActivityNotFoundException("Map intent could not be resolved from collection minimap")
            )
        }
    }

    override fun updateOrderUpdatesByPushNotifications() {
        // The response observer is registered before the enable request is sent, so the result
        // reaches viewBinder.observeUpdatePreferences.
        viewModel.updatePreferencesResponse
            .observe(this, Observer { updateResult ->
                if (updateResult != null) {
                    viewBinder.observeUpdatePreferences(updateResult)
                }
            })
        viewModel.enableOrderUpdatesByPushNotifications()
    }

    fun updateToolBarTransparency(scrollRatio: Float) {
        // Maps the ratio linearly onto the drawable's 0 to 255 alpha range. For example, 0 gives
        // 0, 0.5 gives 127 and 1 gives 255.
        val alpha: Int = (scrollRatio * 255).toInt()
        val toolbarDrawable = toolbar.background
        toolbarDrawable.alpha = alpha
        toolbar.background = toolbarDrawable
    }

    private fun updateBackButtonColor(color: Int) {
        // The back arrow is shown only while the map is contracted; with the map expanded, it is
        // removed whatever colour was requested.
        if (orderStatusBar.isMapContracted()) {
            // Reuses the current icon if there is one, otherwise loads the inverse up-arrow.
            // MULTIPLY then tints it with the requested colour.
            val toolbarDrawable = toolbar.navigationIcon ?: ContextCompat
                    .getDrawable(requireContext(), R.drawable.iconography_navigation_up_inverse)
            toolbarDrawable!!.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            toolbar.navigationIcon = toolbarDrawable
        } else {
            hideBackButton()
        }
    }

    private fun updatePersonalisedHelp(order: Order) {
        // With the feature disabled, nothing changes here, and the lozenge's tag is not set
        // either.
        if (!orderDetailsHelpFeature.isFeatureEnabled()) {
            return
        }

        // In the lozenge position only the button is shown; the personalised-help fragment is
        // neither created nor added.
        if (orderDetailsHelpFeature.position == "lozenge") {
            helpCentreLozengeButton.visibility = View.VISIBLE
        } else {
            val orderStatus = OrderStatus.fromValue(order.statusInfo.status)
            if (personalisedHelpFragment == null) {
                // The flags and order are captured on first creation; later calls reuse this
                // instance and only refresh it.
                personalisedHelpFragment = OrderDetailsPersonalisedHelpFragment.newInstance(
                    orderInflight, isOrderConfirmation, OrderWrapper.mapFromOrder(order, newOrderDisplayInfoProvider)
                )
                if (personalisedHelpFragment != null) {
                    personalisedHelpFragment!!.personalisedHelpEventListener = this
                }
            }
            when (orderStatus) {
                // For declined or cancelled orders, the help fragment is removed and the lozenge
                // button takes its place.
                OrderStatus.DECLINED, OrderStatus.CANCELED -> {
                    helpCentreLozengeButton.visibility = View.VISIBLE

                    fragmentManager!!
                        .beginTransaction()
                        .remove(personalisedHelpFragment!!)
                        .commit()
                }

                else -> {
                    helpCentreLozengeButton.visibility = View.GONE

                    // replace puts the fragment into the top or bottom container chosen by
                    // getPersonalisedHelpContainerId and hides the lozenge. It then asks the
                    // fragment to refresh its order.
                    fragmentManager!!
                        .beginTransaction()
                        .replace(getPersonalisedHelpContainerId(), personalisedHelpFragment!!)
                        .commit()

                    if (personalisedHelpFragment != null) {
                        personalisedHelpFragment!!.forceRefreshOrder()
                    }
                }
            }
        }
        // Stores the restaurant contact number on the button; this line is reached only when the
        // feature is enabled.
        helpCentreLozengeButton.tag = order.restaurantInfo.contactNumber
    }

    private fun getDueDateText(order: Order): String {
        // Parses the offset date string, then formats that instant without seconds in the order's
        // own time zone.
        return dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(
            dateResolver.parseOffsetStringDate(order.statusInfo.currentDueDate),
            order.statusInfo.timeZone
        )
    }

    internal fun setBottomMarginInOrderStatusTimeContainer(marginBottom: Int) {
        // Replaces the container's layout params completely: full width, wrap-content height and
        // only a bottom margin. Any other params set for this view are overwritten.
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, marginBottom)
        inflightContainerView.layoutParams = params
    }

    /**
     * Any position other than bottom, including lozenge, resolves to the top container.
     */
    @IdRes
    private fun getPersonalisedHelpContainerId() =
        if (orderDetailsHelpFeature.position == "bottom") R.id.fragment_personalised_help_bottom
        else R.id.fragment_personalised_help_top

    companion object {

        const val ARG_ORDER_ID = "com.renvalio.orders.ui.GlobalOrderDetails.ORDER_ID"
        const val ARG_IS_ORDER_CONFIRMATION = "com.renvalio.orders.ui.GlobalOrderDetails.ARG_IS_ORDER_CONFIRMATION"
        /**
         * Matches the literal key read by isDualPane.
         */
        const val IS_DUAL_PANE = "isDualPane"
        /**
         * Identifies the review activity's result in onActivityResult.
         */
        const val RATE_ORDER_REQUEST_CODE = 5551
        const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"

        /**
         * The country code and environment are stored under dispatcher keys, which the tracking
         * screen started from here reads.
         */
        fun newInstance(
            orderId: String, isOrderConfirmation: Boolean, isDualPane: Boolean,
            countryCode: CountryCode, environment: Environment
        ): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            val args = Bundle()
            args.putString(OrderDetailsFragment.ARG_ORDER_ID, orderId)
            args.putBoolean(OrderDetailsFragment.ARG_IS_ORDER_CONFIRMATION, isOrderConfirmation)
            args.putSerializable("Dispatcher.CountryCode", countryCode)
            args.putSerializable("Dispatcher.Environment", environment)
            // The flag is stored with putSerializable, and isDualPane reads it back with get and a
            // Boolean cast.
            args.putSerializable(OrderDetailsFragment.IS_DUAL_PANE, isDualPane)
            fragment.arguments = args
            return fragment
        }
    }
}
