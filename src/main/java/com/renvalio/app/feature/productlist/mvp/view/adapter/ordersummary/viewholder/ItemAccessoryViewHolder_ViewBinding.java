/*
 * Binds an ItemAccessoryViewHolder: the base binding finds the name, quantity and price views,
 * then this class loads the accessory line format.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.renvalio.app.R;

public class ItemAccessoryViewHolder_ViewBinding extends ItemViewHolder_ViewBinding {

    @UiThread
    public ItemAccessoryViewHolder_ViewBinding(ItemAccessoryViewHolder target, View source) {
        // super runs first so the base fields are set; ButterKnife.bind on an
        // ItemAccessoryViewHolder resolves to this class.
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.accessoryLine = res.getString(R.string.basket_item_mealpart_accessory_line);
    }
}
