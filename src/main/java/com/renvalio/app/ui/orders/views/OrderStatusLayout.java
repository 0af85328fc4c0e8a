/*
 * Shows an order's estimated delivery or collection time, with a title, a time label and an
 * optional store image. The layout inflates its own child views and binds them with ButterKnife.
 * hideStatus removes the whole layout, and nothing here shows it again.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;

public class OrderStatusLayout extends RelativeLayout {

    @BindView(R.id.order_status_title)
    TextView mStatusTitle;

    @BindView(R.id.order_status_estimated_title)
    TextView mEstimatedTimeTitle;

    @BindView(R.id.order_status_estimated)
    TextView mEstimatedTime;

    @BindView(R.id.order_status_image)
    ImageView mStatusImage;

    /**
     * Every constructor inflates and binds before anything else, so the bound fields are ready by
     * the time any public method is called.
     */
    public OrderStatusLayout(Context context) {
        super(context);
        inflateAndBind();
        setUpState();
    }

    public OrderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateAndBind();
        setUpState();
    }

    public OrderStatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateAndBind();
        setUpState();
    }

    private void setUpState() {

    }

    /**
     * Attaching the inflated views to this layout makes them its children, which is what lets the
     * bind step find them by id.
     */
    private void inflateAndBind() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_status, this, true);
        ButterKnife.bind(this);
    }

    private String getCollectionTitle() {
        return getResources().getString(R.string.order_status_collection_time);
    }

    private String getDeliveryTitle() {
        return getResources().getString(R.string.order_status_delivery_time);
    }

    /**
     * Sets the store drawable and makes it visible. displayEstimatedCollection leaves the image
     * alone, so a collection status shows the icon only if this is also called.
     */
    public void displayCollectionImage() {
        mStatusImage.setVisibility(View.VISIBLE);
        mStatusImage.setImageResource(R.drawable.ic_store);
    }

    public void displayEstimatedCollection(String calculatedCollectionTime) {
        mStatusTitle.setText(getResources().getString(R.string.order_status_title_collection_processing));
        mEstimatedTimeTitle.setVisibility(View.VISIBLE);
        mEstimatedTimeTitle.setText(getCollectionTitle());
        mEstimatedTime.setVisibility(View.VISIBLE);
        mEstimatedTime.setText(calculatedCollectionTime);
    }

    public void displayEstimatedDelivery(String calculatedDeliveryTime) {
        mStatusTitle.setText(getResources().getString(R.string.order_status_title_delivery_processing));
        mEstimatedTimeTitle.setVisibility(View.VISIBLE);
        mEstimatedTimeTitle.setText(getDeliveryTitle());
        mEstimatedTime.setVisibility(View.VISIBLE);
        mEstimatedTime.setText(calculatedDeliveryTime);
        // Only makes the image visible and leaves its drawable unchanged, so it shows whatever the
        // layout defines or whatever was set last.
        mStatusImage.setVisibility(View.VISIBLE);
    }

    public void hideStatus() {
        setVisibility(View.GONE);
    }
}
