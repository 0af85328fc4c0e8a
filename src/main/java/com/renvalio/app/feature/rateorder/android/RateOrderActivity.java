/*
 * Screen where a user scores an order on three star bars plus optional text, acting as the passive
 * view of a RateOrderPresenter. onCreate inflates and binds the layout, passes the presenter the
 * order number from the launching intent's extras, wires the rating listeners and then calls
 * presenter.create(); onStart calls presenter.start() each time. The presenter reads ratings,
 * review text and the auth token through the getters and drives the screen back through toasts, a
 * progress dialog, the login flow and the two close methods. Two flags, review-pending and
 * screen-event-logged, live here as @State fields so they go through the saved instance state.
 */
package com.renvalio.app.feature.rateorder.android;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.app.Dialogs;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.feature.rateorder.di.component.DaggerRateOrderActivityComponent;
import com.renvalio.app.feature.rateorder.di.component.JERateOrderActivityComponent;
import com.renvalio.app.feature.rateorder.di.module.PresenterModule;
import com.renvalio.app.feature.rateorder.mvp.contract.RateOrderMvp;
import com.renvalio.app.feature.rateorder.mvp.presenter.RateOrderPresenter;
import com.renvalio.app.mvp.PresenterActivity;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.widget.LastOrderPanelView;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.squareup.picasso.Picasso;

import icepick.State;

import javax.inject.Inject;

public class RateOrderActivity extends PresenterActivity implements RateOrderMvp.View, JEStyledDialogFragment.ConfirmDialogListener {

    public static final int SEND_REVIEW_REQUEST_CODE = 200;

    @BindView(R.id.rating_bar_food_quality_rate) RatingBar mFoodQualityRate;
    @BindView(R.id.descriptor_food_quality_rate) TextView mDescriptorFoodQualityRate;
    @BindView(R.id.rating_bar_delivery_time_rate) RatingBar mDeliveryTimeRate;
    @BindView(R.id.descriptor_delivery_time_rate) TextView mDescriptorDeliveryTimeRate;
    @BindView(R.id.rating_bar_takeaway_service_rate) RatingBar mTakeawayServiceRate;
    @BindView(R.id.descriptor_takeaway_service_rate) TextView mDescriptorTakeawayServiceRate;
    @BindView(R.id.review_edit_text) EditText mReviewEditText;
    @BindView(R.id.last_order_info) LastOrderPanelView lastOrderInfo;

    /**
     * Read and written only through isReviewPending/setIsReviewPending and
     * wasScreenEventLogged/setWasScreenEventLogged; the companion Icepick class copies them into
     * and out of the saved bundle.
     */
    @State boolean mIsReviewPending = false;
    @State boolean mWasScreenEventLogged = false;

    /**
     * Null until showReviewProgressDialog runs, so dismissProgressDialog needs that call to have
     * happened first.
     */
    private ProgressDialog progressDialog;
    /**
     * Only cancellation is forwarded to the presenter; the failure and success callbacks do
     * nothing on this screen.
     */
    private final Dispatcher.Account.AuthenticationCallback authenticationCallback = new Dispatcher.Account.AuthenticationCallback() {
        @Override
        public void authenticationCancelled() {
            presenter.onLoginCancelled();
        }

        @Override
        public void authenticationFailed() {
        }

        @Override
        public void authenticationSuccessful() {
        }
    };

    @Inject RateOrderPresenter presenter;
    @Inject MoneyFormatter moneyFormatter;
    @Inject PrettyDateFormatter prettyDateFormatter;
    @Inject JEAccountManager accountManager;
    @Inject Dispatcher.Account accountDispatcher;
    @Inject Picasso picasso;
    @Inject FeatureFlagManager featureFlagManager;
    @Inject GlobalOrdersFeature globalOrdersFeature;

    private JERateOrderActivityComponent component;

    /**
     * The component is built on the first call and kept, so a later call only runs inject again;
     * super.injectDependencies() runs before it so the base classes' own setup comes first.
     */
    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        if (component == null) {
            component = DaggerRateOrderActivityComponent.builder()
                .jEPresenterActivityComponent(getPresenterActivityComponent())
                .presenterModule(new PresenterModule())
                .build();
        }
        component.inject(this);
    }

    @Override
    protected void initPresenters() {
        // Registers the presenter under a fixed key with the presenter manager, then attaches this
        // activity as its view.
        getPresenterManager().registerPresenter("RateOrderActivity.KeyPresenter", presenter);
        presenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_order);
        // Binding has to follow setContentView so the @BindView lookups find the inflated views;
        // the listeners and presenter calls below all use those fields.
        ButterKnife.bind(this);
        // The launching intent must carry an extras bundle with the order-number key, since
        // getExtras() is used without a check; the number is set before create() so the presenter
        // has it from the start.
        presenter.setOrderNumber(getIntent().getExtras().getString("com.renvalio.app.extras.ORDER_NUMBER"));

        setUpActionBar();
        bindRatingListeners();

        presenter.create();
    }

    /**
     * getSupportActionBar() returns null when the activity has no action bar, so the up-button
     * setup is skipped then; the up press itself is handled in onOptionsItemSelected.
     */
    private void setUpActionBar() {
        setTitle(R.string.title_bar_rate_your_order);
        final ActionBar actionbar = getSupportActionBar();
        
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
            actionbar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void setWasScreenEventLogged(boolean wasLogged) {
        mWasScreenEventLogged = wasLogged;
    }

    @Override
    public boolean wasScreenEventLogged() {
        return mWasScreenEventLogged;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The up arrow closes the screen with RESULT_CANCELED instead of navigating; every other
        // item goes to the base class.
        if (itemId == android.R.id.home) {
            closeViewWithCancelResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, whereas presenter.create() ran once per
        // instance in onCreate.
        presenter.start();
    }

    /**
     * Each bar updates only its own label, for user and programmatic changes alike since fromUser
     * is ignored; the float rating is cut to int, so 3.5 shows the 3-star text.
     */
    private void bindRatingListeners() {
        mFoodQualityRate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setRatingDescriptor(mDescriptorFoodQualityRate, (int) rating);
            }
        });
        mDeliveryTimeRate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setRatingDescriptor(mDescriptorDeliveryTimeRate, (int) rating);
            }
        });
        mTakeawayServiceRate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setRatingDescriptor(mDescriptorTakeawayServiceRate, (int) rating);
            }
        });
    }

    @VisibleForTesting
    void setRatingDescriptor(TextView tv, int rating) {
        // Values 1 to 6 pick a label resource; anything else, such as 0 when a bar is cleared,
        // blanks the label. Example: 4 gives label_4stars_descriptor, 0 gives "".
        switch (rating) {
            case 1:
                tv.setText(R.string.label_1star_descriptor);
                break;
            case 2:
                tv.setText(R.string.label_2stars_descriptor);
                break;
            case 3:
                tv.setText(R.string.label_3stars_descriptor);
                break;
            case 4:
                tv.setText(R.string.label_4stars_descriptor);
                break;
            case 5:
                tv.setText(R.string.label_5stars_descriptor);
                break;
            case 6:
                tv.setText(R.string.label_6stars_descriptor);
                break;
            default:
                tv.setText("");
                break;
        }
    }

    @OnClick(R.id.submit_button)
    void onSubmitButtonClicked() {
        // Only forwards the click; checking the input and sending the review are left to the
        // presenter, which pulls its data through the getters below.
        presenter.onSubmitButtonClicked();
    }

    @Override
    public int getFoodQualityRate() {
        // Truncated the same way as the descriptor labels, so a bar at 2.5 reports 2, matching the
        // label the user sees.
        return (int) mFoodQualityRate.getRating();
    }

    @Override
    public int getDeliveryTimeRate() {
        return (int) mDeliveryTimeRate.getRating();
    }

    @Override
    public int getTakeawayServiceRate() {
        return (int) mTakeawayServiceRate.getRating();
    }

    @Override
    public String getReview() {
        return mReviewEditText.getText().toString();
    }

    @Override
    public String getUserToken() {
        // mAuthStateProvider is a base-activity field, filled by the members injector with the
        // other base fields.
        return mAuthStateProvider.peekAuthToken();
    }

    @Override
    public void showPleaseOrderMessage() {
        Toast.makeText(this, R.string.rate_order_toast_please_rate_before_submit, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRatingErrorMessage() {
        Toast.makeText(this, R.string.order_rating_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRatingSentMessage() {
        Toast.makeText(this, R.string.order_rating_sent_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoginScreen() {
        // Starts authentication with this activity as host; the outcome reaches the presenter only
        // on cancel, through authenticationCallback.
        accountDispatcher.authenticate(this, authenticationCallback);
    }

    @Override
    public void showReviewProgressDialog() {
        // Indeterminate dialog with an empty title; kept in progressDialog so
        // dismissProgressDialog closes this same instance.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.order_review_progress_dialog_message), true);
    }

    @Override
    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showNoNetworkConnectionDialog() {
        // Positive presses come back through onDialogPositiveButtonPressed, which acts only on the
        // dialog_no_network id.
        Dialogs.showNoNetworkConnectionDialog(this, getSupportFragmentManager());
    }

    @Override
    public void openWifiSettingsScreen() {
        // When no activity handles the Wi-Fi settings action, the exception is printed and the
        // screen stays open.
        try {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } catch (final ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReviewPending() {
        return mIsReviewPending;
    }

    @Override
    public void setIsReviewPending(boolean isReviewPending) {
        mIsReviewPending = isReviewPending;
    }


    @Override
    public void closeViewWithOKResult() {
        // The result is set before finish() so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeViewWithCancelResult() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showOrderInfoHeader(OrdersRecord order) {
        // Fills the order header from base-activity members (mBus, mIntents, event logger) and
        // injected ones, then hides the panel's details and rate buttons so the panel only shows
        // the order.
        lastOrderInfo.setLastOrder(moneyFormatter,
                                   prettyDateFormatter,
                                   order,
                                   mBus,
                                   mIntents,
                                   this,
                                   picasso,
                                   getEventLogger(), featureFlagManager, globalOrdersFeature);
        lastOrderInfo.findViewById(R.id.order_details_button).setVisibility(View.GONE);
        lastOrderInfo.findViewById(R.id.rate_order_button).setVisibility(View.GONE);
    }

    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int dialogTypeId, Bundle arguments) {
        // Only the no-network dialog's positive press is handled: the presenter is told first,
        // then the dialog is dismissed; other dialog types stay open.
        if (dialogTypeId == R.id.dialog_no_network) {
            presenter.onNetworkDialogPositiveButtonPressed();
            dialog.dismiss();
        }
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int dialogTypeId, Bundle arguments) {
        // A negative press dismisses the dialog whatever its type, without telling the presenter.
        dialog.dismiss();
    }
}
