/*
 * Drives the basket header: a status message with an optional link, the item count and total, and
 * the button rows for each basket state. Children are looked up and tied to one shared click
 * listener in onFinishInflate; after that a host picks a state with the setMode methods. Each mode
 * shows and hides a fixed set of views, and views a mode does not touch keep what the previous
 * mode left. Two flags carry state between calls: checkoutButtonAlwaysVisible changes how the
 * checkout button looks and how its press is reported, and checkoutMode decides which button row
 * setModeSyncing covers. Clicks become calls on the listener passed to
 * setBasketHeaderViewActionListener.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class BasketHeaderView extends LinearLayout {

    /**
     * Adds the header-only actions to the shared basket button callbacks; the click listener calls
     * it directly, so one must be set before any button can be pressed.
     */
    public interface BasketHeaderViewListener extends BasketButtonClickListener {

        void onBasketHeaderCreated(BasketHeaderView basketHeaderView);

        void onDietaryInfoButtonPressed();

        void onEditButtonPressed();

        void onInfoMessageLinkPressed();

    }

    private TextView infoMessageText;
    private TextView infoMessageLink;
    /**
     * Holds both infoMessageText and infoMessageLink; updateStatusMessage hides this container
     * when there is nothing to show.
     */
    private ViewGroup infoMessageContainer;

    private TextView itemsInBasketText;
    private TextView totalBasketSumText;

    private Button checkoutButton;
    private Button addItemsButton;
    private Button editButton;
    private Button takeMeBackButton;

    /**
     * Row with the reorder-mode checkout and add-items buttons; shown in place of checkoutButton
     * when setModeCheckout gets true.
     */
    private View reorderModeButtons;
    /**
     * Shown over the buttons while a basket update is in progress; see setModeSyncing.
     */
    private View buttonOverlayUpdating;
    /**
     * Clickable container that reports onDietaryInfoButtonPressed.
     */
    private View foodAllergyContainer;
    /**
     * Button container that setModeSyncing hides and restores when checkoutMode is false.
     */
    private View basketButtons;
    private View basketHeadingContainer;
    private View emptyBasketLayout;
    private TextView orderTotalLabel;

    private BasketHeaderViewListener basketHeaderViewListener;
    /**
     * When true, add-items and other-restaurant modes keep the checkout button on screen with the
     * disabled background, and its press goes to onAlwaysVisibleCheckoutButtonPressed instead of
     * onCheckoutButtonPressed.
     */
    private boolean checkoutButtonAlwaysVisible = false;
    /**
     * Holds the reorderMode argument of the last setModeCheckout; no other mode resets it.
     */
    private boolean checkoutMode = false;

    public BasketHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Every field is null until this runs, so no other method may be called before inflation
        // finishes.
        super.onFinishInflate();

        infoMessageContainer = (ViewGroup) findViewById(R.id.info_message);

        infoMessageLink = (TextView) findViewById(R.id.info_message_link);
        // Each clickable child is passed with the shared clickListener to
        // InstrumentationCallbacks; clickListener tells them apart by view id.
        InstrumentationCallbacks.setOnClickListenerCalled(infoMessageLink, clickListener);

        infoMessageText = (TextView) findViewById(R.id.info_message_text);

        totalBasketSumText = (TextView) findViewById(R.id.text_total_basket_sum);
        itemsInBasketText = (TextView) findViewById(R.id.text_items_in_basket);

        reorderModeButtons = findViewById(R.id.basket_reorder_mode_buttons);

        // The reorder-mode buttons are only needed here for click wiring, so they are kept in
        // locals rather than fields.
        View goToCheckoutReorderModeButton = findViewById(R.id.button_go_to_checkout_reorder_mode);
        InstrumentationCallbacks.setOnClickListenerCalled(goToCheckoutReorderModeButton, clickListener);

        View addItemReorderModeButton = findViewById(R.id.button_add_items_reorder_mode);
        InstrumentationCallbacks.setOnClickListenerCalled(addItemReorderModeButton, clickListener);

        checkoutButton = (Button) findViewById(R.id.button_go_to_checkout);
        InstrumentationCallbacks.setOnClickListenerCalled(checkoutButton, clickListener);

        addItemsButton = (Button) findViewById(R.id.button_add_items);
        InstrumentationCallbacks.setOnClickListenerCalled(addItemsButton, clickListener);

        takeMeBackButton = (Button) findViewById(R.id.button_take_me_back);
        InstrumentationCallbacks.setOnClickListenerCalled(takeMeBackButton, clickListener);

        foodAllergyContainer = findViewById(R.id.food_allergy_container);
        InstrumentationCallbacks.setOnClickListenerCalled(foodAllergyContainer, clickListener);

        editButton = (Button) findViewById(R.id.button_edit);
        InstrumentationCallbacks.setOnClickListenerCalled(editButton, clickListener);

        buttonOverlayUpdating = findViewById(R.id.button_overlay_updating);

        basketButtons = findViewById(R.id.basket_buttons);
        basketHeadingContainer = findViewById(R.id.basket_heading_container);
        emptyBasketLayout = findViewById(R.id.empty_basket_layout);

        orderTotalLabel = (TextView) findViewById(R.id.label_order_total);
    }

    public void setBasketHeaderViewActionListener(BasketHeaderViewListener basketHeaderViewActionListener) {
        this.basketHeaderViewListener = basketHeaderViewActionListener;
    }

    /**
     * Only stored; it takes effect on the next setModeAddItems, setModeBasketForOtherRestaurant or
     * setModeCheckout call and on every later checkout click.
     */
    public void setCheckoutButtonAlwaysVisible(boolean show) {
        checkoutButtonAlwaysVisible = show;
    }

    /**
     * True shows the done label and false the change label; either way a click is reported as
     * onEditButtonPressed.
     */
    public void setEditButtonState(final boolean edit) {
        if (edit) {
            this.editButton.setText(getResources().getString(R.string.button_done));
        } else {
            this.editButton.setText(getResources().getString(R.string.button_change));
        }
    }

    /**
     * Leaves emptyBasketLayout, the totals and the status message as the previous mode set them.
     */
    public void setModeAddItems() {
        basketHeadingContainer.setVisibility(VISIBLE);
        addItemsButton.setVisibility(VISIBLE);
        reorderModeButtons.setVisibility(GONE);
        if (checkoutButtonAlwaysVisible) {
            checkoutButton.setVisibility(VISIBLE);
            // Only the background changes, so the button stays clickable and reports
            // onAlwaysVisibleCheckoutButtonPressed.
            checkoutButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_primary_disabled));
        } else {
            checkoutButton.setVisibility(GONE);
        }
        takeMeBackButton.setVisibility(GONE);
        foodAllergyContainer.setVisibility(VISIBLE);
    }

    /**
     * Shows the empty layout with a status message naming the restaurant the basket already holds
     * items from, and hides the totals and heading.
     */
    public void setModeBasketForOtherRestaurant(String restaurantBasketContainsItemsFrom, CharSequence basketTotal) {
        emptyBasketLayout.setVisibility(VISIBLE);
        foodAllergyContainer.setVisibility(GONE);
        takeMeBackButton.setVisibility(VISIBLE);
        reorderModeButtons.setVisibility(GONE);
        if (checkoutButtonAlwaysVisible) {
            checkoutButton.setVisibility(VISIBLE);
            checkoutButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_primary_disabled));
        } else {
            checkoutButton.setVisibility(GONE);
        }
        addItemsButton.setVisibility(GONE);
        basketHeadingContainer.setVisibility(GONE);
        orderTotalLabel.setVisibility(GONE);
        totalBasketSumText.setVisibility(GONE);
        itemsInBasketText.setVisibility(GONE);
        // Writes a zero item count and the given total into texts that are hidden here, so they
        // are already filled if a later mode shows them.
        updatePriceInfo(0, basketTotal, true);
        String msg = getResources().getString(R.string.label_content_in_other_basket, restaurantBasketContainsItemsFrom);
        // A null link label keeps the link hidden; see updateStatusMessage.
        updateStatusMessage(msg, null);
    }

    /**
     * True shows the reorder row in place of the checkout button; false shows the checkout button
     * and, when it is always visible, restores the enabled background that other modes replaced.
     */
    public void setModeCheckout(boolean reorderMode) {
        this.checkoutMode = reorderMode;
        if (reorderMode) {
            showReorderModeButtons();
        } else {
            showCheckoutButtons();
        }
        basketHeadingContainer.setVisibility(VISIBLE);
        orderTotalLabel.setVisibility(VISIBLE);
        totalBasketSumText.setVisibility(VISIBLE);
        itemsInBasketText.setVisibility(VISIBLE);
        addItemsButton.setVisibility(GONE);
        takeMeBackButton.setVisibility(GONE);
        emptyBasketLayout.setVisibility(GONE);
        foodAllergyContainer.setVisibility(VISIBLE);
    }

    /**
     * Unlike the other modes it also hides the whole status message, and it hides the checkout
     * button whatever checkoutButtonAlwaysVisible says.
     */
    public void setModeEmpty() {
        emptyBasketLayout.setVisibility(VISIBLE);
        foodAllergyContainer.setVisibility(GONE);
        addItemsButton.setVisibility(VISIBLE);
        reorderModeButtons.setVisibility(GONE);
        checkoutButton.setVisibility(GONE);
        takeMeBackButton.setVisibility(GONE);
        basketHeadingContainer.setVisibility(GONE);
        orderTotalLabel.setVisibility(GONE);
        totalBasketSumText.setVisibility(GONE);
        itemsInBasketText.setVisibility(GONE);
        infoMessageContainer.setVisibility(GONE);
        infoMessageText.setVisibility(GONE);
        infoMessageLink.setVisibility(GONE);
    }

    /**
     * Covers the active button row with the updating overlay, picking the row by checkoutMode, so
     * it relies on the last setModeCheckout; passing false makes that same row VISIBLE again.
     */
    public void setModeSyncing(boolean show) {
        buttonOverlayUpdating.setEnabled(false);
        if (show) {
            buttonOverlayUpdating.setVisibility(VISIBLE);
            // INVISIBLE keeps the space of the hidden buttons
            if (checkoutMode) {
                reorderModeButtons.setVisibility(INVISIBLE);
            } else {
                basketButtons.setVisibility(INVISIBLE);
            }
        } else {
            buttonOverlayUpdating.setVisibility(GONE);
            if (checkoutMode) {
                reorderModeButtons.setVisibility(VISIBLE);
            } else {
                basketButtons.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * getQuantityString uses itemsInBasket both to pick the plural form and as the format
     * argument, so 3 selects the plural form filled with 3; neither text is made visible here.
     */
    public void updatePriceInfo(int itemsInBasket, CharSequence basketTotal, boolean animate) {
        totalBasketSumText.setText(basketTotal);
        final String items = getResources().getQuantityString(R.plurals.title_basket_items, itemsInBasket, itemsInBasket);
        itemsInBasketText.setText(items);
    }

    /**
     * Hides the container only when both strings are null or empty; otherwise the text is shown
     * even if only the link has content, and the link only for a non-empty label, so ("Msg", null)
     * shows the text and hides the link.
     */
    public void updateStatusMessage(String message, String linkLabel) {
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(linkLabel)) {
            this.infoMessageContainer.setVisibility(GONE);
        } else {
            this.infoMessageContainer.setVisibility(VISIBLE);
            this.infoMessageText.setVisibility(VISIBLE);
            this.infoMessageText.setText(message);
            this.infoMessageLink.setText(linkLabel);
            if (TextUtils.isEmpty(linkLabel)) {
                this.infoMessageLink.setVisibility(GONE);
            } else {
                this.infoMessageLink.setVisibility(VISIBLE);
            }
        }
    }

    private void showReorderModeButtons() {
        reorderModeButtons.setVisibility(VISIBLE);
        checkoutButton.setVisibility(GONE);
    }

    /**
     * btn_primary restores the enabled look that the add-items and other-restaurant modes swap for
     * the disabled background when the button is always visible.
     */
    private void showCheckoutButtons() {
        reorderModeButtons.setVisibility(GONE);
        checkoutButton.setVisibility(VISIBLE);
        if (checkoutButtonAlwaysVisible) {
            checkoutButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_primary));
        }
    }

    /**
     * Shared by all clickable children and dispatched by view id; the checks run in order, so the
     * always-visible test must stay ahead of the plain checkout test or button_go_to_checkout
     * would only ever report onCheckoutButtonPressed. Ids not listed are ignored.
     */
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.button_go_to_checkout && checkoutButtonAlwaysVisible) {
                basketHeaderViewListener.onAlwaysVisibleCheckoutButtonPressed();
            } else if (id == R.id.button_go_to_checkout || id == R.id.button_go_to_checkout_reorder_mode) {
                basketHeaderViewListener.onCheckoutButtonPressed();
            } else if (id == R.id.button_add_items) {
                basketHeaderViewListener.onAddItemsButtonPressed();
            } else if (id == R.id.button_add_items_reorder_mode) {
                basketHeaderViewListener.onReorderAddItemsButtonPressed();
            } else if (id == R.id.button_take_me_back) {
                basketHeaderViewListener.onTakeMeBackButtonPressed();
            } else if (id == R.id.food_allergy_container) {
                basketHeaderViewListener.onDietaryInfoButtonPressed();
            } else if (id == R.id.button_edit) {
                basketHeaderViewListener.onEditButtonPressed();
            } else if (id == R.id.info_message_link) {
                basketHeaderViewListener.onInfoMessageLinkPressed();
            }
        }
    };

}
