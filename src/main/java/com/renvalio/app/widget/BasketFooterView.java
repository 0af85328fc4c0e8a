/*
 * Shows a restaurant's name and its address on one line, plus a label that can be shown or hidden.
 * The child views are looked up in onFinishInflate, so the setters below may only be called after
 * inflation has finished.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.app.util.AddressTextUtils;

public class BasketFooterView extends LinearLayout {

    private TextView collectAtLabel;
    private TextView restaurantNameText;
    private TextView restaurantAddressText;

    public BasketFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        collectAtLabel = (TextView) findViewById(R.id.label_collect_at);
        restaurantNameText = (TextView) findViewById(R.id.text_restaurant_name);
        restaurantAddressText = (TextView) findViewById(R.id.text_restaurant_address);
    }

    /**
     * Joins the formatted first line, the city when present and the post code, upper-cased in the
     * default locale, with commas: an empty or null city gives "line1, POSTCODE" and a non-empty
     * one gives "line1, city, POSTCODE".
     */
    public void setRestaurantDetails(String name, String addressLine1, String city, String postCode) {
        restaurantNameText.setText(name);

        addressLine1 = AddressTextUtils.formatRestaurantAddress(addressLine1);
        if (TextUtils.isEmpty(city)) {
            restaurantAddressText.setText(String.format("%s, %s", addressLine1, postCode.toUpperCase()));
        } else {
            restaurantAddressText.setText(String.format("%s, %s, %s", addressLine1, city, postCode.toUpperCase()));
        }
    }

    public void showCollectAtLabel(boolean show) {
        // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
        collectAtLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Callback that is handed a footer view; nothing in this class calls it.
     */
    public interface BasketFooterViewListener {
        void onBasketFooterCreated(BasketFooterView basketFooterView);
    }

}
