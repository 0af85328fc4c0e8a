/*
 * Shows one product in a bottom sheet dialog where the user picks a quantity and then adds the
 * product to the basket, updates an existing basket line, or removes it. Setup runs in two passes.
 * First, onActivityCreated injects dependencies, finds the content views, reads the arguments and
 * hands them to the view binder, which drives the SimpleItemSelectorView setters below. Then the
 * dialog's show listener measures the content, picks an anchored or a plain sheet behaviour,
 * inflates the matching button container and adds a toolbar. User actions become UI events sent to
 * the shared MenuViewModel, and its basketSync stream drives the progress state, button refreshes
 * and dismissal.
 */
package com.renvalio.menu.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.analytics.EventLogger
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.analytics.itemSelectorScreenEvent
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.ItemAddedEvent
import com.renvalio.menu.ui.event.ItemRemovedEvent
import com.renvalio.menu.ui.event.ItemSelectorOpenEvent
import com.renvalio.menu.ui.event.ItemUpdatedEvent
import com.renvalio.menu.ui.util.StatusBarLightSwitch
import com.renvalio.menu.ui.viewbinder.SimpleItemSelectorView
import com.renvalio.menu.ui.viewbinder.SimpleItemSelectorViewBinder
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.menu.ui.widget.QuantityModifier
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.widget.AnchorBottomSheetBehavior

import javax.inject.Inject

/**
 * The SimpleItemSelector is a Bottom Sheet which hosts all the UI Elements of an Item.
 * It implements [SimpleItemSelectorView] which is manipulated as needed upon creation.
 * It informs the [MenuViewModel] of any changes to the data based on user interaction. It uses
 * the [SimpleItemSelectorViewBinder] to provide information to the view about the properties that
 * it should set on each of its child UI elements.
 */
class SimpleItemSelector : BottomSheetDialogFragment(), SimpleItemSelectorView {

    /**
     * Injected fields are filled by menuComponent.inject in onActivityCreated, so none of them may
     * be read before that call.
     */
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var eventLogger: EventLogger
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var simpleItemViewBinder: SimpleItemSelectorViewBinder
    @Inject lateinit var viewModelFactory: MenuViewModelFactory

    /**
     * Assigned in the dialog's show listener to either an AnchorBottomSheetBehavior or a
     * BottomSheetBehavior; the callback helpers cast it back to whichever type was chosen there.
     */
    private lateinit var behavior: CoordinatorLayout.Behavior<*>
    /**
     * Read from ARGS_DISPLAY_ITEM; its id, name, price and basketProductIds feed every event this
     * selector dispatches.
     */
    private lateinit var displayItem: DisplayCategoryProductItem

    // indicates if the item should be editable
    private var isEditingMode = false

    // indicates the quantity of the item in the basket at entry
    private var basketQuantityAtEntry = 0

    // When rotating the screen, we keep the actual quantity displayed in the view of the selector
    private var savedQuantity: Int? = null

    // View properties
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * The material bottom sheet frame, found in setupDialogViews; anchorBottomSheet installs the
     * anchored behaviour on it through its layout params.
     */
    private var dialogFrameLayout: FrameLayout? = null
    private lateinit var toolbar: Toolbar
    /**
     * The dialog's outer container; the floating button layout is inflated into it, so it stays
     * outside the scrolling sheet content.
     */
    private var bottomSheetContainer: FrameLayout? = null

    // whether the first image of the item comes from Cloudinary
    private var hasCloudinaryImage = false
    private lateinit var dishImageView: ImageView

    /**
     * The next six fields come from the arguments in onActivityCreated, except price, which
     * setPrice fills and refreshButtons multiplies by the quantity.
     */
    private var isCrossSell = false
    private var restaurantId = ""
    private var price = 0.0
    private var hasBogof: Boolean = false
    private var hasBogohp: Boolean = false
    private var conversationId = ""

    // scroll view that holds the content of the bottom sheet we will check if we can fit its entire
    // content or not.
    private lateinit var scrollViewContent: ViewGroup

    // container of the add and ok buttons, the total price and the progress layout
    private lateinit var buttonContainer: View

    /**
     * The content views are found in onActivityCreated, but addButton, okButton, totalValue and
     * progressLayout exist only after inflateButtonContainer runs in the show listener.
     */
    private lateinit var nameTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var quantityModifier: QuantityModifier
    private lateinit var totalValue: TextView
    private lateinit var priceTextView: TextView
    private lateinit var addButton: Button
    private lateinit var removeFromOrderButton: Button
    private lateinit var progressLayout: FrameLayout
    private lateinit var okButton: Button
    private lateinit var labels: Labels

    /**
     * Scoped to the activity, so this selector shares one MenuViewModel instance with
     * MenuActivity.
     */
    private lateinit var viewModel: MenuViewModel

    /**
     * Data binding method. This is where we take the data that has been provided to us via
     * the [DisplayItem] and Parcelable reads into the UI Elements present on the view. Since
     * this class implements the [SimpleItemSelectorView] interface it only manages high level
     * widget/view properties like text and visibility leaving the heavier work to the
     * [simpleItemViewBinder]
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as MenuActivity).menuComponent.inject(this)
        // The factory is injected on the line above, so injection must happen before this lookup.
        viewModel = ViewModelProviders.of(activity as MenuActivity, viewModelFactory).get(MenuViewModel::class.java)

        // The lateinit views are assigned only when the fragment view exists; later code reads
        // them unconditionally.
        view?.run {
            nameTextView = findViewById(R.id.name)
            priceTextView = findViewById(R.id.price)
            descriptionTextView = findViewById(R.id.description)
            quantityModifier = findViewById(R.id.quantityModifier)
            labels = findViewById(R.id.labels)
            dishImageView = findViewById(R.id.dishImageView)
            findViewById<TextView>(R.id.offerBadge)
            removeFromOrderButton = findViewById(R.id.removeFromOrderButton)
        }

        quantityModifier.setOnMaxQuantityReachedListener {
            Toast.makeText(requireContext(), R.string.max_quantity_reached, Toast.LENGTH_SHORT).show()
        }

        // Every quantity change recomputes the add button label, the OK button's visibility and
        // the total.
        quantityModifier.setOnQuantityChangedListener { refreshButtons() }

        removeFromOrderButton.setOnClickListener { removeItem() }

        // Null on first creation. After recreation it holds the quantity stored by
        // onSaveInstanceState, which reaches the binder as persistedQuantity.
        savedQuantity = savedInstanceState?.getInt(STATE_QUANTITY)

        arguments?.let {
            displayItem = it.getParcelable(ARGS_DISPLAY_ITEM)
            hasBogof = it.getBoolean(ARGS_HAS_BOGOF)
            hasBogohp = it.getBoolean(ARGS_HAS_BOGOHP)
            restaurantId = it.getString(ARGS_RESTAURANT_ID)
            isCrossSell = it.getBoolean(ARGS_IS_CROSS_SELL)
            // A null conversation id, the factory's default, is stored as an empty string for the
            // events.
            conversationId = it.getString(ARGS_CONVERSATION_ID) ?: ""

            // The binder gets this fragment as the SimpleItemSelectorView and drives the setters
            // and show/hide methods below. It runs after the views are found and restaurantId is
            // set, because showImage needs both.
            simpleItemViewBinder.bind(
                view = this,
                resources = resources,
                displayItem = displayItem,
                persistedQuantity = savedQuantity,
                hasBogofOffer = hasBogof,
                hasBogohpOffer = hasBogohp,
                isCrossSell = isCrossSell
            )
        } ?: Logger.e("ARGS", "You need to provide arguments for the ItemSelector to work")

        val images = displayItem.images
        // True only when at least one image exists and the first image's source equals the fixed
        // source name; the events report it as hasDishImage.
        hasCloudinaryImage = images.isNotEmpty() && images.first().source == "Cloudinary"
        eventLogger.logEvent(itemSelectorScreenEvent)
        (view?.parent as View).setBackgroundColor(ContextCompat.getColor(
            requireContext(),
            android.R.color.transparent)
        )
    }

    /**
     * Once the [BottomSheetDialog] is shown, picks the bottom sheet behaviour depending on whether
     * the content would scroll, then adds the button container and the toolbar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, and the material view ids in
        // setupDialogViews belong to that dialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener runs once the dialog is shown, after onActivityCreated has bound the
        // content. isContentScrollable relies on the content's measured height being available by
        // then.
        dialog.setOnShowListener { di ->
            setupDialogViews(di)

            // Example: with a screen height of 2000 px and an anchor point of 800 px, content
            // measuring 1300 px is taller than 1200 px, so the anchored behaviour is used; content
            // measuring 1100 px gets the plain one.
            behavior = if (isContentScrollable(scrollViewContent)) {
                AnchorBottomSheetBehavior<View>(context, null)
            } else {
                BottomSheetBehavior.from(dialogFrameLayout!!)
            }

            // The anchored path floats the buttons over the sheet and slides them in, while the
            // plain path places them inline inside the content.
            when(val currentBehavior = behavior) {
                is AnchorBottomSheetBehavior<*> -> {
                    anchorBottomSheet()
                    addAnchorSheetCallback()
                    inflateButtonContainer(true)
                    animateButtonContainer()
                }
                is BottomSheetBehavior<*> -> {
                    // The plain sheet opens fully, with a peek height of 0 and skipCollapsed set,
                    // so dragging it down goes straight to hidden, which its callback turns into
                    // dismiss.
                    currentBehavior.apply {
                        this.state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = 0
                        isHideable = true
                        skipCollapsed = true
                    }
                    addBottomSheetCallback()
                    inflateButtonContainer(false)
                }
            }

            // The toolbar is added on both paths, but only the anchored callback ever shows it. It
            // is assigned here, before showToolbar or hideToolbar can read the lateinit field.
            addToolbar()
            // Observed last because the sync handlers touch addButton, okButton, totalValue and
            // progressLayout, which exist only after inflateButtonContainer.
            observeBasketSync()
        }

        return dialog
    }

    /**
     * Main entry point for inflating the SimpleItemSelector view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the dialog fragment places the view in its
        // dialog.
        return inflater.inflate(R.layout.layout_simple_item_selector, container, false)
    }

    /**
     * Ensure that the status bar is set back to transparent when the view is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Resets the status bar that showToolbar may have coloured, before the dialog goes away.
        activity?.run {
            StatusBarLightSwitch.setTransparent(window, requireDialog().window)
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global SimpleItemSelector")
    }

    /**
     * Save the state of the quantity modifier when backing out of or rotating the screen
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Read back in onActivityCreated as savedQuantity, so a rotation keeps the quantity
            // shown rather than the one in the basket.
            putInt(STATE_QUANTITY, quantityModifier.quantity)
        }
    }

    override fun hideDescription() {
        descriptionTextView.visibility = View.GONE
    }

    override fun hideImage() {
        dishImageView.visibility = View.GONE
        // The tag holds the shown image id (see showImage), so a hidden image leaves no id behind.
        dishImageView.tag = null
    }

    override fun hideOfferBadge() {
        // The badge has no cached field, so it is looked up on each call.
        requireView().findViewById<TextView>(R.id.offerBadge).visibility = View.GONE
    }

    override fun hideRemoveButton() {
        removeFromOrderButton.visibility = View.GONE
    }

    /**
     * This event and the editing one below differ only in the isEditing flag; both use the
     * cross-sell flag the binder passes in.
     */
    override fun logCartInteractionAddEvent(quantity: Int, isCrossSell: Boolean) {
        viewModel.dispatchUiEvent(
            ItemSelectorOpenEvent(
                productId = displayItem.id,
                productName = displayItem.name,
                price = displayItem.price,
                startQuantity = quantity,
                isComplex = false,
                isDeal = false,
                isEditing = false,
                hasDishImage = hasCloudinaryImage,
                isCrossSell = isCrossSell,
                conversationId = conversationId
            )
        )
    }

    override fun logCartInteractionEditingEvent(quantity: Int, isCrossSell: Boolean) {
        viewModel.dispatchUiEvent(
            ItemSelectorOpenEvent(
                productId = displayItem.id,
                productName = displayItem.name,
                price = displayItem.price,
                startQuantity = quantity,
                isComplex = false,
                isDeal = false,
                isEditing = true,
                hasDishImage = hasCloudinaryImage,
                isCrossSell = isCrossSell,
                conversationId = conversationId
            )
        )
    }

    override fun setEditingMode(isEditingOn: Boolean) {
        // Read by refreshButtons for the button label and by submitItem to choose between an
        // update and an add.
        isEditingMode = isEditingOn
    }

    override fun setName(name: String) {
        nameTextView.text = name
    }

    override fun setPrice(formattedPrice: String, price: Double) {
        // The unit price is kept so refreshButtons can compute the total for any quantity.
        this.price = price
        priceTextView.text = formattedPrice
    }

    override fun setQuantityEntryValue(basketQuantityAtEntry: Int) {
        // refreshButtons compares this with the current quantity, so the OK button appears only
        // while the quantity is unchanged.
        this.basketQuantityAtEntry = basketQuantityAtEntry
    }

    override fun setQuantityModifierValue(quantity: Int) {
        quantityModifier.quantity = quantity
    }

    override fun showDescription(description: String) {
        descriptionTextView.text = description
        descriptionTextView.visibility = View.VISIBLE
    }

    override fun showImage(id: String) {
        // Uses restaurantId from the arguments, so this must run after they are read.
        imageLoader.loadDishImage(dishImageView, restaurantId, id)
        dishImageView.visibility = View.VISIBLE
        dishImageView.tag = id
    }

    override fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory) {
        labels.visibility = View.VISIBLE
        labels.showLabel(type, iconFactory)
    }

    override fun showOfferBadge(offerText: String) {
        requireView().findViewById<TextView>(R.id.offerBadge).run {
            visibility = View.VISIBLE
            text = offerText
        }
    }

    override fun showRemoveButton() {
        removeFromOrderButton.visibility = View.VISIBLE
    }

    private fun animateButtonContainer() {
        // The buttons start targetHeight pixels below their resting place and slide up over 200 ms
        // after a 200 ms delay; fillAfter keeps them at the final position.
        val targetHeight = resources.getDimensionPixelSize(R.dimen.grid_92)
        TranslateAnimation(0f, 0f, targetHeight.toFloat(), 0f).apply {
            fillAfter = true
            duration = 200
            startOffset = 200
        }.also {
            buttonContainer.startAnimation(it)
        }
    }

    private fun addAnchorSheetCallback() {
        with(behavior as AnchorBottomSheetBehavior<*>) {
            addBottomSheetCallback(object : AnchorBottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A sheet that is settling with an offset under 0.3, for example 0.25 after a
                    // downward fling, is dismissed instead of coming to rest low.
                    if ((behavior as AnchorBottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_SETTLING) {
                        if (slideOffset < 0.3f) {
                            dismiss()
                        }
                    }
                    // Only an offset of exactly 1, the fully expanded sheet, shows the toolbar.
                    // Any smaller offset hides it and makes the status bar transparent again.
                    if (slideOffset.equals(1f)) {
                        showToolbar()
                    } else {
                        hideToolbar()
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // A sheet that is dragged away ends the dialog, as with the plain
                        // behaviour.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismiss()
                        }
                    }
                }
            })
        }
    }

    private fun addBottomSheetCallback() {
        with(behavior as BottomSheetBehavior<*>) {
            // setBottomSheetCallback replaces any previously set callback rather than adding one.
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no-op
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismiss()
                        }
                    }
                }
            })
        }
    }

    private fun addToolbar() {
        coordinatorLayout?.run {
            // The coordinator is passed as the parent only to get correct layout params; the view
            // is attached by hand, starts hidden, and its navigation button dismisses the
            // selector.
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_item_selector_toolbar, coordinatorLayout, false)
                .apply {
                    val toolBar = this as Toolbar
                    this@run.addView(toolBar)
                    visibility = View.GONE
                    setNavigationOnClickListener { dismiss() }
                    toolbar = toolBar
                }
        }
    }

    private fun anchorBottomSheet() {
        dialogFrameLayout?.run {
            (behavior as AnchorBottomSheetBehavior<*>).apply {
                // The same dimension that isContentScrollable subtracts from the screen height.
                anchorPoint = this@SimpleItemSelector.resources.getDimensionPixelSize(R.dimen.item_selector_anchor_point)
            }

            (parent as CoordinatorLayout).layoutParams.let {
                // CoordinatorLayout attaches a behaviour through the child's layout params.
                // Copying the params and setting the behaviour on the copy installs the anchored
                // behaviour on the sheet frame in place of the one the old params held.
                CoordinatorLayout.LayoutParams(it).apply {
                    this.behavior = this@SimpleItemSelector.behavior
                }.also {
                    dialogFrameLayout?.layoutParams = it
                }
            }

            (behavior as AnchorBottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun dismissSelector() {
        // Bound to the OK button, which appears only in editing mode when the quantity is
        // unchanged.
        dismiss()
    }

    private fun hideToolbar() {
        toolbar.visibility = View.GONE
        // Mirrors showToolbar by making the status bar transparent again.
        StatusBarLightSwitch.setTransparent(requireActivity().window, requireDialog().window)
    }

    private fun hideOkButton() {
        okButton.visibility = View.GONE
    }

    private fun hideProgress() {
        // Reverses showProgress after SYNC_FAILED, giving back control so the user can retry.
        progressLayout.visibility = View.GONE
        addButton.isEnabled = true
        removeFromOrderButton.isEnabled = true
        quantityModifier.isEnabled = true
    }

    private fun inflateButtonContainer(isFloating: Boolean) {
        // With attachToRoot set, inflate returns the parent. The floating branch therefore finds
        // buttonContainer inside the inflated layout, while the inline branch uses the
        // inlineButtonContainer frame itself as buttonContainer.
        buttonContainer = if (isFloating) {
            LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_item_selector_floating_button, bottomSheetContainer, true)
                .findViewById<View>(R.id.buttonContainer)
        } else {
            val inlineContainer = view!!.findViewById<FrameLayout>(R.id.inlineButtonContainer)
            LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_item_selector_button, inlineContainer, true)
        }

        // The listeners and views below must be found in both layouts, which share these ids.
        addButton = buttonContainer.findViewById<Button>(R.id.addButton).apply {
            setOnClickListener { submitItem() }
        }

        okButton = buttonContainer.findViewById<Button>(R.id.okButton).apply {
            setOnClickListener { dismissSelector() }
        }

        // The tag records whether the floating layout was used.
        buttonContainer.tag = isFloating

        totalValue = buttonContainer.findViewById<TextView>(R.id.totalPriceTextView)
        progressLayout = buttonContainer.findViewById<FrameLayout>(R.id.progressLayout)
    }

    private fun isContentScrollable(scrollViewContent: ViewGroup): Boolean {
        val metrics = DisplayMetrics()
        // The metrics stay at zero when there is no activity; the height then becomes 0, so any
        // content counts as scrollable.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val anchorPoint = resources.getDimensionPixelSize(R.dimen.item_selector_anchor_point)
        // The content scrolls when it is taller than the space between the anchor point and the
        // bottom of the screen.
        return scrollViewContent.measuredHeight > metrics.heightPixels - anchorPoint
    }

    private fun observeBasketSync() {
        // Observed with the fragment as lifecycle owner. Completion and not-found close the
        // selector, a no-op refreshes the buttons, and start and failure lock and unlock the
        // controls.
        viewModel.basketSync.observe(this, Observer {
            it?.apply {
                when (this) {
                    BasketSync.SYNC_COMPLETE -> dismiss()
                    BasketSync.SYNC_NOOP -> refreshButtons()
                    BasketSync.SYNC_FAILED -> hideProgress()
                    BasketSync.SYNC_STARTED -> showProgress()
                    BasketSync.SYNC_NOT_FOUND -> dismiss()
                }
            }
        })
    }

    /**
     * Sends every basket line id for this product. The dialog stays open until basketSync reports
     * completion or not-found.
     */
    private fun removeItem() {
        viewModel.dispatchUiEvent(
            ItemRemovedEvent(
                basketProductIds = displayItem.basketProductIds,
                productId = displayItem.id,
                productName = displayItem.name,
                isComplex = false,
                isDeal = false
            )
        )
    }

    private fun refreshButtons() {
        // Example: a user who entered editing with 2 in the basket and still has 2 selected sees
        // the OK button; changing the quantity to 3 hides it, leaving only the update action.
        if (isEditingMode) {
            setAddButtonText(getString(R.string.update_basket))
            if (basketQuantityAtEntry == quantityModifier.quantity) {
                showOkButton()
            } else {
                hideOkButton()
            }
        } else {
            setAddButtonText(getString(R.string.add_to_basket))
        }

        // Example: a price of 4.5 and a quantity of 3 give a total of 13.5, which moneyFormatter
        // turns into the displayed text.
        setTotalText(moneyFormatter.formatMoney(price.times(quantityModifier.quantity), true))
    }

    private fun setAddButtonText(s: String) {
        addButton.text = s
    }

    private fun setTotalText(s: String) {
        totalValue.text = s
    }

    private fun showOkButton() {
        okButton.visibility = View.VISIBLE
    }

    private fun showProgress() {
        // The controls stay disabled until SYNC_FAILED calls hideProgress or a completed sync
        // dismisses the dialog.
        addButton.isEnabled = false
        progressLayout.visibility = View.VISIBLE
        removeFromOrderButton.isEnabled = false
        quantityModifier.isEnabled = false
    }

    private fun showToolbar() {
        toolbar.apply {
            visibility = View.VISIBLE
            // The toolbar takes the product name as its title while the sheet is fully expanded.
            title = displayItem.name
        }
        StatusBarLightSwitch.setColor(
            ContextCompat.getColor(requireContext(), R.color.grey4),
            requireActivity().window, requireDialog().window)
    }

    private fun setupDialogViews(di: DialogInterface) {
        (di as BottomSheetDialog).run {
            // The !! requires the selector layout to contain scrollViewContent; the measurement
            // and the behaviour choice depend on it.
            scrollViewContent = findViewById(R.id.scrollViewContent)!!
            bottomSheetContainer = findViewById(com.google.android.material.R.id.container)
            // These ids come from the material bottom sheet dialog layout, which is why they are
            // looked up on the dialog rather than the fragment view.
            dialogFrameLayout = findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            dialogFrameLayout?.elevation = resources.getDimensionPixelSize(R.dimen.elevation_card).toFloat()
            coordinatorLayout = findViewById(com.google.android.material.R.id.coordinator)
        }
    }

    private fun submitItem() {
        if(isEditingMode) {
            // Editing uses the first basket line id both as the change key and as the product id.
            // The quantity is the new absolute value, and the modifier list is empty for this
            // selector.
            val basketProductIds = displayItem.basketProductIds[0]
            val syncQuantity = quantityModifier.quantity
            val productId = displayItem.basketProductIds[0]
            val quantity = quantityModifier.quantity
            val modifiers = emptyList<BasketModifierGroup>()
            val updatedProduct = BasketProduct(productId, quantity, modifiers)

            viewModel.dispatchUiEvent(
                ItemUpdatedEvent(
                    basketChanges = BasketChanges.Product(basketProductIds, syncQuantity, updatedProduct),
                    productId = displayItem.id,
                    productName = displayItem.name,
                    isComplex = false,
                    isDeal = false
                )
            )
        } else if (!isEditingMode) {
            // Adding keys the change by the catalogue id and sends no basket line ids, because the
            // product has no basket line yet.
            viewModel.dispatchUiEvent(
                ItemAddedEvent(
                    basketChanges = BasketChanges.Product(displayItem.id, quantityModifier.quantity, BasketProduct(displayItem.id, quantityModifier.quantity, emptyList())),
                    basketProductIds = emptyList(),
                    productName = displayItem.name,
                    isComplex = false,
                    isDeal = false,
                    isCrossSell = isCrossSell,
                    conversationId = conversationId
                )
            )
        }
    }

    companion object {
        /**
         * The bundle key that onSaveInstanceState writes and onActivityCreated reads.
         */
        const val STATE_QUANTITY = "STATE_QUANTITY"
        private const val ARGS_DISPLAY_ITEM = "ARGS_DISPLAY_ITEM"
        private const val ARGS_HAS_BOGOF = "ARGS_HAS_BOGOF"
        private const val ARGS_HAS_BOGOHP = "ARGS_HAS_BOGOHP"
        private const val ARGS_RESTAURANT_ID = "ARGS_RESTAURANT_ID"
        private const val ARGS_IS_CROSS_SELL = "ARGS_IS_CROSS_SELL"
        private const val ARGS_CONVERSATION_ID = "ARGS_CONVERSATION_ID"
        const val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"

        /**
         * Factory method for building a [SimpleItemSelector] with the arguments it needs.
         */
        operator fun invoke(
            displayItem: DisplayItem,
            hasBogofOffer: Boolean,
            hasBogohpOffer: Boolean,
            restaurantId: String,
            isCrossSell: Boolean,
            conversationId: String? = null
        ): SimpleItemSelector {
            // Declared as invoke, so callers write SimpleItemSelector(...). The arguments bundle
            // survives recreation, unlike constructor fields.
            return SimpleItemSelector().apply {
                val args = Bundle()
                // The cast requires a DisplayCategoryProductItem; any other DisplayItem throws a
                // ClassCastException here.
                args.putParcelable(ARGS_DISPLAY_ITEM, displayItem as DisplayCategoryProductItem)
                args.putBoolean(ARGS_HAS_BOGOF, hasBogofOffer)
                args.putBoolean(ARGS_HAS_BOGOHP, hasBogohpOffer)
                args.putString(ARGS_RESTAURANT_ID, restaurantId)
                args.putBoolean(ARGS_IS_CROSS_SELL, isCrossSell)
                // A null conversation id is stored as is and becomes an empty string when read in
                // onActivityCreated.
                args.putString(ARGS_CONVERSATION_ID, conversationId)
                arguments = args
            }
        }
    }
}
