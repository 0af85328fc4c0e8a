/*
 * Supplies a toolbar basket button that shows the item count and formatted total for one
 * restaurant's basket, and opens the basket screen when tapped. The constructor reads the
 * restaurant id from the wrapped base context, builds a frame holding the inflated button,
 * registers with the basket manager and applies the current sync state once. After that, basket
 * manager callbacks update the button's values and its idle, syncing or error look. Sync changes
 * count only while the current basket belongs to this restaurant. The menu gets the same frame,
 * built once, each time it asks for the action view.
 */
package com.renvalio.app.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.logging.Logger;
import com.renvalio.widget.BasketActionButton;

import javax.inject.Inject;

public class BasketActionProvider extends JEActionProvider implements BasketManager.BasketListener {

    /**
     * Filled by injectDependencies, which the superclass constructor runs before this
     * constructor's body. An initializer on any of these three fields would overwrite the injected
     * value, because subclass initializers run after the superclass constructor returns.
     */
    @Inject
    IntentCreator intentCreator;

    @Inject
    BasketManager basketManager;

    @Inject
    MoneyFormatter moneyFormatter;

    /**
     * Assigned by createActionLayout during construction; every basket callback writes to it, so
     * it has to exist before this provider registers as a listener.
     */
    private BasketActionButton basketButton;

    private FrameLayout actionLayout;
    private long restaurantId;
    private Context context;

    public BasketActionProvider(Context context) {
        super(context);

        Logger.d("QUX I got created!");
        // The cast throws ClassCastException unless the context is a ContextWrapper, and only its
        // immediate base context is checked for the restaurant interface.
        ContextWrapper wrapper = (ContextWrapper) context;

        if (!(wrapper.getBaseContext() instanceof IRestaurantContext) ) {
            throw new IllegalStateException("Parent is not IRestaurantContext");
        }

        restaurantId = ((IRestaurantContext) wrapper.getBaseContext()).getRestaurantId();

        this.context = context;

        // Built before registration so that callbacks, including the one just below, find
        // basketButton already set.
        actionLayout = createActionLayout();

        basketManager.registerBasketChangedListener(this);
        // Shows the manager's present state at once instead of waiting for the next change; like
        // any sync change, it is ignored when the current basket is for another restaurant.
        onBasketSyncStateChanged(basketManager.getSyncState());
    }

    /**
     * Inflates the button with no parent, gives it the menu_basket id, starts it at zero items and
     * a formatted 0.0, and wires the tap through the instrumentation wrapper. It then adds the
     * button filling and centred in the given frame; subclasses may override this to supply a
     * different button.
     */
    protected BasketActionButton createBasketActionButton(FrameLayout parent) {
        BasketActionButton basketActionButton = (BasketActionButton) LayoutInflater
                .from(context)
                .inflate(R.layout.widget_basket_button, null);

        basketActionButton.setId(R.id.menu_basket);
        basketActionButton.setValues(0, moneyFormatter.formatMoney(0.0));
        InstrumentationCallbacks.setOnClickListenerCalled(basketActionButton, new View.OnClickListener() {
            @Override
            public void onClick(View actionButton) {
                // Uses the restaurant id captured in the constructor, not whichever basket is
                // current when tapped.
                context.startActivity(intentCreator.newBasketActivityIntent(context, restaurantId, false));
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParams.gravity = Gravity.CENTER;
        parent.addView(basketActionButton, layoutParams);

        return basketActionButton;
    }

    @Override
    protected void injectDependencies() {
        JEBaseApplication.get(getContext())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    public void onBasketInfoChanged(long restaurantId, double totalPrice, int totalItemsValue) {
        // Information for another restaurant zeroes the button instead of leaving stale figures.
        // For example, a provider for id 7 that receives id 9 with total 12.5 and 3 items shows 0
        // items and a formatted 0.0; in both branches the button then returns to idle.
        if (restaurantId == this.restaurantId) {
            basketButton.setValues(totalItemsValue, moneyFormatter.formatMoney(totalPrice));
        } else {
          basketButton.setValues(0, moneyFormatter.formatMoney(0.0));
        }

        updateButtonState(BasketManager.BasketSyncState.IDLE);
    }

    @Override
    public void onBasketProductNotFound() {
        updateButtonState(BasketManager.BasketSyncState.IDLE);
    }

    @Override
    public void onBasketReset() {
        basketButton.setValues(0, moneyFormatter.formatMoney(0.0));

        updateButtonState(BasketManager.BasketSyncState.IDLE);
    }

    @Override
    public void onBasketSyncStateChanged(BasketManager.BasketSyncState basketSyncState) {
        // we only care of sync state when it is for active basket
        if (!basketManager.isCurrentBasketForRestaurant(restaurantId)) {
            return;
        }

        updateButtonState(basketSyncState);
    }

    @Override
    public View onCreateActionView() {
        return actionLayout;
    }

    @Override
    public void onRequestSync() {
        // A sync request for another restaurant's basket leaves the button's look unchanged.
        if (!basketManager.isCurrentBasketForRestaurant(restaurantId)) {
            return;
        }
        updateButtonState(BasketManager.BasketSyncState.SYNCING);
    }

    /**
     * Only IDLE, SYNCING and ERROR are handled; the switch has no default, so any other value
     * leaves the button as it is.
     */
    public void updateButtonState(BasketManager.BasketSyncState basketSyncState) {
        switch (basketSyncState) {
            case IDLE:
                basketButton.setStateIdle();
                break;
            case SYNCING:
                basketButton.setStateSyncing();
                break;
            case ERROR:
                basketButton.setStateError();
                break;
        }
    }

    /**
     * Creates the frame later returned as the action view and, as a side effect, assigns
     * basketButton.
     */
    private FrameLayout createActionLayout() {
        FrameLayout actionLayout = new FrameLayout(context);

        actionLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        basketButton = createBasketActionButton(actionLayout);
        return actionLayout;
    }
}
