/*
 * Adds help cards for an order to a ViewGroup: one offering the support number and one offering
 * the restaurant's number. Each comes in an info variant, showing the number as text, or an action
 * variant, whose button forwards taps to a PhoneCallListener. Each card is created at most once
 * per instance, and the restaurant phone is stored so a tap uses the latest number.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renvalio.app.R;
import com.renvalio.app.widget.InfoCardLayout;

public class OrderHelpInfoCards {

    /**
     * Receives button taps. The restaurant callback gets the phone number stored at the moment of
     * the tap, not the one used when the card was built.
     */
    public interface PhoneCallListener {
        void onCallRenvaLioButtonClicked();
        void onCallTakeawayButtonClicked(String phone);
    }

    /**
     * Null until the first add call of either variant. After that, both support add methods do
     * nothing, so whichever variant comes first is kept.
     */
    private InfoCardLayout renvaLioCard;
    /**
     * Created once like the support card, but later add calls update the number it shows.
     */
    private InfoCardLayout restaurantCard;
    private PhoneCallListener listener;
    /**
     * Set when the restaurant card is built and by the action-variant update path, and read by the
     * tap handler.
     */
    private String restaurantPhone;

    public OrderHelpInfoCards(PhoneCallListener listener) {
        this.listener = listener;
    }

    @NonNull
    private InfoCardLayout createStillNeedHelpCard(Context context) {
        InfoCardLayout card = new InfoCardLayout(context);
        card.getHeadingTextView().setText(R.string.label_last_order_still_need_help_heading);
        card.getTextView().setText(R.string.label_last_order_still_need_help_content);
        return card;
    }

    @NonNull
    private InfoCardLayout createTroubleCard(Context context) {
        InfoCardLayout card = new InfoCardLayout(context);
        card.getHeadingTextView().setText(R.string.label_last_order_having_trouble_heading);
        card.getTextView().setText(R.string.label_last_order_having_trouble_content);
        return card;
    }

    public void addCallRenvaLioInfoCard(ViewGroup vg) {
        if (renvaLioCard == null) {
            renvaLioCard = createRenvaLioInfoCard(vg.getContext());
            vg.addView(renvaLioCard);
        }
    }

    public void addCallRenvaLioInfoCardWithAction(ViewGroup vg) {
        if (renvaLioCard == null) {
            renvaLioCard = createRenvaLioActionCard(vg.getContext());
            vg.addView(renvaLioCard);
        }
    }

    /**
     * On a repeat call only the visible text changes, not the stored phone. If the existing card
     * is the action variant, that text view is hidden, so the new number is set but not shown.
     */
    public void addCallRestaurantInfoCard(ViewGroup vg, String restaurantPhone) {
        if (restaurantCard == null) {
            restaurantCard = createRestaurantInfoCard(vg.getContext(), restaurantPhone);
            vg.addView(restaurantCard);
        } else {
            restaurantCard.getTextView2().setText(restaurantPhone);
        }
    }

    public void addCallRestaurantInfoCardWithAction(ViewGroup vg, String restaurantPhone) {
        if (restaurantCard == null) {
            restaurantCard = createRestaurantActionCard(vg.getContext(), restaurantPhone);
            vg.addView(restaurantCard);
        } else {
            // Updates the stored number so the next tap passes the new one to the listener.
            this.restaurantPhone = restaurantPhone;
            restaurantCard.getTextView2().setText(restaurantPhone);
        }
    }

    /**
     * The info variant shows the number as text and hides the divider and button, so it offers
     * nothing to tap.
     */
    private InfoCardLayout createRenvaLioInfoCard(Context context) {
        InfoCardLayout card = createStillNeedHelpCard(context);
        card.getTextView2().setText(R.string.just_eat_phone_number);
        card.getDividerView().setVisibility(View.GONE);
        card.getButton().setVisibility(View.GONE);
        return card;
    }

    /**
     * The action variant shows a call button and hides the number text.
     */
    private InfoCardLayout createRenvaLioActionCard(Context context) {
        InfoCardLayout card = createStillNeedHelpCard(context);
        card.getButton().setText(R.string.button_call_just_eat);
        card.getButton().setOnClickListener(renvaLioCallListener);
        card.getTextView2().setVisibility(View.GONE);
        return card;
    }

    private InfoCardLayout createRestaurantInfoCard(Context context, String restaurantPhone) {
        this.restaurantPhone = restaurantPhone;
        InfoCardLayout card = createTroubleCard(context);
        card.getTextView2().setText(restaurantPhone);
        card.getDividerView().setVisibility(View.GONE);
        card.getButton().setVisibility(View.GONE);
        return card;
    }

    private InfoCardLayout createRestaurantActionCard(Context context, String restaurantPhone) {
        this.restaurantPhone = restaurantPhone;
        InfoCardLayout card = createTroubleCard(context);
        card.getButton().setText(R.string.button_call_takeaway);
        card.getButton().setOnClickListener(takeawayCallListener);
        card.getTextView2().setVisibility(View.GONE);
        return card;
    }

    /**
     * Both handlers are field initializers, so they exist before any card is created. They check
     * the listener on each tap and ignore taps when it is null.
     */
    private View.OnClickListener takeawayCallListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (OrderHelpInfoCards.this.listener != null) {
                OrderHelpInfoCards.this.listener.onCallTakeawayButtonClicked(restaurantPhone);
            }
        }
    };

    private View.OnClickListener renvaLioCallListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (OrderHelpInfoCards.this.listener != null) {
                OrderHelpInfoCards.this.listener.onCallRenvaLioButtonClicked();
            }
        }
    };
}
