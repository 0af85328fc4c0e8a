/*
 * Runs the basket screen: it inflates the layout, wires the list adapter, swipe-to-remove, the
 * service-type switch and the buttons so that user actions become UI events dispatched to an
 * activity-scoped MenuViewModel. It then observes that view model's LiveData and renders the
 * basket through BasketViewBinder, which calls back into the BasketView methods implemented here.
 * Navigation and snackbar events are unwrapped through contentIfNotHandled, and dialog results
 * come back through the RenvaLioDialogCallback methods, which branch on the dialog's fragment tag.
 * Injection in onActivityCreated must happen before the view model, binders or loggers are
 * touched, and observers are registered only after the adapter and listeners exist.
 */
package com.renvalio.menu.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.snackbar.Snackbar
import com.renvalio.analytics.EventLogger
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.menu.R
import com.renvalio.menu.analytics.addMoreItemsEvent
import com.renvalio.menu.analytics.basketScreenEvent
import com.renvalio.menu.analytics.goToCheckoutEvent
import com.renvalio.menu.analytics.getAllergensDialogEvent
import com.renvalio.menu.analytics.getAllergensReminderDialogEvent
import com.renvalio.menu.analytics.minimumOrderValueNotReachedEvent
import com.renvalio.menu.analytics.serviceSwitchItemsRemovedEvent
import com.renvalio.menu.analytics.serviceTypeSwitchEvent
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.ui.adapter.BasketAdapter
import com.renvalio.menu.ui.adapter.BasketAdapterDataType
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.BasketInvalidItemsEvent
import com.renvalio.menu.ui.event.BasketItemSwipedEvent
import com.renvalio.menu.ui.event.BasketItemUndoRemoveEvent
import com.renvalio.menu.ui.event.EditBasketErrorEvent
import com.renvalio.menu.ui.event.EditCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInBasketEvent
import com.renvalio.menu.ui.event.ExpandItemInBasketEvent
import com.renvalio.menu.ui.event.GoToAllergenReminderScreenEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToCheckoutScreenEvent
import com.renvalio.menu.ui.event.GoToComplexItemSelectorScreenEvent
import com.renvalio.menu.ui.event.GoToPaymentEvent
import com.renvalio.menu.ui.event.GoToSimpleItemSelectorScreenEvent
import com.renvalio.menu.ui.event.MenuItemNotFoundEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.event.SwitchServiceTypeEvent
import com.renvalio.menu.ui.event.UndoSwipeToRemoveEvent
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.util.ProgressOverlayAnimator
import com.renvalio.menu.ui.util.StatusBarLightSwitch
import com.renvalio.menu.ui.util.SwipeToRemoveTouchHelperCallback
import com.renvalio.menu.ui.viewbinder.BasketView
import com.renvalio.menu.ui.viewbinder.BasketViewBinder
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder
import com.renvalio.menu.ui.widget.OnSwitchListener
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.ui.PhoneUtils
import com.renvalio.widget.RenvaLioDialogCallback
import com.renvalio.widget.StyledSnackBar
import kotlinx.android.synthetic.main.fragment_global_basket.*
import javax.inject.Inject

class BasketFragment : Fragment(), BasketView, RenvaLioDialogCallback {

    /**
     * Set when the user switches service type and restored from saved state. While true, every
     * back-stack change pops up to and including "root_fragment", and an error re-binds the switch
     * from the last basket.
     */
    private var serviceTypeSwitched = false
    /**
     * Becomes true once displayItemData emits a non-null value. Until then, tapping a basket item
     * shows a try-again toast instead of dispatching an edit event.
     */
    private var displayItemsLoaded = false
    private lateinit var viewModel: MenuViewModel
    private lateinit var itemTouchHelperCallback: SwipeToRemoveTouchHelperCallback
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var progressAnimator: ProgressOverlayAnimator
    /**
     * Holds the exact listener instance added in onActivityCreated so onDestroyView can remove it.
     * It is null before that call and after the view is destroyed.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    @Inject
    lateinit var viewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var basketViewBinder: BasketViewBinder

    @Inject
    lateinit var basketItemBinder: BasketItemBinder

    @Inject
    lateinit var basketSummaryBinder: BasketSummaryBinder

    @Inject
    lateinit var crossSellBinder: CrossSellBinder

    @Inject
    lateinit var serviceTypeSwitchBinder: ServiceTypeSwitchBinder

    @Inject
    lateinit var checkoutDispatcher: Dispatcher.Checkout

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * These three are copied from the latest non-null menu emission and stay empty strings until
     * then. The allergen dialogs and their analytics use isNotEmpty to tell whether a phone number
     * or URL is available.
     */
    private var restaurantPhoneNumber: String = ""
    private var allergenUrl: String = ""
    private var restaurantId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(
            R.layout.fragment_global_basket, container, false)
        // Raises the root view on the z axis so it draws above sibling views with lower elevation
        // in the same container.
        view.translationZ = 4f
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because it needs the inflated view; the switch listener and the reorder
        // state call it later.
        progressAnimator = ProgressOverlayAnimator(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle, as on first creation, means no switch has happened yet.
        serviceTypeSwitched = savedInstanceState?.getBoolean(STATE_SERVICE_TYPE_SWITCHED) ?: false

        (activity as MenuActivity).menuComponent.inject(this)

        // The lambda reads viewModel only when a swipe occurs, and by then viewModel has been
        // assigned a few lines below.
        itemTouchHelperCallback = SwipeToRemoveTouchHelperCallback(requireContext(), resources) {
            viewModel.dispatchUiEvent(BasketItemSwipedEvent(it))
        }
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        // Scoped to MenuActivity rather than to this fragment, so the same instance survives view
        // recreation and is returned to anything that asks the same activity for this class.
        viewModel = ViewModelProviders
            .of(activity as MenuActivity, viewModelFactory)
            .get(MenuViewModel::class.java)
        viewModel.showCrossSellIfFeatureIsOn()
        val window = requireActivity().window
        val decorView = window.decorView
        StatusBarLightSwitch.switchToLightStatusBarWithDarkIcons(decorView)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = BasketAdapter(
            basketItemBinder,
            crossSellBinder,
            basketSummaryBinder,
            {
                // Expects basketProductIds to hold at least one entry; only the first id is sent
                // for expanding.
                viewModel.dispatchUiEvent(ExpandItemInBasketEvent(it.basketProductIds[0]))
            },
            {
                if (displayItemsLoaded) {
                    // Editing sends every basket product id of the row together with its category.
                    viewModel.dispatchUiEvent(EditItemInBasketEvent(it.basketProductIds, it.categoryId))
                } else {
                    Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                }
            },
            {
                viewModel.dispatchUiEvent(EditCrossSellItemInBasketEvent(
                    it.productId,
                    it.isComplex,
                    it.parentItemId,
                    it.variationType,
                    it.conversationId))
            }
        )
        // Without attaching, swipes on rows would never reach itemTouchHelperCallback.
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(BasketDividerItemDecoration(
            requireContext(),
            LinearLayout.VERTICAL))

        // Progress is shown and the flag set before dispatching. The resulting basket update
        // clears the overlay through handleInvalidItems, or an error clears it through
        // showErrorDialog.
        serviceTypeSwitch.setOnSwitchListener(object : OnSwitchListener {
            override fun onSwitch(toType: ServiceType) {
                eventLogger.logEvent(serviceTypeSwitchEvent)
                showProgress()
                serviceTypeSwitched = true
                viewModel.dispatchUiEvent(SwitchServiceTypeEvent(toType))
            }
        })

        val listener = FragmentManager.OnBackStackChangedListener {
            // POP_BACK_STACK_INCLUSIVE also removes the "root_fragment" entry itself, not just
            // what sits above it.
            if (serviceTypeSwitched) fragmentManager?.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        backStackListener = listener
        fragmentManager?.addOnBackStackChangedListener(listener)

        addClickListeners()
        // The flag comes from invoke; missing arguments or a false value skip the reorder state.
        if (arguments?.getBoolean(EXTRA_REORDER_PROGRESS) == true) {
            basketViewBinder.bindReorderState(this)
        }
        // LiveData delivers the latest values once the view lifecycle is started, and by then the
        // adapter and listeners above are in place.
        observeViewModel()
        eventLogger.logEvent(basketScreenEvent)
    }

    private fun addClickListeners() {
        basketToolbar.setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
        basketToolbar.setNavigationContentDescription(getString(R.string.up_content_description))
        // Clicks are registered through InstrumentationCallbacks, which sets the listener on the
        // view.
        InstrumentationCallbacks.setOnClickListenerCalled(checkoutButton, View.OnClickListener { viewModel.dispatchUiEvent(GoToPaymentEvent) })
        InstrumentationCallbacks.setOnClickListenerCalled(emptyOrderBackToMenuButton, View.OnClickListener {
            eventLogger.logEvent(addMoreItemsEvent)
            (activity as MenuActivity).onBackPressed() })
        // Empty listeners make the overlays consume clicks
        InstrumentationCallbacks.setOnClickListenerCalled(progressOverlayView, View.OnClickListener { })
        InstrumentationCallbacks.setOnClickListenerCalled(buttonsProgressOverlayView, View.OnClickListener { })

        InstrumentationCallbacks.setOnClickListenerCalled(allergyInformation,
            View.OnClickListener {
                // Passes the phone number and URL cached at click time, which may still be empty
                // if no menu has arrived.
                viewModel.dispatchUiEvent(AllergensSelectedEvent(restaurantPhoneNumber, allergenUrl))
            })
    }

    /**
     * For "tag_allergens", an empty "KEY_URL" in the payload means the phone link was tapped, and
     * the number is dialled only when one is known. Any other value opens the URL with
     * ACTION_VIEW. For "tag_allergens_reminder", the cached number is dialled directly.
     */
    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "tag_allergens" -> {
                // Yields an empty string for a null payload or a missing key, which selects the
                // phone branch.
                val url = getUrlFromBundle(payload)
                if (url.isEmpty()) {
                    eventLogger.logEvent(getAllergensDialogEvent(
                        restaurantPhoneNumber.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_phone"))
                    if (restaurantPhoneNumber.isNotEmpty()) {
                        PhoneUtils.dialPhoneNumber(requireContext(), restaurantPhoneNumber)
                    }
                } else {
                    eventLogger.logEvent(getAllergensDialogEvent(
                        restaurantPhoneNumber.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_url"))
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireActivity().startActivity(intent)
                }
            }
            "tag_allergens_reminder" -> {
                eventLogger.logEvent(getAllergensReminderDialogEvent(
                    true,
                    "click_phone"))
                PhoneUtils.dialPhoneNumber(requireContext(), restaurantPhoneNumber)
            }
        }
    }

    /**
     * Intentionally empty; plain links in these dialogs trigger nothing here.
     */
    override fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) {
    }


    private fun observeViewModel() {

        viewModel.displayMenuData.observe(viewLifecycleOwner, Observer { menu: DisplayMenu? ->
            if (menu != null) {
                restaurantPhoneNumber = menu.restaurantPhoneNumber
                restaurantId = menu.restaurantId
                allergenUrl = menu.allergenUrl
            }
        })

        // The switch is updated first, which hides progress and may open the invalid-items dialog.
        // The binder then renders items, cross-sell and summary through the BasketView methods
        // below.
        viewModel.displayBasketData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateServiceTypeSwitch(it)
                basketViewBinder.bind(this, requireContext(), it.basketItems, it.crossSell, it.summary)
            }
        })

        viewModel.displayItemData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                displayItemsLoaded = true
            }
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            // Returns early when the wrapper is null or contentIfNotHandled yields null, so
            // nothing is dispatched for such emissions.
            val event = it?.contentIfNotHandled ?: return@Observer

            when (event) {
                is GoToSimpleItemSelectorScreenEvent -> showSimpleItemSelector(event.displayItem, event.offerBogof, event.offerBogohp, event.crossSell, event.conversationId)
                is GoToComplexItemSelectorScreenEvent -> showComplexItemSelector(event.displayComplexItem, event.offerBogof, event.offerBogohp, event.crossSell, event.conversationId)
                is GoToCheckoutScreenEvent -> {
                    // The checkout event is logged before handing off to the checkout dispatcher
                    // with the event's data.
                    eventLogger.logEvent(goToCheckoutEvent())
                    checkoutDispatcher.goToCheckoutScreenFromGlobalBasket(requireContext(), event.dispatcherData)
                }
                is GoToAllergenScreenEvent -> showAllergensDialog()
                is GoToAllergenReminderScreenEvent -> showAllergensReminderDialog()
                else -> Unit
            }
        })

        viewModel.snackBarEvent.observe(viewLifecycleOwner, Observer {

            // The same unwrapping rule as for navigation events applies here.
            val event = it?.contentIfNotHandled ?: return@Observer

            when (event) {
                is UndoSwipeToRemoveEvent -> {
                    showUndoRemoveSnackBar(event.displayBasketItem, event.positionInDataSet)
                }
                is MenuItemNotFoundEvent -> {
                    showItemNotFoundSnackBar()
                }
                else -> Unit
            }
        })

        viewModel.errorMessageData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // After a switch, the service-type control is re-bound from the last known basket
                // before the error dialog opens.
                if (serviceTypeSwitched && viewModel.displayBasketData.value != null) {
                    viewModel.displayBasketData.value?.let { displayBasket -> updateServiceTypeSwitch(displayBasket) }
                }
                // showErrorDialog also hides the progress overlay left by a switch.
                showErrorDialog(it)
            }
        })
    }

    private fun showAllergensDialog() {
        eventLogger.logEvent(getAllergensDialogEvent(
            restaurantPhoneNumber.isNotEmpty(),
            allergenUrl.isNotEmpty(),
            "view_dialog"))
        // A new DialogBuilder is made per call, with this fragment passed as the callback that
        // receives the dialog's clicks and dismissal.
        DialogBuilder(requireContext(), fragmentManager).showAllergenDialog(crashLogger, restaurantPhoneNumber, allergenUrl, this)
    }

    private fun showAllergensReminderDialog() {
        eventLogger.logEvent(getAllergensReminderDialogEvent(
            restaurantPhoneNumber.isNotEmpty(),
            "view_dialog"))
        DialogBuilder(requireContext(), fragmentManager).showAllergenReminderDialog(crashLogger, restaurantPhoneNumber, this)
    }

    private fun showItemNotFoundSnackBar() {
        StyledSnackBar.make(
            basketCoordinator,
            R.string.edit_basket_item_not_found_snackbar,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onActivityCreated so a recreated fragment still pops the back stack after a
        // switch.
        outState.putBoolean(STATE_SERVICE_TYPE_SWITCHED, serviceTypeSwitched)
    }

    private fun showProgress() {
        progressAnimator.showProgress()
    }

    /**
     * Progress is always hidden here, while the dialog opens only for a non-empty list. For
     * example, ["Item A"] opens the switch dialog, and [] only hides the overlay.
     */
    private fun handleInvalidItems(list: List<String>, type: ServiceType) {
        progressAnimator.hideProgress()
        // takeIf on Unit yields Unit when the list is non-empty and null otherwise, so run
        // executes only in the non-empty case.
        Unit.takeIf { list.isNotEmpty() }?.run {
            showServiceTypeSwitchDialog(list, type)
        }
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global BasketFragment")
    }

    /**
     * The control is set idle, invalid items are handled, and then the control is bound to the
     * basket's service type and whether it may be switched.
     */
    private fun updateServiceTypeSwitch(basket: DisplayBasket) {
        serviceTypeSwitch.setIdle()
        handleInvalidItems(basket.invalidItems, basket.serviceType)
        serviceTypeSwitchBinder.bind(requireContext(), serviceTypeSwitch, basket.serviceType, basket.isServiceTypeSwitchable)
    }

    /**
     * Only dispatches when a fragment manager is present.
     */
    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        fragmentManager?.let {
            when (fragmentTag) {
                "error_dialog" -> {
                    val errorDialogFragment = it.findFragmentByTag("error_dialog")
                    // A missing dialog fragment or missing arguments give null, which is not true,
                    // so no event is dispatched.
                    val retainErrorDialog = errorDialogFragment?.arguments?.getBoolean("display_error_once", false)
                    if (retainErrorDialog == true) {
                        viewModel.dispatchUiEvent(EditBasketErrorEvent)
                    }
                }
                "postcode_empty_dialog" -> viewModel.dispatchUiEvent(EditBasketErrorEvent)
                "postcode_not_deliverable_dialog" -> viewModel.dispatchUiEvent(EditBasketErrorEvent)
                "tag_allergens" -> {
                    eventLogger.logEvent(getAllergensDialogEvent(
                        restaurantPhoneNumber.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_close"))
                }
                "tag_allergens_reminder" -> {
                    // Closing the reminder continues on to payment, which is the same event the
                    // checkout button sends.
                    viewModel.dispatchUiEvent(GoToPaymentEvent)
                }
            }
        }
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "error_dialog" -> {
                // The primary button of the error dialog sends the same event as dismissing a
                // "display_error_once" error.
                viewModel.dispatchUiEvent(EditBasketErrorEvent)
            }
        }
    }

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        Logger.d("Clicking in fragment", "onDialogTertiaryButtonClick: $fragmentTag")
        when (fragmentTag) {
            "error_dialog" -> {
                // The tertiary button is the retry path, which is separate from the primary
                // button's edit event.
                viewModel.dispatchUiEvent(RetryEvent)
            }
        }
    }

    override fun onDestroyView() {
        // A new listener is added on every onActivityCreated, so each must be removed here or old
        // ones would keep popping the back stack.
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun showBasketItemsList(basketItems: List<BasketAdapterDataType>) {
        (recyclerView.adapter as BasketAdapter).setBasketItems(basketItems)
        recyclerView.visibility = View.VISIBLE
    }

    override fun hideBasketItemsList(basketItems: List<BasketAdapterDataType>) {
        (recyclerView.adapter as BasketAdapter).setBasketItems(basketItems)
        recyclerView.visibility = View.GONE
    }

    override fun showEmptyState() {
        emptyBasketContainer.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        emptyBasketContainer.visibility = View.GONE
    }

    override fun hideToolbarSubtitle() {
        // An empty string clears the subtitle text.
        basketToolbar.subtitle = ""
    }

    override fun showToolbarSubtitle(formattedString: SpannableStringBuilder) {
        basketToolbar.subtitle = formattedString
    }

    override fun showCheckoutButton() {
        checkoutButtonContainer.visibility = View.VISIBLE
    }

    override fun hideCheckoutButton() {
        checkoutButtonContainer.visibility = View.GONE
    }

    override fun showIncompleteCheckoutButton(formattedTotal: String) {
        // Logged on every call, so each render below the minimum order value records one event.
        eventLogger.logEvent(minimumOrderValueNotReachedEvent)
        basketTotalTextView.text = formattedTotal
        // The total is greyed out and checkout disabled; showCompleteCheckoutButton reverses both.
        basketTotalTextView.setTextColor(
            ResourcesCompat.getColor(resources, R.color.button_text_disabled, requireContext().theme))
        checkoutButton.isEnabled = false
    }

    override fun showCompleteCheckoutButton(formattedTotal: String) {
        basketTotalTextView.text = formattedTotal
        basketTotalTextView.setTextColor(
            ResourcesCompat.getColor(resources, R.color.white, requireContext().theme))
        checkoutButton.isEnabled = true
    }

    override fun showReorderLoadState() {
        // The overlay and the reorder view are shown and hidden together by this pair.
        reorderInProgressState.visibility = View.VISIBLE
        progressAnimator.showProgress()
    }

    override fun hideReorderLoadState() {
        reorderInProgressState.visibility = View.GONE
        progressAnimator.hideProgress()
    }

    private fun showErrorDialog(error: DisplayError) {
        // The dialog reports back through onDialogPrimaryButtonClick, onDialogTertiaryButtonClick
        // and onDialogDismissed under the "error_dialog" tag.
        DialogBuilder(requireContext(), fragmentManager).showErrorDialog(error, this)
        progressAnimator.hideProgress()
    }

    private fun showUndoRemoveSnackBar(displayBasketItem: DisplayBasketItem, positionInDataSet: Int) {
        StyledSnackBar.make(
            basketCoordinator,
            R.string.item_removed,
            Snackbar.LENGTH_LONG
        ).apply {
            // This sets the same duration already passed to make.
            duration = Snackbar.LENGTH_LONG
            setActionTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    requireContext().theme
                )
            )
            // Undo sends back the same item and position received from the event, for the view
            // model to restore it.
            setAction(R.string.undo) {
                viewModel.dispatchUiEvent(BasketItemUndoRemoveEvent(
                    displayBasketItem,
                    positionInDataSet
                ))
            }
        }.show()
    }

    private fun showSimpleItemSelector(item: DisplayItem, offerBogof: Boolean, offerBogohp: Boolean, crossSell: Boolean, conversationId: String?) {
        // Skipped while a fragment tagged "BOTTOM_SHEET_TAG" exists, so repeated events open at
        // most one selector at a time.
        if (requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            // The cast throws if the item is not a DisplayCategoryProductItem.
            val bottomSheetFragment = SimpleItemSelector.invoke(
                    item as DisplayCategoryProductItem,
                    offerBogof,
                    offerBogohp,
                    restaurantId,
                    crossSell,
                    conversationId)
            bottomSheetFragment.show(requireFragmentManager(), "BOTTOM_SHEET_TAG")
        }
    }

    private fun showComplexItemSelector(item: DisplayComplexItem, offerBogof: Boolean, offerBogohp: Boolean, crossSell: Boolean, conversationId: String?) {
        if (requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            val bottomSheetFragment = ComplexItemSelector.invoke(item, offerBogof, offerBogohp, crossSell, conversationId)
            bottomSheetFragment.show(requireFragmentManager(), "BOTTOM_SHEET_TAG")
        }
    }

    /**
     * The event is logged, the dialog listing the removed items is shown, and then
     * BasketInvalidItemsEvent is dispatched.
     */
    private fun showServiceTypeSwitchDialog(invalidItems: List<String>, serviceType: ServiceType) {
        eventLogger.logEvent(serviceSwitchItemsRemovedEvent)
        DialogBuilder(requireContext(), fragmentManager).showBasketServiceTypeSwitchDialog(serviceType, invalidItems, this)
        viewModel.dispatchUiEvent(BasketInvalidItemsEvent)
    }

    private fun getUrlFromBundle(bundle: Bundle?): String {
        // A null bundle or a missing key both give an empty string.
        return bundle?.getString("KEY_URL", "") ?: ""
    }

    companion object {

        private const val EXTRA_REORDER_PROGRESS = "EXTRA_REORDER_PROGRESS"
        const val STATE_SERVICE_TYPE_SWITCHED = "STATE_SERVICE_TYPE_SWITCHED"

        /**
         * Builds the fragment with its reorder flag in arguments so the flag survives recreation;
         * the default is false.
         */
        operator fun invoke(showReorderProgress: Boolean = false) = BasketFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_REORDER_PROGRESS, showReorderProgress)
            }
        }
    }
}
