/*
 * Turns a past order back into the active basket. onExecute first fills its injected fields, then
 * asks the server to reorder by order number. Unless args.useGlobalMenu is set, it then runs the
 * full-menu operation for the returned basket's restaurant. Only after that succeeds does it
 * replace all local baskets with the returned one, store its taxes and items, mark it active and
 * force a sync. Successful paths return a Bundle keyed by the EXTRA_ constants; exceptions are
 * logged and returned as error results.
 */
package com.renvalio.app.ops.net;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.transformers.OrderItemToBasketItemTransformer;
import com.renvalio.app.net.Basket;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.ReorderRequest;
import com.renvalio.app.net.ReorderResult;
import com.renvalio.app.net.ServiceType;
import com.renvalio.app.net.SyncStatus;
import com.renvalio.app.net.Tax;
import com.renvalio.app.net.UserPrompt;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.type.ArrayUtil;
import com.norterex.mechanoid.db.BulkInsertHelper;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.net.UnexpectedHttpStatusException;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReorderOperation extends AbstractReorderOperation {

    @Inject
    BasketManager basketManager;

    /**
     * Both successful paths pass true, so this flag is true whenever the bundle is built.
     */
    public static final String EXTRA_RESTAURANT_CAN_REORDER = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_RESTAURANT_CAN_REORDER";

    public static final String EXTRA_UNAVAILABLE_PRODUCT_IDS = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_UNAVAILABLE_PRODUCT_IDS";
    public static final String EXTRA_BASKET_ID = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_BASKET_ID";
    public static final String EXTRA_MENU_GROUP_ID = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_MENU_GROUP_ID";
    public static final String EXTRA_SERVICE_TYPE = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_SERVICE_TYPE";
    public static final String EXTRA_AREA_ID = "com.renvalio.app.ops.net.ReorderOperation.EXTRA_AREA_ID";

    @Inject
    JEServiceClient serviceClient;

    @Inject
    BasketRepository basketRepository;

    @Inject
    RenvaLioPreferences preferences;

    /**
     * Runs the full-menu operation through the context and returns its result. Delivery is
     * requested only for ServiceType.DELIVERY, and the basket's own zip code is passed, not the
     * fallback used in the result bundle.
     */
    private OperationResult executeFullMenu(OperationContext context, long restaurantId, ServiceType serviceType, String postcode) {
        final Intent getFullMenuIntent = AbstractGetFullMenuOperation.newIntent(restaurantId, serviceType == ServiceType.DELIVERY, postcode, false, true);
        return context.executeOperation(getFullMenuIntent);
    }

    private ReorderResult requestReorder(String orderNumber) throws ServiceException {
        final Response<ReorderResult> response = serviceClient.reorder(
                new ReorderRequest(orderNumber)
        );

        // Only 201 Created is accepted, and the check runs before parse.
        response.checkResponseCode(HttpURLConnection.HTTP_CREATED);
        return response.parse();
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {

        // Must run first, since basketManager, serviceClient, basketRepository and preferences are
        // null until this fills them from the application component.
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);

        try {

            ReorderResult reorderResult = requestReorder(args.orderNumber);
            final Basket basket = reorderResult.getBasket();
            final List<Long> unavailableProductIds = reorderResult.getUnavailableProductIds();

            // With the global menu nothing is stored locally; the server basket is only reported
            // back in the bundle.
            if(args.useGlobalMenu) {
                return OperationResult.ok(buildResultBundle(true, unavailableProductIds, basket));
            }

            OperationResult or = executeFullMenu(context, basket.getRestaurantId(), basket.getServiceType(), basket.getZipCode());

            // A failed menu load returns a bare exception without its cause, before any basket is
            // written.
            if(!or.isOk()) {
                return OperationResult.error(new Exception());
            }
            // The basket row must exist first, since its row id is what links the items to it.
            final long rowId = saveBasket(basket);
            saveBasketItems(basket, rowId);

            // The new row becomes the active basket before the sync is forced.
            basketManager.setActiveBasketPreferences(rowId, basket.getRestaurantId(), basket.getMenuId());
            basketManager.forceSync();

            return OperationResult.ok(buildResultBundle(true, unavailableProductIds, basket));

        } catch (UnexpectedHttpStatusException e) {
            Logger.e(e);
            return OperationResult.error(e);
        } catch (Exception e) {
            Logger.e(e);
            return OperationResult.error(e);
        }
    }

    /**
     * Clears every existing basket first, so the reordered basket is the only one left. It then
     * inserts the basket with result 200 and sync status NONE and saves its taxes. Returns the
     * local row id read from the last path segment of the inserted row's URI.
     */
    private long saveBasket(Basket basket) {
        basketManager.clearBaskets();

        final RenvaLioContract.Baskets.Builder builder = RenvaLioContract.Baskets.newBuilder()
                .setBasketJeid(basket.getId())
                .setRestaurantJeid(basket.getRestaurantId())
                .setMenuJeid(basket.getMenuId())
                .setOrderable(basket.isOrderable())
                .setDeliveryCharge(basket.getDeliveryCharge())
                .setDiscount(basket.getDiscount())
                .setMultibuyDiscount(basket.getMultiBuyDiscount())
                .setSubTotal(basket.getSubTotal())
                .setToSpend(basket.getToSpend())
                .setTotal(basket.getTotal())
                .setResult(HttpURLConnection.HTTP_OK)
                .setStatus(SyncStatus.NONE);

        final List<UserPrompt> userPrompt = basket.getUserPrompt();
        // Only the first prompt is kept; with no prompts both columns get empty strings rather
        // than null.
        if(userPrompt != null && userPrompt.size() > 0) {
            builder.setUserPrompt(userPrompt.get(0).getDefaultMessage());
            builder.setUserPromptStatus(userPrompt.get(0).getStatusCode());
        } else {
            builder.setUserPrompt("");
            builder.setUserPromptStatus("");
        }
        final Uri uri = builder.insert(false);

        // save the baskets taxes
        saveBasketTaxes(basket.getId(), basket.getTaxes());

        return ContentUris.parseId(uri);
    }

    /**
     * Basket zip code when non-empty, else the saved active postcode, else "": an empty zip and no
     * saved postcode give "".
     */
    private String resolvePostcode(Basket basket) {
        if(!Strings.isNullOrEmpty(basket.getZipCode())) {
            return basket.getZipCode();
        } else if(preferences.getActivePostcode() != null) {
            return preferences.getActivePostcode();
        }
        return "";
    }

    /**
     * Taxes are keyed by the server basket id, not the local row id. Old rows are deleted first so
     * repeating a reorder does not duplicate them, and null taxes leave the basket with none.
     */
    private void saveBasketTaxes(final String basketId, List<Tax> taxes) {

        // delete existing
        deleteBasketTaxes(basketId);

        if(taxes == null) {
            return;
        }

        // Maps each Tax to one row of ContentValues for the bulk insert.
        BulkInsertHelper<Tax> bulkInsertHelper = new BulkInsertHelper<Tax>() {
            @Override
            protected ContentValues createValues(Tax tax) {
                return RenvaLioContract.BasketTaxes.newBuilder()
                        .setBasketJeid(basketId)
                        .setTaxName(tax.getTaxName())
                        .setTaxRate(tax.getTaxRate())
                        .setTaxRateAmount(tax.getTaxRateAmount())
                        .getValues();
            }
        };

        bulkInsertHelper.insert(RenvaLioContract.BasketTaxes.CONTENT_URI, taxes);
    }

    private void deleteBasketTaxes(String basketId) {
        SQuery.newQuery()
                .expr("basket_jeid", " = ", basketId)
                .delete(RenvaLioContract.BasketTaxes.CONTENT_URI);
    }

    private void saveBasketItems(Basket basket, long basketId) throws RemoteException, OperationApplicationException {

        final OrderItemToBasketItemTransformer transformer = new OrderItemToBasketItemTransformer();

        ArrayList<BasketItem> basketItems = new ArrayList<>();
        // Tip items are skipped. Every other item is converted, marked as not synced and keeps its
        // server order item id, then all are saved under the local basket row id.
        for(OrderItem orderItem : basket.getOrderItems()) {
            if (orderItem.isTips())
                continue;
            final BasketItem basketItem = transformer.transform(basket.getRestaurantId(), basket.getMenuId(), orderItem);
            basketItem.setSync(false);
            basketItem.setOrderItemId(orderItem.getOrderItemId());
            basketItems.add(basketItem);
        }
        basketRepository.saveBasketItems(basketId, basketItems.toArray(new BasketItem[basketItems.size()]));
    }

    /**
     * The can-reorder flag and unavailable ids come from the caller; the rest is read from the
     * basket, with the area id taken from resolvePostcode.
     */
    private Bundle buildResultBundle(boolean ok, List<Long> unavailableProductIds, Basket basket) {
        final Bundle b = new Bundle();
        b.putBoolean(EXTRA_RESTAURANT_CAN_REORDER, ok);
        b.putLongArray(EXTRA_UNAVAILABLE_PRODUCT_IDS, ArrayUtil.toLongArray(unavailableProductIds));
        b.putString(EXTRA_BASKET_ID, basket.getId());
        b.putLong(EXTRA_MENU_GROUP_ID, basket.getMenuId());
        b.putString(EXTRA_SERVICE_TYPE, basket.getServiceType().getValue());
        b.putString(EXTRA_AREA_ID, resolvePostcode(basket));

        return b;
    }
}
