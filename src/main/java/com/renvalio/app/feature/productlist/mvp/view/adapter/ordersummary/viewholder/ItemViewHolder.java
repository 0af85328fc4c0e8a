/*
 * Base row holder that implements ItemView on three text views and formats amounts through the
 * injected MoneyFormatter. Its views and quantity label are filled by bindViews, which each
 * factory in OrderSummaryListViewHolderRegistrar calls right after construction; before that every
 * setter would hit null fields. The quantity view is optional, so layouts without
 * summary_secondary still work and the quantity setters do nothing.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.contract.ItemView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ItemViewHolder extends InjectableViewHolder implements ItemView {

    @BindView(R.id.summary_name)
    TextView nameTextView;

    /**
     * Null when the inflated layout has no summary_secondary view; both quantity setters check for
     * this.
     */
    @Nullable
    @BindView(R.id.summary_secondary)
    TextView quantityTextView;

    @BindView(R.id.summary_price)
    TextView priceTextView;

    /**
     * Format that takes the quantity and the formatted unit price, used by setQuantity.
     */
    @BindString(R.string.basket_secondary_label_view_line)
    String quantityLabel;

    protected MoneyFormatter moneyFormatter;

    public ItemViewHolder(View itemView, MoneyFormatter moneyFormatter) {
        super(itemView);
        this.moneyFormatter = moneyFormatter;
    }

    /**
     * Passing the holder itself makes ButterKnife pick the binding class for its runtime type, so
     * subclasses also get their own string fields filled.
     */
    public void bindViews(Object target) {
        ButterKnife.bind(target, itemView);
    }

    @Override
    protected void injectViews(View protoView) {
        // Do nothing; injection handled explicitly in {@link #bindViews}
    }

    @Override
    public void setName(String name, boolean isIndent) {
        nameTextView.setText(name);
    }

    @Override
    public void setNameVisibility(int visibility) {
        nameTextView.setVisibility(visibility);
    }

    @Override
    public void setPrice(double value) {
        priceTextView.setText(moneyFormatter.formatMoney(value, true));
    }

    @Override
    public void setPriceVisibility(int visibility) {
        priceTextView.setVisibility(visibility);
    }

    @Override
    public void setQuantity(int quantity, double unitPrice) {
        if (quantityTextView != null) {
            quantityTextView.setText(String.format(quantityLabel, quantity, moneyFormatter.formatMoney(unitPrice, true)));
        }
    }

    @Override
    public void setQuantityVisibility(int visibility) {
        if (quantityTextView != null) {
            quantityTextView.setVisibility(visibility);
        }
    }

}
