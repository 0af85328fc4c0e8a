/*
 * Looks up the holder's views and quantity label in the inflated row, and releases the view
 * references again on unbind.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
    private ItemViewHolder holder;

    @UiThread
    public ItemViewHolder_ViewBinding(ItemViewHolder holder, View source) {
        this.holder = holder;

        // Name and price are required and throw if the layout lacks them; the quantity view is
        // optional and may be left null.
        holder.nameTextView = Utils.findRequiredViewAsType(source, R.id.summary_name, "field 'nameTextView'", TextView.class);
        holder.quantityTextView = Utils.findOptionalViewAsType(source, R.id.summary_secondary, "field 'quantityTextView'", TextView.class);
        holder.priceTextView = Utils.findRequiredViewAsType(source, R.id.summary_price, "field 'priceTextView'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once here, so every later setQuantity call formats with this same string.
        holder.quantityLabel = res.getString(R.string.basket_secondary_label_view_line);
    }

    /**
     * Clears only the view fields, not the strings; a second call throws because holder is already
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ItemViewHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;
        target.nameTextView = null;
        target.quantityTextView = null;
        target.priceTextView = null;
    }
}
