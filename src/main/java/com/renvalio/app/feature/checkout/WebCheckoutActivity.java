/*
 * Hosts a checkout web page and reacts to where it navigates; subclasses supply the URL fragments
 * and script strings it matches and loads. Page-start hooks load voucher and unit-number scripts,
 * and page-finish hooks track page views and detect the confirmation page. A JavaScript bridge
 * lets the page report order info, which triggers transaction tracking and a delayed rate prompt.
 * mOrderConfirmed and mOrderInfoCallbackInvoked survive recreation through Icepick and make
 * confirmation handling and tracking happen once. navigatingBack links a back request to the next
 * page start.
 */
package com.renvalio.app.feature.checkout;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.customerdetails.CustomerDetailsData;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.feature.checkout.component.DaggerWebCheckoutActivityComponent;
import com.renvalio.app.feature.checkout.component.JEWebCheckoutActivityComponent;
import com.renvalio.app.rating.JEAppRate;
import com.renvalio.app.runnable.CancelableRunnable;
import com.renvalio.app.ui.BrowserActivity;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.wrapper.BasketsRecordWrapperModule;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;

import icepick.State;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Abstract base class for Checkout.
 */
public abstract class WebCheckoutActivity extends BrowserActivity {

    /**
     * The bridge object is exposed to page scripts under this global name, so the page calls it as
     * Android.methodName(...).
     */
    protected static final String JS_INTERFACE_NAME = "Android";

    @Inject RenvaLioPreferences preferences;
    @Inject BasketInformationCompat basketInformation;
    @Inject IntentCreator intentCreator;
    @Inject RecentSearchManager recentSearchManager;
    @Inject OrdersDispatcher ordersDispatcher;
    @Inject
    GlobalOrdersFeature globalOrdersFeature;

    @Inject protected DynamicConfig mDynamicConfig;

    /**
     * Set by goUp and onBackPressed, then read and cleared by the next onPageLoadStarted.
     */
    private boolean navigatingBack;

    /**
     * The last URL passed to onPageLoadStarted, kept across recreation.
     */
    @State String mCurrentUrl;
    /**
     * Once true it is never reset here. While it is true, back goes home, loading and error views
     * are suppressed, and the confirmation side effects do not repeat.
     */
    @State boolean mOrderConfirmed;
    /**
     * Guards transaction tracking so that it runs once, whichever path reports the order first:
     * the bridge callback or URL interception.
     */
    @State boolean mOrderInfoCallbackInvoked;
    @State String mVoucherCode = "";

    /**
     * Set by onReceivedError and cleared only by the error action button; it stops a page
     * finishing from replacing the error view with content.
     */
    private boolean hasError;

    private JEWebCheckoutActivityComponent component;
    private final Handler handler = new Handler();
    /**
     * The latest scheduled rate prompt, kept so onPause and onSaveInstanceState can cancel it.
     */
    private CancelableRunnable pendingRatePrompt;

    public abstract String createBasketCheckoutUrl();

    /**
     * onPageLoadStarted and onPageLoadFinished match this and the other URL getters against the
     * URL lowercased with Locale.ROOT, so a value containing uppercase letters never matches
     * there.
     */
    public abstract String getCheckoutConfirmationUrl();

    public abstract String getDeliveryAddressUrl();

    public abstract String getPaymentUrl();

    /**
     * Loaded on each confirmation page load until the order-info callback has fired.
     */
    public abstract String getJavascriptScraper();

    /**
     * May be null; onPageLoadStarted tests it with TextUtils.isEmpty, which treats null as empty,
     * before using it.
     */
    @Nullable
    public abstract String getJavascriptVoucherCode();

    public abstract String getJavascriptUnitNumber();

    /**
     * Called from onCreate only on a fresh start, not after recreation.
     */
    public abstract void loadCheckoutUrl();

    private boolean firstLoad;

    private void updateActionBarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(
                    mOrderConfirmed ? R.string.title_activity_checkout_order_complete : R.string.title_activity_checkout
            );
        }
    }

    private Double getTaxAmount() {
        return basketInformation.getTaxAmount();
    }

    /**
     * Picks the parent screen: the menu opened by SEO name for a global basket, otherwise the
     * basket of the last known restaurant id. If a new task is needed, a back stack is built
     * first; otherwise it navigates up, clearing the activities above the parent.
     */
    private void goToBasket() {
        final long restaurantJeId = preferences.getLastKnownRestaurantJeId();
        final Intent upIntent;
        if(basketInformation.isGlobalBasket()){
            upIntent = new MenuDispatcher().createMenuIntentFromDeepLink(this, basketInformation.getRestaurantSeoName());
        } else {
            upIntent = intentCreator.newBasketActivityIntent(this, restaurantJeId, false);
        }
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

            // With a stored postcode the stack is home, then results for that postcode; without
            // one it is home alone.
            final String lastKnownPostcode = preferences.getActivePostcode();
            if (!Strings.isNullOrEmpty(lastKnownPostcode)) {
                taskStackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this, lastKnownPostcode));
                taskStackBuilder.addNextIntent(intentCreator.newFindRestaurantResultsActivityIntent(this, lastKnownPostcode));
            } else {
                taskStackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this));
            }
            // A global basket ends the stack at a new menu intent built the same way as upIntent,
            // with no restaurant screen before it.
            if(basketInformation.isGlobalBasket()){
                taskStackBuilder.addNextIntent(new MenuDispatcher().createMenuIntentFromDeepLink(this, basketInformation.getRestaurantSeoName()));
            } else {
                taskStackBuilder.addNextIntent(intentCreator.newRestaurantActivityIntent(this, restaurantJeId));
                taskStackBuilder.addNextIntent(upIntent);
            }
            taskStackBuilder.startActivities();

            finish();
        } else {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    /**
     * The scraper runs on every confirmation load until the callback has fired, even after the
     * order is confirmed. The clean-up below runs once, because mOrderConfirmed is saved state and
     * is checked first.
     */
    private void handleConfirmationPage() {
        if (!mOrderInfoCallbackInvoked) {
            loadUrl(getJavascriptScraper());
        }

        if (mOrderConfirmed) {
            return;
        }
        mOrderConfirmed = true;
        basketInformation.clearBasket();
        mGlobalPreferences.updateShouldShowAllergyReminder(false);
        CustomerDetailsData.getInstance().clear();
        updateActionBarTitle();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void configureWebviewSettings(WebSettings webViewSettings) {
        super.configureWebviewSettings(webViewSettings);
        getWebView().addJavascriptInterface(new JavaScriptInterface(this), JS_INTERFACE_NAME);
    }

    /**
     * True when the launching intent carries this extra set to true; goUp then uses plain back
     * handling.
     */
    protected boolean fromNativeCustomerDetails() {
        return getIntent().getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_FROM_NATIVE", false);
    }

    @Override
    public void goUp() {
        // The flag is set before any branch, so the page start that follows any web back
        // navigation can see it.
        navigatingBack = true;
        if (mOrderConfirmed) {
            startActivity(intentCreator.newHomeActivityIntent(this));
            finish();
            return;
        }
        // Goes back to the native customer-details flow instead of the web history or the basket.
        if (fromNativeCustomerDetails()) {
            onBackPressed();
            return;
        }
        if (!getWebView().canGoBack()) {
            goToBasket();
        } else {
            super.goUp();
        }
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // A component already set through setWebCheckoutActivityComponent is reused; one is built
        // only when none exists.
        if(component == null) {
            component = DaggerWebCheckoutActivityComponent.builder()
                    .jEActivityComponent(getActivityComponent())
                    .basketsRecordWrapperModule(new BasketsRecordWrapperModule())
                    .build();
        }
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        navigatingBack = true;
        if (mOrderConfirmed) {
            startActivity(intentCreator.newHomeActivityIntent(this));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }

        // Null saved state means a fresh start, so only then is the checkout URL loaded below.
        firstLoad = savedInstanceState == null;

        // With no active basket there is nothing to check out, so it goes home and returns before
        // any page loads.
        if (!basketInformation.hasActiveBasket()) {
            startActivity(intentCreator.newHomeActivityIntent(this));
            finish();
            return;
        }

        if (firstLoad) {
            loadCheckoutUrl();
        }

        setErrorActionButtonText(R.string.button_go_back_to_basket);

        updateActionBarTitle();
    }

    @Override
    protected void onErrorActionButtonPressed() {
        hasError = false; //forces the browser to show loading
        goToBasket();
    }

    /**
     * Tracks the confirmation screen, the transaction and the rate prompt only while the basket is
     * still active.
     */
    protected void onOrderInfoExtracted(String orderId) {
        if (basketInformation.hasActiveBasket()) {
            getEventLogger()
                    .logEvent(TrackingEvent.builder()
                            .setType("Screen")
                            .addData("screen", "/orders/confirmed")
                            .build()
                    );
            trackTransaction(orderId);
            scheduleRatePrompt();
        }
    }

    @Override
    protected void onPageLoadFinished(String url) {
        if (!hasError) {
            showContent();
        }

        // Only URLs containing the configured short website URL are logged, by path; for example,
        // a checkout URL whose path is /checkout logs pageName "/checkout".
        if (url.contains(mDynamicConfig.getShortWebsiteUrl())) {
            String pageName = Uri.parse(url).getPath();
            if(pageName != null) {
                getEventLogger()
                        .logEvent(TrackingEvent.builder()
                                .setType("AppPage")
                                .addData("pageName", pageName)
                                .build()
                        );
            }

            Logger.d(JEActivity.TAG, "onPageLoadFinished - TRACKED : " + url);
        } else {
            Logger.d(JEActivity.TAG, "onPageLoadFinished - UNTRACKED : " + url);
        }

        if (url.toLowerCase(Locale.ROOT).contains(getCheckoutConfirmationUrl())) {
            handleConfirmationPage();
        }
    }

    @Override
    protected void onPageLoadStarted(String url) {
        // The voucher script is loaded when the payment page starts, and only if both the payment
        // URL and the script are non-empty.
        if (!TextUtils.isEmpty(getPaymentUrl()) && (!TextUtils.isEmpty(getJavascriptVoucherCode()))
                && url.toLowerCase(Locale.ROOT).contains(getPaymentUrl())) {
            loadUrl(getJavascriptVoucherCode());
        }

        if (url.toLowerCase(Locale.ROOT).contains(getDeliveryAddressUrl())) {
            loadUrl(getJavascriptUnitNumber());
        }

        if (!hasError && !mOrderConfirmed) {
            showLoading();
        }
        // If a back request is followed by a start of the same URL already shown, the web back
        // produced no new page, so the inherited back handling runs again.
        if (navigatingBack && url.equals(mCurrentUrl)) {
            super.onBackPressed();
        }
        // The flag is consumed by the first page start after a back request, whether or not it
        // matched.
        navigatingBack = false;
        mCurrentUrl = url;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pending prompt is cancelled and not rescheduled on resume.
        cancelRatePrompt();
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        // After confirmation, load errors are ignored so the confirmation page stays on screen.
        if (!mOrderConfirmed) {
            hasError = true;
            showError();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cancelled before the state is saved, so a prompt cannot fire on an activity that is
        // being torn down.
        cancelRatePrompt();
        super.onSaveInstanceState(outState);
    }

    public void setVoucherCode(String mVoucherCode) {
        this.mVoucherCode = mVoucherCode;
    }

    public void setWebCheckoutActivityComponent(JEWebCheckoutActivityComponent component) {
        this.component = component;
    }

    /**
     * Page scripts call these methods on a WebView background thread; methods that touch the UI
     * post their work with runOnUiThread.
     */
    public static class JavaScriptInterface {

        private final WebCheckoutActivity activity;

        public JavaScriptInterface(WebCheckoutActivity activity) {
            this.activity = activity;
        }

        /**
         * Loads the voucher code value into @{link mVoucherCode} which is used later for tracking
         *
         * @param voucherCode Voucher code to be used for the order
         */
        @JavascriptInterface
        public void getVoucherCode(String voucherCode) {
            Logger.d(JEActivity.TAG, "voucher code = " + voucherCode);
            activity.setVoucherCode(voucherCode);
        }

        @JavascriptInterface
        public void goHome(boolean cleanBasket) {
            activity.basketInformation.clearBasket();
            activity.startActivity(activity.intentCreator.newHomeActivityIntent(activity));
            activity.finish();
        }

        @JavascriptInterface
        public void goToBasket() {
            activity.goToBasket();
        }

        @JavascriptInterface
        public void setOrderInfo(String orderId, final String orderRef, String orderNum) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The check and the flag update run together on the UI thread, so repeated
                    // calls from the page track the order once.
                    if (!activity.mOrderInfoCallbackInvoked) {
                        activity.onOrderInfoExtracted(orderRef);
                        activity.mOrderInfoCallbackInvoked = true;
                    }
                }
            });
        }

        @JavascriptInterface
        public void setUnitNumber(String unitNumber) {
            // An empty or null unit number leaves the stored value unchanged.
            if (!TextUtils.isEmpty(unitNumber)) {
                activity.preferences.edit().putUnitNumber(unitNumber).apply();
            }
        }

        @JavascriptInterface
        public void showLoading(boolean loading) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loading) {
                        activity.showLoading();
                    } else {
                        activity.showContent();
                    }
                }
            });
        }
    }

    private String getOrderIdFromUrl(String orderConfirmationUrl) {
        // Returns the last path segment, so a URL ending in /confirmation/123 yields "123", and a
        // URL with no path yields null.
        return Uri.parse(orderConfirmationUrl).getLastPathSegment();
    }

    private Map<String, Object> buildPurchaseData(String orderId) {
        // Builds the nesting purchaseData → purchase → actionField. Revenue and shipping are
        // stored as strings, and tax is a fixed 0.0.
        Map<String,Object> purchaseData = new ArrayMap<>();
        Map<String,Object> purchase = new ArrayMap<>();
        Map<String,Object>actionField = new ArrayMap<>();

        actionField.put("id", orderId);
        actionField.put("affiliation", "App Order");
        actionField.put("revenue", String.valueOf(basketInformation.getBasketTotal()));
        actionField.put("tax", 0.0);
        actionField.put("shipping", String.valueOf(basketInformation.getDeliveryCharge()));

        purchase.put("actionField",actionField);
        purchaseData.put("purchase",purchase);
        return purchaseData;
    }

    private void openOrderConfirmation(@NonNull String url) {
        String orderNumber = Strings.extractUriLastSegment(url);
        Intent intent;
        // With no last segment in the URL there is no order number to show, so it goes home
        // instead.
        if (orderNumber == null) {
            intent = intentCreator.newHomeActivityIntent(this);
        } else {
            intent = intentCreator.newOrderConfirmationActivityIntent(this, orderNumber);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        if (url.startsWith(WebView.SCHEME_TEL)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
                Toast.makeText(this,
                        R.string.toast_dial_unavailable,
                        Toast.LENGTH_LONG).show();
                // If no dialer exists, a toast is shown and a generic view of the tel: URI is
                // tried; if that also fails, nothing else happens.
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
            return true;
        } else if (url.startsWith(WebView.SCHEME_MAILTO)) {
            try {
                MailTo mailTo = MailTo.parse(url);
                // Maps the mailto fields into a send intent; the message/rfc822 type limits the
                // chooser to email apps.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                i.putExtra(Intent.EXTRA_CC, mailTo.getCc());
                i.setType("message/rfc822");
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {
                Toast.makeText(this,
                        R.string.toast_email_unavailable,
                        Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (url.startsWith(mDynamicConfig.getCheckoutErrorUrl())) {
            // The basket screen is opened, yet the method returns false, so the WebView still
            // loads the error URL.
            goToBasket();
            return false;
        } else if (globalOrdersFeature.isEnabled() && url.contains(getCheckoutConfirmationUrl())) {
            // Tracks the order using the URL's last segment, then replaces this screen with the
            // native confirmation screen.
            if (!mOrderInfoCallbackInvoked) {
                trackTransaction(getOrderIdFromUrl(url));
                mOrderInfoCallbackInvoked = true;
            }
            openOrderConfirmation(url);
            return true;
        } else {
            return false;
        }
    }

    private void trackTransaction(final String orderId) {
        // The tax amount is fetched on a new thread. With no observeOn, the logging below runs on
        // that thread too, and any error goes to Logger.e.
        Observable.fromCallable(this::getTaxAmount)
                .subscribeOn(Schedulers.newThread())
                .subscribe(taxAmount -> {
                    String paramType;
                    // The global orders feature decides which key carries the order id.
                    if (globalOrdersFeature.isEnabled()) {
                        paramType = "transactionData_newTransactionId";
                    } else {
                        paramType = "transactionData_transactionId";
                    }
                    getEventLogger()
                            .logEvent(TrackingEvent.builder()
                                    .setType("Transaction")
                                    .addData(paramType, orderId)
                                    .addData("transactionData_totalAmount", basketInformation.getBasketTotal())
                                    .addData("transactionData_deliveryFee", basketInformation.getDeliveryCharge())
                                    .addData("transactionData_tax", taxAmount.doubleValue())
                                    .addData("transactionData_tip", basketInformation.getBasketTotalTipAmount())
                                    .addData("transactionData_voucherAmount", basketInformation.getBasketDiscount())
                                    .addData("transactionData_subTotalAmount", basketInformation.getBasketSubTotal())
                                    .addData("transactionData_voucherCode", mVoucherCode)
                                    .addData("transactionData_nTotalItems", basketInformation.getBasketItemCount())
                                    .addData("ecommerce", buildPurchaseData(orderId))
                                    .addData("userData_consumerStatus", preferences.getConsumerStatus())
                                    .build()
                            );
                }, Logger::e);
    }

    private void scheduleRatePrompt() {
        // The order count is updated at once; the prompt check runs 5000 ms later with thresholds
        // of 14 days and 2 launches, unless it is cancelled first.
        JEAppRate.updateOrderCount(this);
        final Runnable appRateRunnable = () -> new JEAppRate(this)
                .setMinDaysUntilPrompt(14)
                .setMinLaunchesUntilPrompt(2)
                .checkShouldShowReviewPrompt();

        pendingRatePrompt = new CancelableRunnable(appRateRunnable);
        handler.postDelayed(pendingRatePrompt, 5000);
    }

    private void cancelRatePrompt() {
        // Does nothing if no prompt was ever scheduled.
        if (pendingRatePrompt != null) {
            pendingRatePrompt.cancel();
        }
    }
}
