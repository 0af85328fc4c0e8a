/*
 * Holder for type 7 summary rows that shows the price inside the discount label format.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.view.View;

import butterknife.BindString;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

public class SummaryDiscountViewHolder extends ItemViewHolder {

    @BindString(R.string.basket_summary_discount_line)
    String summaryDiscountLabel;

    public SummaryDiscountViewHolder(View itemView, MoneyFormatter moneyFormatter) {
        super(itemView, moneyFormatter);
    }

    @Override
    public void setPrice(double value) {
        // SummaryBinder passes the unit price, so an amount of 1.50 is first formatted by
        // MoneyFormatter and then placed into summaryDiscountLabel.
        priceTextView.setText(String.format(summaryDiscountLabel, moneyFormatter.formatMoney(value, true)));
    }

}
