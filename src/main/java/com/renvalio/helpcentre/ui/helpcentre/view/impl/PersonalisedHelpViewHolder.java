/*
 * Order summary card that fills the restaurant name, logo, order number, status, status
 * description and date. Each text setter makes its view VISIBLE before writing, and each hide
 * method uses GONE. A recycled card therefore keeps a field shown or hidden until the caller sets
 * it or hides it again. The logo loads through Picasso, and the date text can be switched between
 * two dimension resources.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.squareup.picasso.Picasso;

public class PersonalisedHelpViewHolder extends InjectableViewHolder implements PersonalisedHelpView {
    /**
     * Taken from the view in the constructor. Used to format the order number and to read the date
     * text sizes.
     */
    private final Resources resources;
    private final Picasso picasso;
    private ImageView restaurantLogoView;
    private TextView restaurantNameView;
    private TextView orderNumberView;
    private TextView orderStatusView;
    private TextView orderDateView;
    private TextView orderStatusDescriptionView;

    public PersonalisedHelpViewHolder(View view, final Picasso picasso) {
        super(view);
        this.resources = view.getResources();
        this.picasso = picasso;
    }

    @Override
    protected void injectViews(final View view) {
        restaurantLogoView = (ImageView) view.findViewById(R.id.tv_order_restaurant_logo);
        restaurantNameView = (TextView) view.findViewById(R.id.tv_order_restaurant_name);
        orderNumberView = (TextView) view.findViewById(R.id.tv_order_number);
        orderStatusView = (TextView) view.findViewById(R.id.tv_order_status);
        orderDateView = (TextView) view.findViewById(R.id.tv_order_date);
        orderStatusDescriptionView = (TextView) view.findViewById(R.id.tv_order_status_description);
    }

    @Override
    public void setRestaurantName(@NonNull final String restaurantName) {
        restaurantNameView.setVisibility(View.VISIBLE);
        restaurantNameView.setText(restaurantName);
    }

    @Override
    public void setRestaurantIcon(final String url) {
        // default_logo is shown while the image loads and stays in place if loading fails, so the
        // slot is not left holding an earlier image.
        picasso.load(url)
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(restaurantLogoView);
    }

    @Override
    public void setOrderStatus(@StringRes final int status) {
        orderStatusView.setVisibility(View.VISIBLE);
        // status is a string resource id, so setText(int) resolves it as a resource rather than
        // printing the number.
        orderStatusView.setText(status);
    }

    @Override
    public void hideOrderStatus() {
        orderStatusView.setVisibility(View.GONE);
    }

    @Override
    public void setOrderStatusDescription(@StringRes final int description) {
        orderStatusDescriptionView.setVisibility(View.VISIBLE);
        orderStatusDescriptionView.setText(description);
    }

    @Override
    public void hideOrderStatusDescription() {
        orderStatusDescriptionView.setVisibility(View.GONE);
    }

    @Override
    public void setOrderDateView(@NonNull final String date) {
        orderDateView.setVisibility(View.VISIBLE);
        orderDateView.setText(date);
    }

    @Override
    public void hideOrderDate() {
        orderDateView.setVisibility(View.GONE);
    }

    @Override
    public void setOrderNumberView(@NonNull final String orderNumber) {
        orderNumberView.setVisibility(View.VISIBLE);
        // The order number is inserted into the title_receipt_order_number format string rather
        // than shown on its own.
        orderNumberView.setText(resources.getString(R.string.title_receipt_order_number, orderNumber));
    }

    @Override
    public void setBigDateView() {
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing the value as sp
        // would scale it a second time.
        orderDateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_20));
    }

    @Override
    public void setSmallDateView() {
        // Same pixel handling as setBigDateView, using the smaller text_size_16 dimension.
        orderDateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_16));
    }
}
