/*
 * Shows the most recent order as a panel: logo, restaurant name, total with item count, status,
 * date and, when the RATE_ORDERS flag is on, details and rating buttons. onFinishInflate caches
 * the child views, so setLastOrder must come after it. setLastOrder stores the order, logger and
 * orders feature in fields, then hides the panel for a null order or fills it through bindOrder,
 * which calls updateStatus and setupRateButtons. Some click listeners read those fields when
 * tapped, so a later setLastOrder changes what they use.
 */
package com.renvalio.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.data.orders.OrderUtils;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

public class LastOrderPanelView extends LinearLayout {

    private int panelSpacing;
    private RestaurantImageView logoView;
    private TextView restaurantNameView;
    private TextView orderTotalView;
    private TextView orderStatusView;
    private TextView orderDateView;
    private Button orderDetailsButton;
    private Button rateOrderButton;
    private TextView orderRatedLabel;
    private OrdersRecord order;
    private EventLogger eventLogger;
    private GlobalOrdersFeature ordersFeature;

    public LastOrderPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor resources are not read, so panelSpacing stays 0 there.
        if (!isInEditMode()) {
            panelSpacing = getResources().getDimensionPixelSize(R.dimen.spacing_order_details_panel);
        }
    }

    private void bindOrder(MoneyFormatter formatter, PrettyDateFormatter dateFormatter,
            Bus eventBus, IntentCreator intentCreator, Activity activity, Picasso picasso, FeatureFlagManager featureFlagManager) {
        setVisibility(VISIBLE);

        restaurantNameView.setText(order.getRestaurantName());

        // The quantity, cast to int, picks the plural form; the formatted total and the raw
        // quantity fill the string's arguments.
        String text = getResources().getQuantityString(R.plurals.label_last_order_total,
                (int) order.getQuantity(), formatter.formatMoney(order.getTotal()), order.getQuantity());
        orderTotalView.setText(text);

        updateStatus(activity);

        orderDateView.setText(dateFormatter.formatDate(order.getCreated()));

        // Without a logo URL nothing is loaded, so logoView keeps whatever image it already had,
        // including one from an earlier order.
        if (!TextUtils.isEmpty(order.getRestaurantLogoStandardResUrl())) {
            picasso.load(order.getRestaurantLogoStandardResUrl()).noFade().into(logoView);
        }

        setupRateButtons(eventBus, intentCreator, activity, featureFlagManager);
    }

    /**
     * Builds the prefix of the completed-status text: the delivery or collection label followed by
     * " - ".
     */
    private String getFormattedServiceType() {
        String serviceTypeText;
        if (order.getIsDelivery()) {
            serviceTypeText = getResources().getString(R.string.label_last_order_delivery);
        } else {
            serviceTypeText = getResources().getString(R.string.label_last_order_collection);
        }

        return serviceTypeText + " - ";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        logoView = findViewById(R.id.logo);
        restaurantNameView = findViewById(R.id.restaurant_name);
        orderTotalView = findViewById(R.id.order_total);
        orderStatusView = findViewById(R.id.order_status);
        orderDateView = findViewById(R.id.order_date);
        orderDetailsButton = findViewById(R.id.order_details_button);
        rateOrderButton = findViewById(R.id.rate_order_button);
        orderRatedLabel = findViewById(R.id.order_rated_label);
    }

    public void setLastOrder(MoneyFormatter formatter, PrettyDateFormatter dateFormatter,
            OrdersRecord order, Bus eventBus, IntentCreator intentCreator,
            Activity activity, Picasso picasso, EventLogger eventLogger, FeatureFlagManager featureFlagManager, GlobalOrdersFeature ordersFeature) {
        this.order = order;
        this.eventLogger = eventLogger;
        this.ordersFeature = ordersFeature;

        // A null order only hides the panel; the child views keep their earlier contents.
        if (this.order == null) {
            setVisibility(GONE);
        } else {
            // With the rating flag off the panel height is fixed to panelSpacing; getLayoutParams
            // must already be non-null here, so the view needs a parent or params set.
            if (!featureFlagManager.isFlagEnabled(Flag.RATE_ORDERS)) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = panelSpacing;
                setLayoutParams(layoutParams);
            }
            bindOrder(formatter, dateFormatter, eventBus, intentCreator, activity, picasso, featureFlagManager);
        }
    }

    private void updateStatus(Context context) {
        // The other branches only set text, so a status view hidden here stays hidden.
        if (ordersFeature.isEnabled()) {
            orderStatusView.setVisibility(View.GONE);
        } else {
            // Recent orders show an estimated-time message chosen by delivery or collection; older
            // ones show the service type plus a completed label.
            if (OrderUtils.recentOrder(order.getCreated())) {
                String statusText;
                if (order.getIsDelivery()) {
                    statusText = getResources().getString(R.string.label_order_delivery_with_time, order.getEstimatedDeliveryTime());
                } else {
                    statusText = getResources().getString(R.string.label_order_collection_with_time, order.getEstimatedDeliveryTime());
                }
                orderStatusView.setText(statusText);
            } else if (context != null) {
                String statusLabelText = getFormattedServiceType() + getResources().getString(R.string.order_status_complete);
                Spannable wordtoSpan = new SpannableString(statusLabelText);
                // The span colours only the prefix: with a 5-character label the prefix plus " - "
                // is 8 characters, so indexes 0 to 7 take text_color_default and the completed
                // label keeps the view's own colour.
                wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_default)), 0,
                        getFormattedServiceType().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                orderStatusView.setText(wordtoSpan);
            }
        }
    }

    private void setupRateButtons(Bus eventBus, IntentCreator intentCreator, Activity activity, FeatureFlagManager featureFlagManager) {
        // With the flag off nothing here runs, so the buttons and rated label keep their current
        // visibility.
        if (featureFlagManager.isFlagEnabled(Flag.RATE_ORDERS)) {
            setClickable(false);
            orderDetailsButton.setVisibility(VISIBLE);
            // orderNumber and orderId are captured now, so the details button keeps opening this
            // order even if the field changes later.
            String orderNumber = order.getOrderNumber();
            final String orderId = order.getOrderId();

            InstrumentationCallbacks.setOnClickListenerCalled(orderDetailsButton, view -> {
                eventLogger.logEvent(TrackingEvent.builder()
                        .setType("Simple")
                        .addData("screen", "/home")
                        .addData("eventAction", "tap")
                        .addData("eventExtra", "order")
                        .build());
                activity.startActivity(
                        intentCreator.newOrderDetailsActivityIntent(activity, orderId, orderNumber));
            });

            boolean isRateable = order.getIsRateable();
            boolean isRated = order.getIsRated();

            if (isRateable) {
                rateOrderButton.setVisibility(VISIBLE);
                // Unlike the details button, this listener reads the order field at click time;
                // 200 is the request code the activity's result callback receives.
                InstrumentationCallbacks.setOnClickListenerCalled(rateOrderButton, view ->
                        activity.startActivityForResult(intentCreator.newRateOrderActivity(activity, order.getOrderId(), order.getOrderNumber(),
                                order.getRestaurantJeid(), order.getIsDelivery()),
                                200));
            } else {
                rateOrderButton.setVisibility(GONE);
            }

            // The rated label depends only on getIsRated, not on whether the rate button is shown.
            orderRatedLabel.setVisibility(isRated ? VISIBLE : GONE);

        }
    }
}
