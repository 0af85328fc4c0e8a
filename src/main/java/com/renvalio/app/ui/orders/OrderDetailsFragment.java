/*
 * Shows the details of one order. The presenter pushes data through the OrderDetailsView display
 * and hide methods, and each call is passed on to one of five helpers: the header handler, the
 * actions view, the summary layout, the status layout or the help cards. At startup, dependencies
 * are injected from a component and the presenter gets this fragment as its view. The presenter is
 * then registered with the presenter manager, and the bound containers are handed to the header
 * and actions helpers once the activity exists. Button taps log a tracking event and start the
 * dialer or another activity, and the scroll offset is saved and reapplied after layout.
 */
package com.renvalio.app.ui.orders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.orders.di.DaggerOrderDetailsFragmentComponent;
import com.renvalio.app.ui.orders.di.JEOrderDetailsFragmentComponent;
import com.renvalio.app.ui.orders.mvp.presenters.OrderDetailsPresenter;
import com.renvalio.app.ui.orders.mvp.views.OrderDetailsView;
import com.renvalio.app.ui.orders.views.OrderActionsView;
import com.renvalio.app.ui.orders.views.OrderHeaderViewHandler;
import com.renvalio.app.ui.orders.views.OrderHelpInfoCards;
import com.renvalio.app.ui.orders.views.OrderStatusLayout;
import com.renvalio.app.ui.orders.views.OrderSummaryLayout;
import com.renvalio.logging.Logger;

import javax.inject.Inject;

public class OrderDetailsFragment extends PresenterFragment implements OrderDetailsView,
        OrderHelpInfoCards.PhoneCallListener {

    /**
     * Key for a two-element int array holding x then y. It is written in onSaveInstanceState and
     * read back in onViewStateRestored.
     */
    private static final String SAVED_STATE_SCROLL_POSITION = "com.renvalio.app.ui.orders.views.impl.OrderDetailsFragment.SAVED_STATE_SCROLL_POSITION";
    /**
     * Name under which the presenter is registered with the presenter manager in initPresenters.
     */
    private static final String KEY_PRESENTER_ORDER_DETAILS = "com.renvalio.app.ui.orders.OrderDetailsFragment.KEY_PRESENTER_ORDER_DETAILS";

    /**
     * Scroll offset that the layout listener applies. Both values stay 0 when there is no saved
     * state, so the listener scrolls to the top and removes itself on the first layout.
     */
    private int scrollX;
    private int scrollY;

    @BindView(R.id.layout_root) CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.order_details_scroll_view) ScrollView mScrollView;
    @BindView(R.id.order_details_root) ViewGroup mOrderDetailsViewRoot;
    @BindView(R.id.order_info_header) View mHeaderContainer;
    @BindView(R.id.order_actions) View mActionsContainer;
    @BindView(R.id.order_summary) OrderSummaryLayout mOrderSummaryView;
    @BindView(R.id.order_status) OrderStatusLayout mOrderStatus;

    @Inject MoneyFormatter moneyFormatter;
    @Inject IntentCreator intentCreator;
    @Inject OrderDetailsPresenter presenter;
    @Inject OrderHeaderViewHandler headerViewHandler;
    @Inject OrderActionsView actionsView;

    /**
     * Created in onCreateView, so the help-card display methods must not be called before the view
     * exists.
     */
    private OrderHelpInfoCards helpInfoCards;
    /**
     * Either supplied through setOrderDetailsFragmentComponent or built on the first
     * injectDependencies call. After that it is reused and never rebuilt.
     */
    private JEOrderDetailsFragmentComponent component;

    @Override
    protected void bind(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void displayCallRenvaLioHelp() {
        helpInfoCards.addCallRenvaLioInfoCard(mOrderDetailsViewRoot);
    }

    @Override
    public void displayCallRenvaLioHelpWithAction() {
        helpInfoCards.addCallRenvaLioInfoCardWithAction(mOrderDetailsViewRoot);
    }

    @Override
    public void displayCallRestaurantHelp(String phoneNumber) {
        helpInfoCards.addCallRestaurantInfoCard(mOrderDetailsViewRoot, phoneNumber);
    }

    @Override
    public void displayCallRestaurantHelpWithAction(String phoneNumber) {
        helpInfoCards.addCallRestaurantInfoCardWithAction(mOrderDetailsViewRoot, phoneNumber);
    }

    @Override
    public void displayCollectionImage() {
        mOrderStatus.displayCollectionImage();
    }

    @Override
    public void displayDeliveryFee(double amount) {
        mOrderSummaryView.displayDeliveryFee(amount);
    }

    @Override
    public void displayErrorMessage() {
        // Indefinite snackbar, so it stays until dismissed or until Retry is tapped. Retry calls
        // presenter.loadOrder() again.
        Snackbar.make(mCoordinatorLayout, R.string.order_actions_error_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, (view) -> presenter.loadOrder())
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.aa_red))
                .show();
    }

    @Override
    public void displayEstimatedCollection(String collectionTo) {
        mOrderStatus.displayEstimatedCollection(collectionTo);
    }

    @Override
    public void displayEstimatedDelivery(String details) {
        mOrderStatus.displayEstimatedDelivery(details);
    }

    @Override
    public void displayLogo(String logoUrl) {
        headerViewHandler.displayLogo(logoUrl);
    }

    @Override
    public void displayMenuButton() {
        actionsView.displayMenuButton();
    }
    @Override
    public void displayMultibuyDiscount(double amount) {
        mOrderSummaryView.displayMultibuyDiscount(amount);
    }

    @Override
    public void displayOrderNumber(String orderNumber) {
        mOrderSummaryView.displayOrderNumber(orderNumber);
    }

    @Override
    public void displayOrderStatus(boolean progressVisible, String status, boolean showReview) {
        headerViewHandler.displayOrderStatus(progressVisible, status, showReview);
    }

    @Override
    public void displayOrderSummary(Cursor baskets) {
        mOrderSummaryView.displayOrderSummary(baskets);
    }

    @Override
    public void displayOrderTime(long epochMillis) {
        headerViewHandler.displayOrderTime(epochMillis);
    }

    @Override
    public void displayPaymentFee(String paymentTypeName, double amount) {
        mOrderSummaryView.displayPaymentFee(paymentTypeName, amount);
    }

    @Override
    public void displayProgress() {
        actionsView.displayProgress();
    }

    @Override
    public void displayReorderButton() {
        actionsView.displayReorderButton();
    }

    @Override
    public void displayRestaurantDetails(CharSequence displayName, String address) {
        mOrderSummaryView.displayRestaurantDetails(displayName, address);
    }

    @Override
    public void displayRestaurantDiscount(double amount) {
        mOrderSummaryView.displayRestaurantDiscount(amount);
    }

    @Override
    public void displayRestaurantName(String name) {
        headerViewHandler.displayRestaurantName(name);
    }

    @Override
    public void displaySubtotal(double amount) {
        mOrderSummaryView.displaySubtotal(amount);
    }

    @Override
    public void displaySummary() {
        mOrderSummaryView.displaySummary();
    }

    @Override
    public void displayTotal(double amount, int numberOfItems) {
        // This overload sends the amount and the item count to the header. The single-argument
        // displayTotal below sends only the amount to the summary layout.
        headerViewHandler.displayTotal(amount, numberOfItems);
    }

    @Override
    public void hideMenuButton() {
        actionsView.hideMenuButton();
    }

    @Override
    public void hideProgress() {
        actionsView.hideProgress();
    }

    @Override
    public void hideReorderButton() {
        actionsView.hideReorderButton();
    }

    @Override
    public void hideStatus() {
        mOrderStatus.hideStatus();
    }

    @Override
    public void displayTotal(double amount) {
        mOrderSummaryView.displayTotal(amount);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_order_details;
    }

    @Override
    protected void initPresenters() {
        presenter.setView(this);
        getPresenterManager().registerPresenter(KEY_PRESENTER_ORDER_DETAILS, presenter);
    }

    @Override
    protected void injectDependencies() {
        // The base class injects first, then this fragment's own component fills the fields
        // declared here.
        super.injectDependencies();
        // A component that was already set is kept as is. That includes one passed in through
        // setOrderDetailsFragmentComponent before this call.
        if (component == null) {
            component = DaggerOrderDetailsFragmentComponent.builder()
                    .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                    .build();
        }
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header and actions helpers get their container views only at this point, after
        // onCreateView has bound them. The summary layout gets the injected formatter the same
        // way.
        headerViewHandler.setView(mHeaderContainer);
        actionsView.setView(mActionsContainer);
        mOrderSummaryView.setMoneyFormatter(moneyFormatter);
    }

    @Override
    public void onCallRenvaLioButtonClicked() {
        try {
            // The event is logged before the dial intent starts, so it is recorded even when no
            // dialer can handle the intent.
            TrackingEvent trackingEvent = TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/orders/order")
                    .addData("eventAction", "tap")
                    .addData("eventExtra", "call orderco")
                    .build();
            getEventLogger().logEvent(trackingEvent);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is a string resource prefixed with "tel:".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getContext().getString(R.string.just_eat_phone_number)));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(e);
        }
    }

    @Override
    public void onCallTakeawayButtonClicked(String phoneNumber) {
        try {
            // The number comes from the presenter at tap time, not from the phoneNumber argument.
            // No tracking event is logged here, unlike the other call button.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + presenter.getRestaurantPhoneNumber()));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must inflate getLayoutResourceId() and bind the views, because
        // mHeaderContainer and mScrollView are used right after it.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        mHeaderContainer.setBackgroundResource(android.R.color.transparent);
        // The cards get this fragment as their PhoneCallListener, so taps on a card's call action
        // come back to onCallRenvaLioButtonClicked or onCallTakeawayButtonClicked.
        helpInfoCards = new OrderHelpInfoCards(this);
        // Runs on each global layout until the saved offset is reached, so later layout passes
        // reapply it as content loads and grows the scroll range.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollView.scrollTo(scrollX, scrollY);
                // Both axes must match exactly. If the target is beyond the final range, the
                // listener stays registered and scrolls to the clamped edge on every layout.
                if (mScrollView.getScrollX() == scrollX && mScrollView.getScrollY() == scrollY) {
                    mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return contentView;
    }

    @OnClick(R.id.button_reorder)
    void onReorderClicked() {
        // Tap event for reorder, logged with the same screen path as the other events on this
        // screen.
        TrackingEvent trackingEvent = TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/orders/order")
                .addData("eventAction", "tap")
                .addData("eventExtra", "reorder")
                .build();
        getEventLogger().logEvent(trackingEvent);
        // All four identifiers are read from the presenter when the button is tapped.
        Intent intent = intentCreator.newReorderActivity(getActivity(), presenter.getOrderNumber(), presenter.getRestaurantJeId(), presenter.getRestaurantSeoName(), presenter.getBasketJeId());
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current position is stored as x then y, the order in which onViewStateRestored reads
        // it.
        outState.putIntArray(SAVED_STATE_SCROLL_POSITION, new int[]{mScrollView.getScrollX(), mScrollView.getScrollY()});
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a screen event on every onStart, so it is logged again each time the fragment
        // becomes visible after being stopped.
        TrackingEvent trackingEvent = TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders/order")
                .build();
        getEventLogger().logEvent(trackingEvent);
    }

    @OnClick(R.id.button_view_menu)
    void onViewMenuClicked() {
        TrackingEvent trackingEvent = TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/orders/order")
                .addData("eventAction", "tap")
                .addData("eventExtra", "view menu")
                .build();
        getEventLogger().logEvent(trackingEvent);
        // Built from the presenter's order number and restaurant id, with the boolean flag fixed
        // to false.
        final Intent intent = intentCreator.newRestaurantActivityIntent(getActivity(), presenter.getOrderNumber(), presenter.getRestaurantJeId(), false);
        startActivity(intent);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on first creation, and the key may be absent. In either case scrollX
        // and scrollY keep their current values.
        if (savedInstanceState != null) {
            final int[] scrollPosition = savedInstanceState.getIntArray(SAVED_STATE_SCROLL_POSITION);
            if (scrollPosition != null) {
                scrollX = scrollPosition[0];
                scrollY = scrollPosition[1];
            }
        }
    }

    /**
     * Must be called before injectDependencies for the given component to take effect, because a
     * non-null component is never replaced.
     */
    public void setOrderDetailsFragmentComponent(JEOrderDetailsFragmentComponent orderDetailsFragmentComponent) {
        this.component = orderDetailsFragmentComponent;
    }

}
