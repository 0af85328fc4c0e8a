package com.renvalio.orders.ui.reviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.dispatcher.RateOrderDispatcher;
import com.renvalio.error.model.BoomResult;
import com.renvalio.orders.R;
import com.renvalio.orders.di.OrdersLibrary;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;
import com.renvalio.ordersapi.model.ConsumerReview;
import com.renvalio.ordersapi.model.Scores;
import com.renvalio.ordersapi.paging.OrderCause;

import javax.inject.Inject;

/**
 * Rates an order on food quality, service and (for deliveries) delivery time, with an optional
 * comment. Opened by dispatcher://rateorder or from the order details for a result.
 */
public class ReviewOrderActivity extends AppCompatActivity {

    @Inject ReviewOrderViewModelFactory viewModelFactory;
    @Inject EventLogger eventLogger;

    private RatingBar foodQualityRatingBar;
    private RatingBar serviceRatingBar;
    private RatingBar deliveryTimeRatingBar;
    private EditText commentEditText;
    private Button submitButton;
    private View progressView;
    private ReviewOrderViewModel viewModel;

    /**
     * The restaurant id and the two flags go in as extras under the RateOrderDispatcher keys; only
     * the order id is carried in the URI.
     */
    public static Intent getReviewOrderActivityIntent(Context context, String orderId, String restaurantId,
                                                      boolean isDelivery, boolean fromNotification) {
        Intent intent = new Intent(context, ReviewOrderActivity.class);
        intent.setData(new Uri.Builder().scheme("dispatcher").authority("rateorder")
                .appendQueryParameter(RateOrderDispatcher.QUERY_PARAM_ORDER_ID, orderId).build());
        intent.putExtra(RateOrderDispatcher.EXTRA_RESTAURANT_ID, restaurantId);
        intent.putExtra(RateOrderDispatcher.EXTRA_IS_DELIVERY, isDelivery);
        intent.putExtra(RateOrderDispatcher.EXTRA_IS_FROM_NOTIFICATION, fromNotification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected after super.onCreate but before viewModelFactory is used below.
        OrdersLibrary.install(getApplication(), this).inject(this);
        setContentView(R.layout.orders_activity_review_order);
        setTitle(R.string.orders_review_order_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        foodQualityRatingBar = findViewById(R.id.rating_bar_food_quality);
        serviceRatingBar = findViewById(R.id.rating_bar_service);
        deliveryTimeRatingBar = findViewById(R.id.rating_bar_delivery_time);
        commentEditText = findViewById(R.id.review_edit_text);
        submitButton = findViewById(R.id.submit_button);
        progressView = findViewById(R.id.progress);

        bindDescriptor(foodQualityRatingBar, findViewById(R.id.descriptor_food_quality));
        bindDescriptor(serviceRatingBar, findViewById(R.id.descriptor_service));
        bindDescriptor(deliveryTimeRatingBar, findViewById(R.id.descriptor_delivery_time));
        // Collection orders have no delivery to rate.
        findViewById(R.id.container_delivery_time).setVisibility(isDelivery() ? View.VISIBLE : View.GONE);
        submitButton.setOnClickListener(view -> submitReview());

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewOrderViewModel.class);
        // Results arrive only while the activity is at least started, and a recreated activity
        // receives the same view model.
        viewModel.getReviewResult().observe(this, this::onReviewResult);

        // Logged on first creation only, so a rotation is not counted as a second screen view.
        if (savedInstanceState == null) {
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/orders/review").build());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts exactly like back, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    private void bindDescriptor(RatingBar ratingBar, TextView descriptorView) {
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // The float rating is cut to an int before StarDescriptor picks the label; for
            // example, 3.5 becomes 3.
            StarDescriptor descriptor = StarDescriptor.from((int) rating);
            descriptorView.setText(descriptor.getDescriptor());
            descriptorView.setTextColor(ContextCompat.getColor(this, descriptor.getTextColor()));
            descriptorView.setBackgroundResource(descriptor.getBackground());
        });
    }

    private void submitReview() {
        int quality = (int) foodQualityRatingBar.getRating();
        int service = (int) serviceRatingBar.getRating();
        int delivery = isDelivery() ? (int) deliveryTimeRatingBar.getRating() : 0;
        // Zero stars means unrated. Example: a delivery rated 4, 5 and 0 is stopped with a toast,
        // while a collection rated 4 and 5 is sent with a delivery score of 0.
        if (quality == 0 || service == 0 || (isDelivery() && delivery == 0)) {
            Toast.makeText(this, R.string.orders_review_order_rate_all, Toast.LENGTH_LONG).show();
            return;
        }
        // The comment is sent as typed, including an empty string.
        viewModel.sendReview(getOrderId(), new ConsumerReview(new Scores(quality, service, delivery),
                commentEditText.getText().toString()));
    }

    private void onReviewResult(BoomResult<kotlin.Unit, OrderCause> result) {
        // The button is disabled only while loading. This blocks a second submit during the
        // request and re-enables the button after an error so the user can retry.
        boolean loading = result instanceof BoomResult.Loading;
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(!loading);
        if (result instanceof BoomResult.Success) {
            Toast.makeText(this, R.string.orders_review_order_sent, Toast.LENGTH_LONG).show();
            // RESULT_OK tells a caller that started this activity for a result that the review
            // went through.
            setResult(RESULT_OK);
            finish();
        } else if (result instanceof BoomResult.Error) {
            // The cast relies on the error value being an OrderCause, as the result's type
            // parameter declares.
            OrderCause cause = (OrderCause) ((BoomResult.Error) result).getValue();
            Toast.makeText(this, cause.getDescription(), Toast.LENGTH_LONG).show();
        }
    }

    private String getOrderId() {
        Uri data = getIntent().getData();
        return data == null ? null : data.getQueryParameter(RateOrderDispatcher.QUERY_PARAM_ORDER_ID);
    }

    private boolean isDelivery() {
        // Defaults to true, so without the extra the delivery-time bar is shown and must be rated.
        return getIntent().getBooleanExtra(RateOrderDispatcher.EXTRA_IS_DELIVERY, true);
    }
}
