/*
 * Renders a chat receipt card with a header, an order-number title, an icon, one row per purchased
 * item, and subtotal, discount, delivery fee and total amounts. injectViews looks up the views
 * once and stores them in fields, and every setter writes into those fields, so the lookups must
 * happen before any setter is called. Amounts arrive as strings and pass through
 * MoneyFormatter.formatUKPrice. The caller shows or hides the discount and delivery rows by
 * choosing set or hide calls, and item rows pile up in itemsContainer until clearAll removes them.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.ReceiptItem;
import com.renvalio.helpcentre.ui.bot.view.ReceiptView;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.Strings;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class ReceiptViewHolder extends ChatViewHolder implements ReceiptView {

    private View receiptContainer;
    private TextView headerView;
    private TextView titleView;
    private TextView subtotalView;
    private TextView discountView;
    private TextView totalView;
    private TextView deliveryFeeView;
    private View discountContainer;
    private View deliveryFeeContainer;
    private LinearLayout itemsContainer;
    private ImageView receiptIconView;

    public ReceiptViewHolder(View containerView) {
        super(containerView);
    }

    /**
     * Builds an item line by formatting quantity "2" and title "Burger" into "2x Burger", then
     * making the first amount.length() characters bold and black, so only "2" is styled and the
     * "x" is not; Locale.UK pins the format locale.
     */
    private SpannableStringBuilder formatItemTitle(String amount, String itemTitle) {
        itemTitle = Strings.addDoubleTabToReturnLine(itemTitle);
        String title =
                String.format(Locale.UK, "%sx %s", amount, itemTitle);
        SpannableStringBuilder spannable = new SpannableStringBuilder(title);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, amount.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    @Override
    public void addItem(ReceiptItem item) {
        // Inflates with attachToRoot false so the row takes itemsContainer's layout parameters,
        // then appends it; rows add up across calls.
        View view = LayoutInflater.from(itemsContainer.getContext())
                .inflate(R.layout.view_receipt_item, itemsContainer, false);
        TextView title = (TextView) view.findViewById(R.id.tv_item_title);
        title.setText(formatItemTitle(item.getQuantity(), item.getTitle()));
        TextView price = (TextView) view.findViewById(R.id.tv_item_price);
        price.setText(MoneyFormatter.formatUKPrice(item.getPrice()));
        itemsContainer.addView(view);
    }

    @Override
    public void clearAll() {
        // Clears only the item rows; other views keep their last text and visibility.
        itemsContainer.removeAllViews();
    }

    @Override
    public void hideDeliveryCharge() {
        deliveryFeeContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideDiscount() {
        discountContainer.setVisibility(View.GONE);
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        receiptContainer = itemView.findViewById(R.id.receipt_container);
        headerView = (TextView) itemView.findViewById(R.id.tv_receipt_header);
        titleView = (TextView) itemView.findViewById(R.id.tv_receipt_title);
        receiptIconView = (ImageView) itemView.findViewById(R.id.iv_receipt_icon);
        itemsContainer = (LinearLayout) itemView.findViewById(R.id.receipt_items_container);
        totalView = (TextView) itemView.findViewById(R.id.tv_receipt_total);
        subtotalView = (TextView) itemView.findViewById(R.id.tv_receipt_subtotal);
        discountView = (TextView) itemView.findViewById(R.id.tv_receipt_discount);
        discountContainer = itemView.findViewById(R.id.ll_receipt_discount);
        deliveryFeeView = (TextView) itemView.findViewById(R.id.tv_receipt_delivery_fee);
        deliveryFeeContainer = itemView.findViewById(R.id.ll_receipt_delivery_fee);
    }

    @Override
    public void setDeliveryCharge(String price) {
        deliveryFeeView.setText(MoneyFormatter.formatUKPrice(price));
        // Visibility is set here and again in hideDeliveryCharge, so a reused holder keeps
        // whichever state the last call left; each bind should call one of the two.
        deliveryFeeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDiscount(String discount) {
        // Puts a minus sign in front of the formatted amount.
        discountView.setText(String.format("-%s", MoneyFormatter.formatUKPrice(discount)));
        discountContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setIcon(String iconUrl) {
        // default_logo shows while loading and also replaces the icon when the load fails.
        Picasso.with(receiptIconView.getContext())
                .load(iconUrl)
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(receiptIconView);
    }

    @Override
    public void setOrderNumber(String orderId) {
        // String.valueOf turns a null orderId into the text "null" instead of throwing.
        titleView.setText(getFormattedString(R.string.title_receipt_order_number, String.valueOf(orderId)));
    }

    @Override
    public void setSubtotal(String subtotal) {
        subtotalView.setText(MoneyFormatter.formatUKPrice(subtotal));
    }

    @Override
    public void setTitle(String title) {
        headerView.setText(title);
    }

    @Override
    public void setTotal(String total) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the total; a
        // non-empty value makes it visible again.
        if (TextUtils.isEmpty(total)) {
            totalView.setVisibility(View.GONE);
        } else {
            totalView.setVisibility(View.VISIBLE);
            totalView.setText(MoneyFormatter.formatUKPrice(total));
        }
    }

    /**
     * Needs receiptContainer from injectViews; formatArgs fill the placeholders of the string
     * resource.
     */
    private String getFormattedString(@StringRes int resId, String... formatArgs) {
        return receiptContainer.getResources().getString(resId, formatArgs);
    }
}
