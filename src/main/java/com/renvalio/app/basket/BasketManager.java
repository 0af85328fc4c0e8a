/*
 * Owns the active basket. The ids of the active basket, restaurant and menu, and the time of the
 * last change, are kept in preferences, while items and totals live in the basket repository.
 * Edits pass through ensureBasket, which enforces the timeout, the single-active-basket rule and
 * the size cap before an item is saved, and then request a sync. Syncs, basket-info refreshes,
 * reset notices and product-not-found notices are debounced through a Handler: any pending message
 * of the same kind is cancelled and a new one is posted 350 ms later. Background sync results,
 * connectivity changes and basket table changes feed back into syncState and the weakly held
 * listeners.
 */
package com.renvalio.app.basket;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.MenusRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.data.util.BasketApiPostcodeSelector;
import com.renvalio.app.ops.net.BasketBackgroundEvents;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.error.model.BoomResult;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.ConnectivityChecker;
import com.norterex.mechanoid.db.SQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class BasketManager {

    /**
     * These are the message codes HandlerImpl dispatches on. Every sender first removes pending
     * messages with the same code, so each code has at most one queued message.
     */
    private static final int MESSAGE_SYNC = 1;
    private static final int MESSAGE_NOTIFY_INFO = 2;
    private static final int MESSAGE_NOTIFY_BASKET_RESET = 3;
    private static final int MESSAGE_NOTIFY_BASKET_PRODUCT_NOT_FOUND = 4;
    /**
     * isBasketFull checks this cap: once the active basket holds 100 items, ensureBasket throws
     * BasketFullException.
     */
    private static final int MAX_ITEMS_IN_BASKET = 100;

    private final Context appContext;
    private final RenvaLioPreferences activePreferences;
    private final com.renvalio.app.prefs.RenvaLioPreferences userPreferences;
    private final BasketRepository basketRepository;
    /**
     * Listeners are held through a WeakHashMap, so a registered listener with no other strong
     * reference can be collected without being unregistered.
     */
    private Set<BasketListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Built during field initialisation, before the constructor body hands it to BasketObserver;
     * the no-argument Handler constructor ties it to the Looper of the constructing thread.
     */
    private Handler handler = new HandlerImpl(this);
    /**
     * Inactivity window used by timeOutBasket, compared against the last modification time stored
     * in preferences.
     */
    private long basketTimeoutMillis;
    private ConnectivityChecker connectivityChecker;
    /**
     * forceSync moves this to SYNCING or IDLE, background results move it to IDLE or ERROR, and
     * deleteItem sets IDLE when the basket empties.
     */
    private BasketSyncState syncState = BasketSyncState.IDLE;
    private EventLogger eventLogger;
    private final BasketApiPostcodeSelector postcodeSelector;

    public BasketManager(
            Application application,
            RenvaLioPreferences activePreferences,
            com.renvalio.app.prefs.RenvaLioPreferences userPreferences,
            BasketRepository basketRepository,
            ContentResolver contentResolver,
            long basketTimeoutMillis,
            ConnectivityChecker connectivityChecker,
            EventLogger eventLogger,
            BasketApiPostcodeSelector postcodeSelector) {

        this.appContext = application.getApplicationContext();
        this.activePreferences = activePreferences;
        this.userPreferences = userPreferences;
        this.basketRepository = basketRepository;

        // connectivityReceiver is an instance field initialised before this body runs, so it is
        // already non-null here.
        application.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        this.basketTimeoutMillis = basketTimeoutMillis;
        this.connectivityChecker = connectivityChecker;

        // Watches the basket URI and its descendants; changes are delivered on handler and
        // debounced into a basket-info refresh.
        contentResolver.registerContentObserver(RenvaLioContract.Baskets.CONTENT_URI, true, new BasketObserver(handler));

        subscribeToBasketEvents();

        this.eventLogger = eventLogger;
        this.postcodeSelector = postcodeSelector;
    }

    @SuppressLint("CheckResult")
    private void subscribeToBasketEvents() {
        // Handles results of background sync work. On success, another sync is enqueued while the
        // network is up and the repository still reports pending changes; otherwise the state
        // drops to IDLE. Any non-success status sets ERROR. Results are observed on the main
        // thread, so syncState and the listeners are touched only there.
        BasketBackgroundEvents.INSTANCE.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.getStatus() == BoomResult.Status.SUCCESS) {
                        if (connectivityChecker.isConnectedToNetwork() && shouldSync()) {
                            SyncBasketOperation.enqueueWorkIfIsNotScheduled(appContext);
                        } else {
                            syncState = BasketSyncState.IDLE;
                            notifySyncState();
                        }
                    } else {
                        syncState = BasketSyncState.ERROR;
                        notifySyncState();
                    }
                });
    }

    /**
     * Looks up the basket for this restaurant and menu, lets ensureBasket reject the add or create
     * a basket, and saves the product. It then stamps the modification time, schedules a debounced
     * sync and logs the add.
     */
    public Uri addItem(long restaurantJeId, long menuJeId, long productJeId, double productPrice, String productName, boolean isComplexItem) throws BasketChangedException, BasketTimedOutException, BasketFullException {
        Uri uri;
        long basketId = basketRepository.getBasketId(restaurantJeId, menuJeId);
        basketId = ensureBasket(restaurantJeId, menuJeId, basketId);

        uri = basketRepository.saveBasketItem(basketId, restaurantJeId, menuJeId, productJeId, productPrice);

        // mark last modification date for the basket
        activePreferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();

        requestSync();
        logItemAdded(productJeId, productName, isComplexItem, productPrice);

        return uri;
    }

    public double calculateSubtotalBasketPrice() {
        double subtotal = 0;

        BasketsRecord basket = basketRepository.getBasketRecord(getActiveBasketId());
        if (basket != null) {
            // Subtotal after both discounts, without delivery: 20.00 - 2.00 multibuy - 3.00
            // discount gives 15.00. It stays 0 when there is no active basket record.
            subtotal = basket.getSubTotal() - basket.getMultibuyDiscount() - basket.getDiscount();
        }

        return subtotal;
    }

    //
    // Recalculates the total order amount.
    //
    public double calculateTotalBasketPrice() {
        double total = 0;

        BasketsRecord basket = basketRepository.getBasketRecord(getActiveBasketId());

        MenusRecord activeMenu = (MenusRecord) SQuery
                .newQuery()
                .expr("jeid", " = ", activePreferences.getActiveBasketMenuId())
                .selectFirst(RenvaLioContract.Menus.CONTENT_URI);

        if (basket != null && activeMenu != null) {
            // Starts from the subtotal plus the delivery charge, e.g. 20.00 - 2.00 - 3.00 + 2.50 =
            // 17.50. If the menu's delivery threshold is 17.50 or less, the repository's stored
            // basket total replaces this figure; above it, 17.50 stands. A missing basket or menu
            // gives 0.
            total = basket.getSubTotal() - basket.getMultibuyDiscount() - basket.getDiscount()
                    + basket.getDeliveryCharge();
            if (activeMenu.getDeliveryThresholdOrderAmount() <= total) {
                total = basket.getTotal();
            }
        }

        return total;
    }

    /**
     * Zeroing the modification time as well means timeOutBasket cannot fire until the next edit
     * stamps it again.
     */
    public void clearBaskets() {
        // reset the menuId and restaurantId and basketId preferences
        activePreferences.edit()
                .putLastBasketModificationTime(0)
                .putActiveBasketId(0)
                .putActiveBasketMenuId(0)
                .putActiveBasketRestaurantId(0)
                .commit();

        basketRepository.clearBaskets();

        // lets send a basket updated messages;
        handler.removeMessages(MESSAGE_NOTIFY_INFO);
        // Listeners hear about the cleared basket after a 350 ms debounce rather than at once.
        handler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_INFO, 350);
    }

    public void clearBasketsAndProductsForActiveBasketRestaurantMenu() {
        // Products must be cleared first, because clearProductsForActiveBasketRestaurantMenu reads
        // the active basket, restaurant and menu ids from preferences, and clearBaskets then
        // resets those ids to 0.
        clearProductsForActiveBasketRestaurantMenu();
        clearBaskets();
    }

    public void clearProductsForActiveBasketRestaurantMenu() {
        if (getActiveBasketId() != 0) {
            basketRepository.clearProducts(activePreferences.getActiveBasketRestaurantId(), activePreferences.getActiveBasketMenuId());
        }
    }

    public void deleteItem(long id, long productJeId, String name, boolean isComplexItem) {
        basketRepository.deleteItem(id);

        // Once the basket is empty, listeners are told immediately and the modification time is
        // zeroed, so an empty basket never times out; otherwise the time is refreshed.
        if (basketRepository.countBasketItems(getActiveBasketId()) <= 0) {
            syncState = BasketSyncState.IDLE;
            notifyBasketInfo(null);
            notifySyncState();

            activePreferences.edit().putLastBasketModificationTime(0).commit();
        } else {
            activePreferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
        }

        eventLogger.logEvent(TrackingEvent.builder().setType("CartInteraction")
                .addData("eventAction", "remove")
                .addData("menuItemData_itemId", Long.toString(productJeId))
                .addData("menuItemData_itemName", name)
                .addData("menuItemData_itemType", isComplexItem ? "complex item" : "simple item")
                .build());

        requestSync();
    }

    protected long ensureBasket(long restaurantJeId, long menuJeId, long basketId) throws BasketChangedException, BasketTimedOutException, BasketFullException {
        // Checks run only while some basket is active, in this order: first the timeout, which
        // clears baskets on expiry and otherwise refreshes the modification time; then whether a
        // different basket still holds items; then the 100-item cap on the active basket.
        if (getActiveBasketId() > 0) {
            if (timeOutBasket()) {
                throw new BasketTimedOutException();
            } else {
                if (!isActiveBasket(basketId) && basketRepository.countBasketItems(getActiveBasketId()) > 0) {
                    // another basket with items is active
                    throw new BasketChangedException();
                } else if (isBasketFull()) {
                    throw new BasketFullException();
                }
            }
        }

        // No basket exists for this restaurant and menu, so the old active basket's products are
        // cleared and a new basket becomes active; a nonzero id is returned as is.
        if (basketId == 0) {
            basketId = switchBasket(restaurantJeId, menuJeId);
        }
        return basketId;
    }

    /**
     * Runs the sync now and drops any pending debounced one. If the state is already SYNCING,
     * nothing is enqueued and no state change is sent. Otherwise the state becomes SYNCING when
     * the basket has items or IDLE when it is empty, and work is enqueued in both cases.
     */
    public void forceSync() {
        // cancel throttle!
        handler.removeMessages(MESSAGE_SYNC);

        long basketItemCount = basketRepository.countBasketItems(getActiveBasketId());

        if (syncState != BasketSyncState.SYNCING) {
            if (basketItemCount > 0) {
                syncState = BasketSyncState.SYNCING;
            } else {
                syncState = BasketSyncState.IDLE;
            }
            notifySyncState();

            SyncBasketOperation.enqueueWorkIfIsNotScheduled(appContext);
        }
    }

    public long getActiveBasketId() {
        return activePreferences.getActiveBasketId();
    }

    public BasketsRecord getActiveBasketRecord() {
        return BasketsRecord.get(getActiveBasketId());
    }

    public BasketItem getItem(long id) {
        return basketRepository.getItem(id);
    }

    public int getItemCountForActiveBasket() {
        return basketRepository.countBasketItems(getActiveBasketId());
    }

    public long getRestaurantIdForActiveBasket() {
        return activePreferences.getActiveBasketRestaurantId();
    }

    public RestaurantsRecord getRestaurantRecordForActiveBasket() {
        return (RestaurantsRecord) SQuery.newQuery()
                .expr("jeid", " = ", getRestaurantIdForActiveBasket())
                .selectFirst(RenvaLioContract.Restaurants.CONTENT_URI);
    }

    public BasketSyncState getSyncState() {
        return syncState;
    }

    public boolean hasBasket() {
        return getActiveBasketId() != 0;
    }

    public boolean isActiveBasketForDelivery() {
        return SQuery.newQuery().expr("jeid", " = ", activePreferences.getActiveBasketMenuId())
                .expr("is_delivery", " = ", true)
                .exists(RenvaLioContract.Menus.CONTENT_URI);
    }

    public boolean isCurrentBasketForRestaurant(long restaurantJeId) {
        boolean isForRestaurant = false;

        // empty basket is not for a restaurant too
        if (getActiveBasketId() != 0) {
            if (getRestaurantIdForActiveBasket() != 0) {
                // True only when the active basket has a restaurant, holds at least one item and
                // belongs to restaurantJeId; an active but empty basket counts as belonging to no
                // restaurant.
                isForRestaurant = (basketRepository.countBasketItems(getActiveBasketId()) > 0 &&
                        getRestaurantIdForActiveBasket() == restaurantJeId);
            }
        }

        return isForRestaurant;
    }

    public boolean isThrottling() {
        // True while a debounced info refresh or sync is still queued on the handler.
        return handler.hasMessages(MESSAGE_NOTIFY_INFO) || handler.hasMessages(MESSAGE_SYNC);
    }

    public void notifyBasketInfo(BasketListener basketListener) {
        int basketItemCount = basketRepository.countBasketItems(getActiveBasketId());
        long restaurantId = getBasketRestaurantId();
        double subtotalBasketPrice = calculateSubtotalBasketPrice();

        // A null listener broadcasts to all registered listeners; a given listener alone is
        // notified, which is how registerBasketChangedListener hands over the current state.
        if (basketListener == null) {
            for (BasketListener listener : listeners) {
                listener.onBasketInfoChanged(restaurantId, subtotalBasketPrice, basketItemCount);
            }
        } else {
            basketListener.onBasketInfoChanged(restaurantId, subtotalBasketPrice, basketItemCount);
        }
    }

    public void notifyBasketReset() {
        for (BasketListener listener : listeners) {
            listener.onBasketReset();
        }
    }

    public void notifyProductNotFound() {
        for (BasketListener listener : listeners) {
            listener.onBasketProductNotFound();
        }
    }

    public void notifySyncState() {
        for (BasketListener listener : listeners) {
            listener.onBasketSyncStateChanged(syncState);
        }
    }

    public void productNotFoundError() {
        // Repeated errors within 350 ms collapse into one onBasketProductNotFound call.
        handler.removeMessages(MESSAGE_NOTIFY_BASKET_PRODUCT_NOT_FOUND);
        handler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_BASKET_PRODUCT_NOT_FOUND, 350);
    }

    public void registerBasketChangedListener(BasketListener basketListener) {
        listeners.add(basketListener);
        notifyBasketInfo(basketListener);
    }

    /**
     * Listeners hear onRequestSync at once, but forceSync runs only after 350 ms with no further
     * request: calls at 0 ms and 200 ms give a single forceSync at about 550 ms.
     */
    public void requestSync() {
        for (BasketListener listener : listeners) {
            listener.onRequestSync();
        }

        handler.removeMessages(MESSAGE_SYNC);
        handler.sendEmptyMessageDelayed(MESSAGE_SYNC, 350);
    }

    public void resetBaskets() {
        // Unlike a plain clearBaskets, this also schedules a debounced onBasketReset to listeners
        // and logs a sync-error event.
        clearBaskets();
        handler.removeMessages(MESSAGE_NOTIFY_BASKET_RESET);
        handler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_BASKET_RESET, 350);

        eventLogger.logEvent(TrackingEvent.builder().setType("Simple")
                .addData("screen", "/basket")
                .addData("eventAction", "sync_error")
                .addData("eventExtra", "basket_not_found_resetting").build());
    }

    public Uri saveItem(BasketItem basketItem, boolean isComplexItem) throws BasketChangedException, BasketTimedOutException, BasketFullException {
        long basketId = basketRepository.getBasketId(basketItem.getRestaurantJeId(), basketItem.getMenuJeId());
        // Basket exceptions from ensureBasket propagate unchanged; only failures after this point
        // are logged and rethrown unchecked.
        long ensuredBasketId = ensureBasket(basketItem.getRestaurantJeId(), basketItem.getMenuJeId(), basketId);

        try {
            Uri uri = basketRepository.saveBasketItem(ensuredBasketId, basketItem);

            // mark last modification date for the basket
            activePreferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();

            requestSync();

            logItemAdded(basketItem.getProductJeId(), basketItem.getName(), isComplexItem, basketItem.getProductPrice());

            return uri;
        } catch (Exception e) {
            Logger.e(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Only writes the three preference ids; no basket is created or checked, and basketId is
     * returned unchanged.
     */
    public long setActiveBasketPreferences(long basketId, long restaurantId, long menuId) {
        activePreferences.edit()
                .putActiveBasketId(basketId)
                .putActiveBasketRestaurantId(restaurantId)
                .putActiveBasketMenuId(menuId)
                .commit();

        return basketId;
    }

    public void setSyncState(BasketSyncState state) {
        syncState = state;
        notifySyncState();
    }

    public boolean shouldSync() {
        //we have to ask repository whether we can really sync basket
        return basketRepository.shouldSyncBasket(getActiveBasketId());
    }

    /**
     * Call this function to force a basket switch to another basket
     *
     * @param restaurantId The restaurant id for the basket
     * @param menuJeId     the menuJeId of the basket
     * @return The ID of the newly created basket
     */
    public long switchBasket(long restaurantId, long menuJeId) {
        // The outgoing basket's products are cleared while preferences still name that basket; the
        // new basket's ids then replace them, and any stored tip options are dropped.
        clearBasketsAndProductsForActiveBasketRestaurantMenu();
        long basketId = basketRepository.createBasket(restaurantId, menuJeId);

        activePreferences.edit()
                .putActiveBasketId(basketId)
                .putActiveBasketRestaurantId(restaurantId)
                .putActiveBasketMenuId(menuJeId)
                .putTipOptions(null)
                .commit();

        return basketId;
    }

    /**
     * Has side effects either way. An expired basket turns off the allergy reminder and clears all
     * baskets, while a live basket gets its modification time refreshed, so each call counts as
     * activity. With a timeout of 3,600,000 ms, a basket last touched 3,600,001 ms ago expires.
     */
    public boolean timeOutBasket() {
        long lastBasketModificationMillis = activePreferences.getLastBasketModificationTime();
        boolean hasTimedOut = false;

        // the basket times out when
        // 1. we have a basket
        // 2. last update time is set
        // 3. basket has not been modified within the timeout

        if (hasBasket() &&
                lastBasketModificationMillis > 0 &&
                (System.currentTimeMillis() - lastBasketModificationMillis) > basketTimeoutMillis) {

            hasTimedOut = true;

            userPreferences.updateShouldShowAllergyReminder(false);

            clearBaskets();
        } else {
            // mark last modification date for the basket
            activePreferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
        }

        return hasTimedOut;
    }

    public void unregisterBasketChangedListener(BasketListener basketListener) {
        listeners.remove(basketListener);
    }

    public void updateCustomerId() {
        long activeBasketId = getActiveBasketId();
        // Does nothing without an active basket; otherwise it flags the basket for a customer id
        // update and syncs at once.
        if (activeBasketId != 0) {
            basketRepository.setRequiresCustomerIdUpdate(activeBasketId);
            forceSync();
        }
    }

    public void updatePostcode(String postcode, String polygonId) {
        // The selector decides whether the postcode or the polygon id is stored. A sync is forced
        // only when that value differs from the stored one, including when nothing is stored yet.
        String newPostcodeOrPolygonId = postcodeSelector.selectPostcodeOrPolygonId(postcode, polygonId);

        if (activePreferences.getActivePostcode() == null ||
                !activePreferences.getActivePostcode().equals(newPostcodeOrPolygonId)) {
            activePreferences.edit()
                    .putActivePostcode(newPostcodeOrPolygonId)
                    .commit();

            forceSync();
        }
    }

    public boolean wouldNeedToSwitchBasket(long restaurantId, long menuJeId) {
        long basketId = basketRepository.getBasketId(restaurantId, menuJeId);

        // Same test ensureBasket uses before throwing BasketChangedException, but without the
        // timeout and size checks, so callers can ask before adding.
        return getActiveBasketId() > 0 &&
                !isActiveBasket(basketId) &&
                basketRepository.countBasketItems(getActiveBasketId()) > 0;
    }

    /**
     * Reads the restaurant from the basket record and returns 0 when the record is absent, unlike
     * getRestaurantIdForActiveBasket, which reads preferences.
     */
    private long getBasketRestaurantId() {
        BasketsRecord basket = basketRepository.getBasketRecord(getActiveBasketId());
        return basket != null ? basket.getRestaurantJeid() : 0;
    }

    private boolean isBasketFull() {
        return getItemCountForActiveBasket() >= MAX_ITEMS_IN_BASKET;
    }

    private void logItemAdded(long productJeId, String productName, boolean isComplexItem, double productPrice) {
        eventLogger.logEvent(
                TrackingEvent.builder().setType("CartInteraction")
                        .addData("eventAction", "add")
                        .addData("menuItemData_itemId", Long.toString(productJeId))
                        .addData("menuItemData_itemName", productName)
                        .addData("menuItemData_itemType", isComplexItem ? "complex item" : "simple item")
                        .addData("menuItemData_itemPrice", productPrice)
                        .build()
        );
    }

    private boolean isActiveBasket(long basketId) {
        return basketId == activePreferences.getActiveBasketId();
    }

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On any connectivity broadcast, syncs immediately when the network is up and the
            // repository reports that the basket needs syncing.
            if (connectivityChecker.isConnectedToNetwork() &&
                    shouldSync()) {
                forceSync();
            }
        }
    };

    public enum BasketSyncState {
        IDLE,
        SYNCING,
        ERROR
    }

    public interface BasketListener {
        void onBasketInfoChanged(long restaurantId, double basketSubtotalPrice, int basketItemCount);

        void onBasketProductNotFound();

        void onBasketReset();

        void onBasketSyncStateChanged(BasketSyncState syncState);

        void onRequestSync();
    }

    /**
     * Dispatches debounced message codes back to the manager, which it holds by a strong
     * reference; unknown codes are ignored.
     */
    private static class HandlerImpl extends Handler {

        private BasketManager manager;

        public HandlerImpl(BasketManager manager) {
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MESSAGE_SYNC:
                    manager.forceSync();
                    break;
                case MESSAGE_NOTIFY_INFO:
                    manager.notifyBasketInfo(null);
                    break;
                case MESSAGE_NOTIFY_BASKET_RESET:
                    manager.notifyBasketReset();
                    break;
                case MESSAGE_NOTIFY_BASKET_PRODUCT_NOT_FOUND:
                    manager.notifyProductNotFound();
                    break;
            }
        }
    }

    /**
     * Declared as an inner class so onChange can reach the manager's handler field; the
     * constructor's handler only decides where onChange is delivered.
     */
    class BasketObserver extends ContentObserver {

        public BasketObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // A burst of table changes within 350 ms yields a single basket-info refresh.
            handler.removeMessages(MESSAGE_NOTIFY_INFO);
            handler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_INFO, 350);
        }
    }
}
