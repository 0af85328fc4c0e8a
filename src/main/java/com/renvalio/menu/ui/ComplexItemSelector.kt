/*
 * Shows a complex menu item as a draggable bottom sheet where the user picks options and
 * quantities and then adds the item to the basket or updates it. Views are looked up and wired
 * only once the dialog is shown, because they live inside the dialog's own layout. The user's taps
 * go to ComplexItemViewModel as UI events. Its LiveData streams drive the list, the buttons,
 * snackbars and automatic scrolling, and its basket actions are passed on to the activity-scoped
 * MenuViewModel. The shared basket sync state blocks edits while a sync runs and closes the sheet
 * when the sync completes or the product is not found.
 */
package com.renvalio.menu.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.menu.R
import com.renvalio.menu.analytics.cancelItemSelector
import com.renvalio.menu.analytics.complexItemAddedToBasket
import com.renvalio.menu.analytics.complexItemErrorMaxQuantityReached
import com.renvalio.menu.analytics.complexItemErrorNotAllOptionsAdded
import com.renvalio.menu.analytics.complexItemOkNoChange
import com.renvalio.menu.analytics.complexItemUpdated
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemOffers
import com.renvalio.menu.ui.adapter.ComplexItemAdapter
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ComplexItemBinder
import com.renvalio.menu.ui.event.AddToBasketEvent
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.ComplexItemBasketEvent
import com.renvalio.menu.ui.event.ComplexItemRemovedEvent
import com.renvalio.menu.ui.event.DismissBasketEvent
import com.renvalio.menu.ui.event.IncompleteBasketEvent
import com.renvalio.menu.ui.event.ItemAddedEvent
import com.renvalio.menu.ui.event.ItemRemovedEvent
import com.renvalio.menu.ui.event.ItemSelectorOpenEvent
import com.renvalio.menu.ui.event.ItemUpdatedEvent
import com.renvalio.menu.ui.event.MaxQuantityGroupReachedEvent
import com.renvalio.menu.ui.event.MaxQuantityItemReachedEvent
import com.renvalio.menu.ui.event.QuantityChangedEvent
import com.renvalio.menu.ui.event.QuantityDecreaseEvent
import com.renvalio.menu.ui.event.RemoveFromBasketEvent
import com.renvalio.menu.ui.event.SelectionEvent
import com.renvalio.menu.ui.event.UpdateBasketEvent
import com.renvalio.menu.ui.event.VariationIsOfflineEvent
import com.renvalio.menu.ui.util.StatusBarLightSwitch
import com.renvalio.menu.ui.widget.ComplexItemProgressScroller
import com.renvalio.menu.ui.widget.ComplexItemSmoothScroller
import com.renvalio.menu.ui.widget.StickyHeaderItemDecoration
import com.renvalio.menu.viewmodel.ComplexItemViewModel
import com.renvalio.menu.viewmodel.ComplexItemViewModelFactory
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.widget.AnchorBottomSheetBehavior
import com.renvalio.widget.StyledSnackBar
import javax.inject.Inject

/**
 * Dialog fragment that must be hosted by MenuActivity, since it casts the activity to get both its
 * injector and the shared MenuViewModel.
 */
class ComplexItemSelector : BottomSheetDialogFragment() {

    /**
     * The injected fields are only filled by the inject call in onActivityCreated, so nothing may
     * read them before that call.
     */
    @Inject
    lateinit var complexItemViewModelFactory: ComplexItemViewModelFactory
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var complexItemBinder: ComplexItemBinder
    @Inject
    lateinit var buttonsBinder: ButtonsBinder
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Taken from the arguments, with a missing value stored as empty, and passed on in the open
     * and item-added events.
     */
    private var conversationId: String = ""
    /**
     * This field and the other late-initialised views are set from the dialog's show listener, so
     * they are not ready before the dialog is shown.
     */
    private lateinit var adapter: ComplexItemAdapter
    private lateinit var complexItemViewModel: ComplexItemViewModel
    private lateinit var menuViewModel: MenuViewModel
    // Sheet states below are the raw int values used by AnchorBottomSheetBehavior
    private lateinit var behavior: CoordinatorLayout.Behavior<*>
    private lateinit var buttons: ItemSelectorButtons
    private lateinit var recyclerView: RecyclerView
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var toolbar: Toolbar
    private lateinit var progressScroller: ComplexItemProgressScroller
    private lateinit var displayItem: DisplayComplexItem
    /**
     * Passed to the basket event from the buttons and to the open event, so both carry the
     * cross-sell flag.
     */
    private var crossSell: Boolean = false
    /**
     * Nullable because they come from findViewById on the Material dialog layout, and every use
     * goes through a null check.
     */
    private var rootCoordinator: CoordinatorLayout? = null
    private var container: FrameLayout? = null
    private var bottomSheet: FrameLayout? = null

    /**
     * The flag is read on first access and then cached for the life of the fragment, so toggling
     * it later has no effect on an open sheet.
     */
    private val shouldAutoScrollLazy = lazy {
        featureFlagManager.isFlagEnabled(Flag.GLOBAL_MENU_COMPLEX_AUTO_SCROLL)
    }
    private val shouldAutoScroll: Boolean
        get() = shouldAutoScrollLazy.value

    companion object {
        private const val ARGS_DISPLAY_ITEM = "ARGS_DISPLAY_ITEM"
        private const val ARGS_HAS_BOGOF = "ARGS_HAS_BOGOF"
        private const val ARGS_HAS_BOGOHP = "ARGS_HAS_BOGOHP"
        private const val ARGS_IS_CROSS_SELL = "ARGS_IS_CROSS_SELL"
        private const val ARGS_CONVERSATION_ID = "ARGS_CONVERSATION_ID"
        private const val SAVED_STATE_BOTTOM_SHEET_STATE = "SAVED_STATE_BOTTOM_SHEET_STATE"
        private const val SAVED_STATE_ADAPTER_POSITION = "SAVED_STATE_ADAPTER_POSITION"

        /**
         * Creates the fragment with every input packed into its arguments bundle, so the inputs
         * survive when the fragment is recreated. A null conversationId is stored as null and read
         * back as an empty string.
         */
        operator fun invoke(
            displayItem: DisplayComplexItem,
            hasBogofOffer: Boolean,
            hasBogohpOffer: Boolean,
            isCrossSell: Boolean,
            conversationId: String? = null
        ): ComplexItemSelector {
            val fragment = ComplexItemSelector()
            fragment.arguments = Bundle()
                    .apply {
                        putParcelable(ARGS_DISPLAY_ITEM, displayItem)
                        putBoolean(ARGS_HAS_BOGOF, hasBogofOffer)
                        putBoolean(ARGS_HAS_BOGOHP, hasBogohpOffer)
                        putBoolean(ARGS_IS_CROSS_SELL, isCrossSell)
                        putString(ARGS_CONVERSATION_ID, conversationId)
                    }
            return fragment
        }
    }

    /**
     * Runs injection first, because the view model factories and the feature flag manager are
     * needed by everything that follows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MenuActivity).menuComponent.inject(this)
        complexItemViewModel = ViewModelProviders.of(this, complexItemViewModelFactory)
                .get(ComplexItemViewModel::class.java)

        // Scoped to the activity rather than this fragment, so the menu screen sees the same
        // basket events and sync state.
        menuViewModel = ViewModelProviders.of((activity as MenuActivity), menuViewModelFactory)
                .get(MenuViewModel::class.java)

        (view?.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        // Throws if the display item is missing, since getParcelable is followed by a non-null
        // assertion.
        arguments?.let { arguments ->
            displayItem = arguments.getParcelable(ARGS_DISPLAY_ITEM)!!
            crossSell = arguments.getBoolean(ARGS_IS_CROSS_SELL)
            conversationId = arguments.getString(ARGS_CONVERSATION_ID) ?: ""
        }

        // Falls back to no offers when there are no arguments, for example
        // DisplayComplexItemOffers(false, false).
        val displayComplexItemOffers = arguments?.let {
            val hasBogohp = it.getBoolean(ARGS_HAS_BOGOHP)
            val hasBogof = it.getBoolean(ARGS_HAS_BOGOF)

            DisplayComplexItemOffers(
                hasBogofOffer = hasBogof,
                hasBogohpOffer = hasBogohp
            )
        } ?: DisplayComplexItemOffers(
            hasBogofOffer = false,
            hasBogohpOffer = false
        )

        // Only on first creation: after recreation the retained view model already holds the item,
        // so the item is not loaded again and no second open event is logged.
        if (savedInstanceState == null) {
            complexItemViewModel.showComplexItem(
                displayItem,
                displayComplexItemOffers
            )

            // Uses the basket product id when the item is already in the basket, otherwise the
            // catalogue id.
            val productId = displayItem.productIdInBasket?: displayItem.id
            // Any basket product ids mean the sheet is editing an existing basket entry, which is
            // reported as isEditing.
            val isInBasket = !displayItem.basketProductIds.isEmpty()

            menuViewModel.dispatchUiEvent(
                ItemSelectorOpenEvent(
                    productId,
                    displayItem.name,
                    displayItem.price,
                    displayItem.quantity,
                    isComplex = true,
                    isDeal = displayItem.isDeal,
                    isEditing = isInBasket,
                    hasDishImage = displayItem.hasDishImage,
                    isCrossSell = crossSell,
                    conversationId = conversationId
                )
            )
        }
    }

    /**
     * Inflated without attaching, since the dialog places the view in its own container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_complex_item_selector, container, false)

    /**
     * All setup waits for the show listener because the sheet's views exist only then. bindViews
     * must run first, and the behavior must be created before anything that casts it. The buttons
     * must exist before they are animated, and the adapter before the list. restoreState runs last
     * because it moves both the sheet and the list.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {

            it.bindViews()

            // A new behavior replaces the dialog's default one, and anchorBottomSheet attaches it
            // to the sheet.
            behavior = AnchorBottomSheetBehavior<View>(context, null)

            anchorBottomSheet()
            observeBottomSheet()
            createButtonsWidget()
            animateButtonsIn(savedInstanceState)
            manageBackButton()
            addToolbar()
            setUpAdapter()
            setUpRecyclerView()
            setUpProgressScroller()
            observeViewModels()
            restoreState(savedInstanceState)
        }
        return dialog
    }

    /**
     * Logs the cancel event before the dismissal completes, while the view model's last basket
     * action can still be read.
     */
    override fun onDismiss(dialog: DialogInterface) {
        logCancelEvent()
        (activity as? Activity)?.window?.let {
            StatusBarLightSwitch.setTransparent(it, getDialog()?.window)
        }
        super.onDismiss(dialog)
    }

    /**
     * The checks are needed because state can be saved before the show listener has run, when
     * these fields are still uninitialised.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(::behavior.isInitialized) {
            (behavior as AnchorBottomSheetBehavior<*>).state.let { sheetState ->
                outState.putInt(SAVED_STATE_BOTTOM_SHEET_STATE, sheetState)
            }
        }

        if(::recyclerView.isInitialized) {
            // Saves the first visible row, so restoreState can scroll back to it.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.findFirstVisibleItemPosition().let { itemPosition ->
                outState.putInt(SAVED_STATE_ADAPTER_POSITION, itemPosition)
            }
        }
    }

    /**
     * Ties dismissal and the toolbar to the drag position of the sheet.
     */
    private fun observeBottomSheet() {
        (behavior as AnchorBottomSheetBehavior<*>).let { bottomSheetBehavior ->
            bottomSheetBehavior.addBottomSheetCallback(
                    object : AnchorBottomSheetBehavior.BottomSheetCallback() {

                        // The sheet closes if it is settling with less than 0.3 of its slide
                        // offset left. The toolbar is shown only at an offset of exactly 1f, so
                        // any smaller offset hides it.
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            if ((behavior as AnchorBottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_SETTLING && slideOffset < 0.3f) {
                                dismiss()
                            }
                            if (slideOffset == 1f) showToolbar() else hideToolbar()
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Reaching state 5 closes the whole dialog.
                            if (newState == 5) {
                                dismiss()
                            }
                        }
                    }
            )
        }
    }

    /**
     * Slides the buttons up from grid_92 pixels below their resting place, after a 200 ms start
     * offset. A restore uses a duration of 0, so the buttons jump into place. fillAfter keeps them
     * at the end position.
     */
    private fun animateButtonsIn(savedInstanceState: Bundle?) {
        val duration = if (savedInstanceState != null) 0L else 200L
        TranslateAnimation(0f, 0f, resources.getDimensionPixelSize(R.dimen.grid_92).toFloat(), 0f).apply {
            this.fillAfter = true
            this.duration = duration
            this.startOffset = 200L
        }.let { anim ->
            buttons.startAnimation(anim)
        }
    }

    /**
     * A tap on the buttons sends the basket action to the view model with the cross-sell flag. If
     * the Material container is not found, the buttons are created but not added.
     */
    private fun createButtonsWidget() {
        buttons = ItemSelectorButtons(requireContext()) {
            complexItemViewModel.dispatchUiEvent(ComplexItemBasketEvent(crossSell))
        }.also { buttons ->
            container?.addView(buttons)
        }
    }

    /**
     * The listener returns false for every key, so every key press, Back included, gets the
     * dialog's default handling.
     */
    private fun manageBackButton() {
        dialog!!.setOnKeyListener { di: DialogInterface, keyCode: Int, _ -> false }
    }

    /**
     * Extension on the shown dialog, so the views are found inside the dialog's window. The list
     * and the inner coordinator must exist, or the non-null assertions throw.
     */
    private fun DialogInterface.bindViews() {
        val sheetDialog = this as BottomSheetDialog
        recyclerView = sheetDialog.findViewById(R.id.complexItemsRecyclerView)!!
        coordinatorLayout = sheetDialog.findViewById(R.id.complexItemsCoordinator)!!
        container = sheetDialog.findViewById(com.google.android.material.R.id.container)
        bottomSheet = sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.elevation = resources.getDimensionPixelSize(R.dimen.elevation_card).toFloat()
        rootCoordinator = sheetDialog.findViewById(com.google.android.material.R.id.coordinator)
    }

    /**
     * Does nothing if the Material sheet view is missing. It copies the parent coordinator's
     * layout params into new params that carry the custom behavior, and then sets the starting
     * state to 3.
     */
    private fun anchorBottomSheet() {
        bottomSheet?.let { sheet ->
            (behavior as AnchorBottomSheetBehavior<*>).anchorPoint =
                    resources.getDimensionPixelSize(R.dimen.item_selector_anchor_point)

            val coordinatorLayoutParams = CoordinatorLayout.LayoutParams((bottomSheet?.parent as CoordinatorLayout).layoutParams)
            coordinatorLayoutParams.behavior = behavior
            sheet.layoutParams = coordinatorLayoutParams

            (behavior as AnchorBottomSheetBehavior<*>).state = 3
        }
    }

    /**
     * The toolbar is added to the dialog's root coordinator and starts hidden. It appears only
     * through showToolbar, and its navigation button closes the sheet.
     */
    private fun addToolbar() {
        rootCoordinator?.let { container ->
            toolbar = LayoutInflater.from(requireContext()).inflate(R.layout.layout_item_selector_toolbar, container, false) as Toolbar
            container.addView(toolbar)
            toolbar.visibility = View.GONE
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Each callback that changes the selection is ignored while the basket sync state is
     * SYNC_STARTED, so no edit can be made during a sync. The third callback does nothing.
     */
    private fun setUpAdapter() {
        adapter = ComplexItemAdapter(
                complexItemBinder,
                { quantityIncreaseItem ->
                    if (menuViewModel.basketSync.value != BasketSync.SYNC_STARTED) {
                        complexItemViewModel.dispatchUiEvent(QuantityChangedEvent(quantityIncreaseItem))
                    }
                },
                {},
                {
                    if (menuViewModel.basketSync.value != BasketSync.SYNC_STARTED) {
                        complexItemViewModel.dispatchUiEvent(ComplexItemRemovedEvent)
                    }
                },
                { selectedItem ->
                    if (menuViewModel.basketSync.value != BasketSync.SYNC_STARTED) {
                        complexItemViewModel.dispatchUiEvent(QuantityDecreaseEvent(selectedItem))
                    }
                },
                { selectionItem ->
                    if (menuViewModel.basketSync.value != BasketSync.SYNC_STARTED) {
                        complexItemViewModel.dispatchUiEvent(SelectionEvent(selectionItem))
                    }
                }
        )
    }

    /**
     * With no item animator, data updates from setData show without change animations. The sticky
     * header decoration reads its headers from the same adapter.
     */
    private fun setUpRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(StickyHeaderItemDecoration(adapter))
    }

    /**
     * Receives the list, the coordinator and the sheet behavior, so it can scroll the list and
     * move the sheet.
     */
    private fun setUpProgressScroller() {
        progressScroller = ComplexItemProgressScroller(
            recyclerView,
            coordinatorLayout,
            behavior as AnchorBottomSheetBehavior<*>,
            requireContext()
        )
    }

    /**
     * All observers use this fragment as their lifecycle owner, so they stop when it is destroyed.
     */
    private fun observeViewModels() {
        complexItemViewModel.displayComplexItemSelectorData.observe(this, Observer { data ->
            data?.let { adapter.setData(it) }
        })

        // contentIfNotHandled gives the event only once, so observing again does not repeat the
        // scroll. Auto scroll also needs the feature flag.
        complexItemViewModel.progressScrollEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { (position, itemList) ->
                if(shouldAutoScroll) {
                    progressScroller.scrollToNextSectionInDataSet(position, itemList)
                }
            }
        })

        // Passes each basket action from the item view model on to the menu view model and logs
        // the matching analytics.
        complexItemViewModel.basketActionEventData.observe(this, Observer { childBasketChanges ->
            childBasketChanges?.let {
                when (childBasketChanges) {
                    is AddToBasketEvent -> {
                        menuViewModel.dispatchUiEvent(
                                ItemAddedEvent(
                                        basketChanges = childBasketChanges.basketChanges,
                                        basketProductIds = childBasketChanges.basketProductIds,
                                        productName = childBasketChanges.name,
                                        isComplex = childBasketChanges.isComplex,
                                        isDeal = childBasketChanges.isDeal,
                                        isCrossSell = childBasketChanges.isCrossSell,
                                        conversationId = conversationId
                                )
                        )

                        // Empty basketProductIds means a new item was added, and any ids mean an
                        // existing entry was changed, so the two branches together cover every
                        // case.
                        if (childBasketChanges.basketProductIds.isEmpty()) {
                            eventLogger.logEvent(complexItemAddedToBasket())
                        } else if (childBasketChanges.basketProductIds.isNotEmpty()) {
                            eventLogger.logEvent(complexItemUpdated())
                        }
                    }
                    is UpdateBasketEvent -> {
                        menuViewModel.dispatchUiEvent(
                                ItemUpdatedEvent(
                                        basketChanges = childBasketChanges.basketChanges,
                                        productId = childBasketChanges.id,
                                        productName = childBasketChanges.name,
                                        isComplex = childBasketChanges.isComplex,
                                        isDeal = childBasketChanges.isDeal
                                )
                        )
                        eventLogger.logEvent(complexItemUpdated())
                    }
                    is RemoveFromBasketEvent -> {
                        menuViewModel.dispatchUiEvent(
                                ItemRemovedEvent(
                                        basketProductIds = childBasketChanges.basketProductIds,
                                        productId = childBasketChanges.id,
                                        productName = childBasketChanges.name,
                                        isComplex = childBasketChanges.isComplex,
                                        isDeal = childBasketChanges.isDeal
                                )
                        )
                    }
                    is IncompleteBasketEvent -> {
                        // A missing required option shows a message and scrolls to the first
                        // section with an error.
                        scrollToErrorItem(childBasketChanges.topErrorPositionInDataSet)
                        eventLogger.logEvent(complexItemErrorNotAllOptionsAdded())
                    }
                    is DismissBasketEvent -> {
                        eventLogger.logEvent(complexItemOkNoChange())
                        dismiss()
                    }
                }
            }
        })

        // A single-use event, so a snackbar is not shown again after recreation. An event that is
        // already handled reads as null and falls to the else branch.
        complexItemViewModel.snackBarEvent.observe(this, Observer { snackbarEvent ->
            snackbarEvent?.let {
                when (snackbarEvent.contentIfNotHandled) {
                    is MaxQuantityGroupReachedEvent -> {
                        showGroupMaxReachedMessage()
                        eventLogger.logEvent(complexItemErrorMaxQuantityReached())
                    }
                    is MaxQuantityItemReachedEvent -> showItemMaxReachedMessage()
                    is VariationIsOfflineEvent -> showOfflineMessage()
                    else -> Unit
                }
            }
        })

        complexItemViewModel.displayComplexItemButtonData.observe(this, Observer { buttonData ->
            buttonData?.let { button ->
                buttonsBinder.bind(button, buttons)
            }
        })

        // Shared with the menu screen. A completed sync or a missing product closes the sheet,
        // while a start or a failure only updates the buttons.
        menuViewModel.basketSync.observe(this, Observer { syncState ->
            syncState?.let {
                when (it) {
                    BasketSync.SYNC_STARTED -> buttons.handleSyncStarted()
                    BasketSync.SYNC_COMPLETE -> dismiss()
                    BasketSync.SYNC_NOT_FOUND -> dismiss()
                    BasketSync.SYNC_FAILED -> buttons.handleSyncFailed()
                    BasketSync.SYNC_NOOP -> Unit
                }
            }
        })
    }

    @SuppressLint("ShowToast")
    private fun showGroupMaxReachedMessage() {
        // Shown on the inner coordinator, so the snackbar appears inside the sheet rather than
        // behind the dialog.
        StyledSnackBar.make(coordinatorLayout, R.string.complex_item_group_max_reached_message, Snackbar.LENGTH_LONG).show()
    }

    @SuppressLint("ShowToast")
    private fun showItemMaxReachedMessage() {
        StyledSnackBar.make(coordinatorLayout, R.string.complex_item_item_max_reached_message, Snackbar.LENGTH_LONG).show()
    }

    @SuppressLint("ShowToast")
    private fun showOfflineMessage() {
        StyledSnackBar.make(coordinatorLayout, R.string.item_offline_snackbar, Snackbar.LENGTH_LONG).show()
        // Collapsing the sheet after the message makes the item list behind it visible again.
        collapseBottomSheet()
    }

    @SuppressLint("ShowToast")
    private fun scrollToErrorItem(position: Int) {
        StyledSnackBar.make(coordinatorLayout, R.string.complex_item_missing_items, Snackbar.LENGTH_LONG).show()
        collapseBottomSheet()
        (recyclerView.layoutManager as LinearLayoutManager)
                .startSmoothScroll(ComplexItemSmoothScroller(requireContext()).apply { targetPosition = position })
    }

    /**
     * Shows the item name as the toolbar title and tints the status bar, for both the activity
     * window and the dialog window.
     */
    private fun showToolbar() {
        toolbar.visibility = View.VISIBLE
        toolbar.apply {
            title = displayItem.name
        }
        (activity as? Activity)?.let {
            StatusBarLightSwitch.setColor(color = ContextCompat.getColor(requireContext(), R.color.grey4), window = it.window, dialogWindow = dialog?.window)
        }
    }

    /**
     * Undoes showToolbar, and onDismiss makes the same call so the status bar is reset when the
     * sheet closes.
     */
    private fun hideToolbar() {
        toolbar.visibility = View.GONE
        (activity as? Activity)?.let {
            StatusBarLightSwitch.setTransparent(window = it.window, dialogWindow = dialog?.window)
        }
    }

    /**
     * Counts the closing as a cancel unless the last basket action was an add, an update or a
     * dismiss. For example, a last RemoveFromBasketEvent, an IncompleteBasketEvent or no event at
     * all logs a cancel.
     */
    private fun logCancelEvent() {
        val lastEvent = complexItemViewModel.basketActionEventData.value

        if (lastEvent !is AddToBasketEvent
                && lastEvent !is UpdateBasketEvent
                && lastEvent !is DismissBasketEvent) {
            eventLogger.logEvent(cancelItemSelector())
        }
    }

    private fun collapseBottomSheet() {
        // Does nothing when the state is already 4. Otherwise it sets state 4 after 100 ms on the
        // coordinator's message queue.
        if ((behavior as AnchorBottomSheetBehavior<*>).state != 4) {
            coordinatorLayout.postDelayed(object : Runnable {
                override fun run() {
                    (behavior as AnchorBottomSheetBehavior<*>).state = 4
                }
            }, 100)
        }
    }

    /**
     * Does nothing on first creation. If a key was never saved, getInt returns 0, so the sheet
     * state and the list position become 0.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            val sheetState = state.getInt(SAVED_STATE_BOTTOM_SHEET_STATE)
            (behavior as AnchorBottomSheetBehavior<*>).state = sheetState
            // A restored state of 4 shows the toolbar at once, without waiting for a slide
            // callback.
            if (sheetState == 4) {
                showToolbar()
            }
            val itemPosition = state.getInt(SAVED_STATE_ADAPTER_POSITION)
            recyclerView.scrollToPosition(itemPosition)
        }
    }
}
