/*
 * Fills the order header: restaurant logo, status line, order date, restaurant name and a total
 * that accounts for plurals. setView must bind the views with ButterKnife before any display call.
 * Formatting is handed to the injected money formatter, date formatter and Picasso instance.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.util.PrettyDateFormatter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OrderHeaderViewHandler {

    private final Context context;
    private final MoneyFormatter moneyFormatter;
    private final PrettyDateFormatter dateFormatter;
    private final Picasso picasso;

    @BindView(R.id.order_info_header)
    View mHeaderContainer;

    @BindView(R.id.logo)
    ImageView mHeaderLogo;

    @BindView(R.id.order_total)
    TextView mHeaderTotal;

    @BindView(R.id.restaurant_name)
    TextView mHeaderRestaurantName;

    @BindView(R.id.order_date)
    TextView mHeaderOrderDeliveryTime;

    @BindView(R.id.order_status_line)
    TextView mStatus;

    @Inject
    public OrderHeaderViewHandler(Context context,
                                  MoneyFormatter moneyFormatter,
                                  PrettyDateFormatter dateFormatter,
                                  Picasso picasso) {
        this.context = context;
        this.moneyFormatter = moneyFormatter;
        this.dateFormatter = dateFormatter;
        this.picasso = picasso;
    }

    /**
     * The trailing " - " separates the order-type label from the completion text that follows it
     * in the status line.
     */
    private String getOrderTypeLabel(boolean delivery) {
        int resId = delivery ? R.string.label_last_order_delivery : R.string.label_last_order_collection;
        return context.getString(resId) + " - ";
    }

    /**
     * A null or empty URL skips loading and leaves the current image in place; noFade shows the
     * loaded image without a fade-in.
     */
    public void displayLogo(String url) {
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .noFade()
                    .into(mHeaderLogo);
        }
    }

    public void displayOrderStatus(boolean isDelivery,
                                   String calculatedDeliveryTime,
                                   boolean processing) {
        // While an order is processing, the time is inserted into a delivery or collection format
        // string. Otherwise the line reads as the type label followed by the completion text.
        if (processing) {
            int stringType = isDelivery ? R.string.label_order_delivery_with_time : R.string.label_order_collection_with_time;
            mStatus.setText(context.getString(stringType, calculatedDeliveryTime));
        } else {
            String orderType = getOrderTypeLabel(isDelivery);
            Spannable completion = new SpannableString(orderType +
                    context.getString(R.string.order_status_complete));
            // Colours only the label prefix. For example, a 9-character label plus " - " is 12
            // characters, so the span covers indices 0 to 11 and the completion text keeps the
            // TextView's own colour.
            completion.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_default)),
                    0, orderType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStatus.setText(completion);
        }
    }

    public void displayOrderTime(long orderTime) {
        String dateString = dateFormatter.formatDate(orderTime);
        mHeaderOrderDeliveryTime.setText(dateString);
    }

    public void displayRestaurantName(String restaurantName) {
        // Of the methods shown, this is the only one that makes the header container visible.
        mHeaderContainer.setVisibility(View.VISIBLE);
        mHeaderRestaurantName.setText(restaurantName);
    }

    public void displayTotal(double total, int quantity) {
        // The plural form is chosen from the quantity, and the formatted total and the quantity
        // are passed as format arguments; in English a quantity of 1 selects the singular form.
        String totalMessage = context.getResources().getQuantityString(
                R.plurals.label_last_order_total, quantity,
                moneyFormatter.formatMoney(total), quantity);
        mHeaderTotal.setText(totalMessage);
    }

    public void setView(View view) {
        ButterKnife.bind(this, view);
    }

}
