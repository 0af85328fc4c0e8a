/*
 * Row holder for accessory rows, types 3 and 5, that prefixes the name through a string resource
 * format.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.view.View;

import butterknife.BindString;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

public class ItemAccessoryViewHolder extends ItemViewHolder {

    @BindString(R.string.basket_item_mealpart_accessory_line)
    String accessoryLine;

    public ItemAccessoryViewHolder(View itemView, MoneyFormatter moneyFormatter) {
        super(itemView, moneyFormatter);
    }

    @Override
    public void setName(String name, boolean isIndent) {
        // With isIndent the prefix is "   + ", otherwise "+ "; accessoryLine takes the prefix and
        // then the name, and is only filled once bindViews has run.
        nameTextView.setText(String.format(accessoryLine, isIndent ? "   + " : "+ ", name));
    }
}
