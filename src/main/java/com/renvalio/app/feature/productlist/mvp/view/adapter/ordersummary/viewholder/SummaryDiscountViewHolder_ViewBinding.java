/*
 * Extends the base binding for SummaryDiscountViewHolder by also loading the discount label
 * format.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.renvalio.app.R;

public class SummaryDiscountViewHolder_ViewBinding extends ItemViewHolder_ViewBinding {

    @UiThread
    public SummaryDiscountViewHolder_ViewBinding(SummaryDiscountViewHolder target, View source) {
        // The base binding runs first so the price view exists; without the label loaded below,
        // setPrice would format with a null string and fail.
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.summaryDiscountLabel = res.getString(R.string.basket_summary_discount_line);
    }
}
