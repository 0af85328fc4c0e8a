/*
 * Runs the background job that pushes locally queued basket changes to the server basket API and
 * copies the server's totals back into the local basket record. onHandleWork calls runSync, which
 * injects dependencies, ensures a server basket id exists, optionally attaches the logged-in
 * customer, then runs passes of deletes followed by adds or updates until a pass records no error
 * or retries stop. After a clean pass it compares the server basket with local rows, removing
 * server items unknown locally and re-queuing local items missing on the server. The fields
 * basketRecord, postcode, retryCount, errorCount and lastException carry state between these
 * steps, so runSync must set basketRecord before any other helper runs.
 */
package com.renvalio.app.ops.net;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.RxBasket;
import com.renvalio.api.data.basket.BasketResponse;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketItemToOrderItemTranformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketItemsRecord;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.net.AddProductRequest;
import com.renvalio.app.net.AddProductResult;
import com.renvalio.app.net.ErrorMessage;
import com.renvalio.app.net.GetBasketRequest;
import com.renvalio.app.net.GetBasketResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.RemoveProductRequest;
import com.renvalio.app.net.RemoveProductResult;
import com.renvalio.app.net.SyncStatus;
import com.renvalio.app.net.Tax;
import com.renvalio.app.net.UpdateProductMealPartsRequest;
import com.renvalio.app.net.UpdateProductMealPartsResult;
import com.renvalio.app.net.UpdateProductOptionalAccessoriesRequest;
import com.renvalio.app.net.UpdateProductOptionalAccessoriesResult;
import com.renvalio.app.net.UpdateProductRequiredAccessoriesRequest;
import com.renvalio.app.net.UpdateProductRequiredAccessoriesResult;
import com.renvalio.app.net.UpdateZipcodeRequest;
import com.renvalio.app.net.UserPrompt;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.error.model.BoomResult;
import com.renvalio.logging.Logger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.RetrofitException;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.db.BulkInsertHelper;
import com.norterex.mechanoid.db.CursorWalker;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.net.UnexpectedHttpStatusException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Observable;

/**
 * Enqueued with job id 10001, and the outcome of each run is published to BasketBackgroundEvents.
 */
public class SyncBasketOperation extends JobIntentService {

    /**
     * Value of getActiveBasketId when no basket is active; runSync compares against it to skip all
     * work.
     */
    private static final long UNASSIGNED_BASKET_ID = 0;

    /**
     * These injected fields are populated by the inject call at the start of runSync; none may be
     * used before it.
     */
    @Inject
    JEServiceClient serviceClient;
    @Inject
    RxBasket rxBasket;
    @Inject
    AuthStateProvider authStateProvider;
    @Inject
    BasketManager basketManager;
    @Inject
    RenvaLioPreferences preferences;
    @Inject
    BasketApiPostcodeTransformer postcodeTransformer;
    @Inject
    ConnectivityChecker connectivityChecker;
    @Inject
    EventLogger eventLogger;
    @Inject
    FeatureFlagManager featureFlagManager;

    /**
     * Active basket row loaded by runSync; every request builder and applyTotals read or write it,
     * and onBasketCreated replaces its server id.
     */
    private BasketsRecord basketRecord;
    /**
     * Postcode sent when creating a server basket and in checkBasketIntegrity, derived from the
     * stored active postcode and the basket record.
     */
    private String postcode;
    /**
     * Counts sync passes for syncWithRetries, which stops at 5; it starts at 0 and is only ever
     * incremented in this class.
     */
    private int retryCount = 0;
    /**
     * Most recent failure passed to recordError; runSync returns it as the error when
     * syncWithRetries fails.
     */
    private Exception lastException = null;
    /**
     * Failures in the current pass; reset to 0 at the start of each pass, so a pass succeeds only
     * if nothing in it called recordError.
     */
    private int errorCount = 0;

    /**
     * True when a 400 response carries a first error whose message mentions product and not found;
     * addItem then drops the item locally.
     */
    private boolean isProductNotFound(int responseCode, boolean hasErrors, List<ErrorMessage> errorMessages) {
        return isNotFoundError(responseCode, hasErrors, errorMessages, "product");
    }

    /**
     * Sends the item's meal parts to its server basket item and returns true only on a 200 without
     * a basket-not-found error. A basket-not-found response resets baskets, creates a new server
     * basket and returns false without recording an error; if creation throws, the catch below
     * records it. Other failures store the HTTP status, or -1 for non-HTTP exceptions, on the item
     * and count an error. The item is not saved here; updateItemAfterSync saves it.
     */
    private boolean syncMealParts(BasketItemsRecord item, OrderItem orderItem) {
        UpdateProductMealPartsRequest request = new UpdateProductMealPartsRequest(basketRecord.getBasketJeid(), orderItem.getOrderItemId(), orderItem.getMealParts());
        try {
            Response<UpdateProductMealPartsResult> response = serviceClient.updateProductMealParts(request);
            logNonOkResponse(response);
            // Parsed before the status check because basket-not-found detection needs the error
            // list from a 400 body.
            final UpdateProductMealPartsResult result = response.parse();

            if (isBasketNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
                basketManager.resetBaskets();
                createServerBasket();
                return false;
            }
            // Any other non-200 status throws UnexpectedHttpStatusException, handled by the first
            // catch.
            response.checkResponseCodeOk();
            Logger.d("je-sync", "updated item meal parts " + orderItem.getOrderItemId());
            // sync operation successful, mark as done
            item.setResult(HttpURLConnection.HTTP_OK);
            // Copies the basket totals and taxes returned with the update into the local basket
            // record.
            applyTotals(result);
            return true;
        } catch (UnexpectedHttpStatusException e) {
            item.setResult(e.getActualStatus());
            Logger.e("je-sync", "failed to update item meal parts " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        } catch (Exception e) {
            item.setResult(-1);
            Logger.e("je-sync", "failed to add item meal parts " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        }
    }

    /**
     * Same flow and return rules as syncMealParts, but sends the item's optional accessory
     * selection.
     */
    private boolean syncOptionalAccessories(BasketItemsRecord item, OrderItem orderItem) {
        UpdateProductOptionalAccessoriesRequest request = new UpdateProductOptionalAccessoriesRequest(basketRecord.getBasketJeid(), orderItem.getOrderItemId(), orderItem.getOptionalAccessories());
        try {
            Response<UpdateProductOptionalAccessoriesResult> response = serviceClient.updateProductOptionalAccessories(request);
            logNonOkResponse(response);
            final UpdateProductOptionalAccessoriesResult result = response.parse();
            if (isBasketNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
                basketManager.resetBaskets();
                createServerBasket();
                return false;
            }
            response.checkResponseCodeOk();
            Logger.d("je-sync", "updated item accessories " + orderItem.getOrderItemId());
            // sync operation successful, mark as done
            item.setResult(HttpURLConnection.HTTP_OK);
            applyTotals(result);
            return true;
        } catch (UnexpectedHttpStatusException e) {
            item.setResult(e.getActualStatus());
            Logger.e("je-sync", "failed to update item accessories " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        } catch (Exception e) {
            item.setResult(-1);
            Logger.e("je-sync", "failed to add item accessories " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        }
    }

    /**
     * Same flow and return rules as syncMealParts, but sends the item's required accessory
     * selection.
     */
    private boolean syncRequiredAccessories(BasketItemsRecord item, OrderItem orderItem) {
        UpdateProductRequiredAccessoriesRequest request = new UpdateProductRequiredAccessoriesRequest(basketRecord.getBasketJeid(), orderItem.getOrderItemId(), orderItem.getRequiredAccessories());
        try {
            Response<UpdateProductRequiredAccessoriesResult> response = serviceClient.updateProductRequiredAccessories(request);
            logNonOkResponse(response);
            final UpdateProductRequiredAccessoriesResult result = response.parse();
            if (isBasketNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
                basketManager.resetBaskets();
                createServerBasket();
                return false;
            }
            response.checkResponseCodeOk();
            Logger.d("je-sync", "updated item required accessories " + orderItem.getOrderItemId());
            // sync operation successful, mark as done
            item.setResult(HttpURLConnection.HTTP_OK);
            applyTotals(result);
            return true;
        } catch (UnexpectedHttpStatusException e) {
            item.setResult(e.getActualStatus());
            Logger.e("je-sync", "failed to update item required accessories " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        } catch (Exception e) {
            item.setResult(-1);
            Logger.e("je-sync", "failed to add item required accessories " + orderItem.getOrderItemId());
            Logger.e(e);
            recordError(e);
            return false;
        }
    }

    /**
     * Enqueues this service with job id 10001 unless JobScheduler already lists a pending job with
     * that id, so calling it repeatedly while a job waits adds nothing. The id in the check must
     * stay equal to the one passed to enqueueWork or the guard never matches.
     */
    public static void enqueueWorkIfIsNotScheduled(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobInfoList = jobScheduler.getAllPendingJobs();
        boolean found = false;
        for (JobInfo jobInfo : jobInfoList) {
            if (jobInfo.getId() == 10001) {
                found = true;
                break;
            }
        }
        if (!found) {
            enqueueWork(context, SyncBasketOperation.class, 10001, new Intent());
        }
    }

    /**
     * Creates a server basket only when the local record has no server id; createServerBasket
     * throws on failure, so callers treat an exception here as a failed sync.
     */
    private void ensureServerBasket() throws Exception {
        if (Strings.isNullOrEmpty(basketRecord.getBasketJeid())) {
            createServerBasket();
            Logger.d("je-sync", "created new basket " + basketRecord.getBasketJeid());
        }
    }

    /**
     * Performs one full sync and returns success or the failure that stopped it; the early exits
     * for no active basket or no record both report success.
     */
    private BoomResult<Unit, Throwable> runSync() {
        // Must run first: the injected fields are null until this call.
        JEBaseApplication.get(getApplicationContext()).getApplicationComponent().inject(this);
        // check active basket is set and valid
        if (basketManager.getActiveBasketId() == UNASSIGNED_BASKET_ID) {
            Logger.d("je-sync", "No active basket to sync");
            return BoomResult.success(Unit.INSTANCE);
        }
        basketRecord = basketManager.getActiveBasketRecord();
        postcode = postcodeTransformer.transform(preferences.getActivePostcode(), basketRecord);
        // A missing record is treated as nothing to sync rather than an error.
        if (basketRecord == null) {
            return BoomResult.success(Unit.INSTANCE);
        }
        try {
            // Items can only be posted once the basket has a server id, so a failure here ends the
            // run before any item request.
            ensureServerBasket();
        } catch (Exception e) {
            Logger.d("je-sync", "failed to create server basket");
            Logger.e(e);
            return BoomResult.error(e);
        }

        // check if the basket needs associating with the user's account
        if (basketRecord.getRequiresCustomerIdUpdate()
                && authStateProvider.isUserLoggedIn()
                && authStateProvider.peekAuthToken() != null) {
            // Blocks on the Rx call, so a failure surfaces as a RuntimeException. Afterwards only
            // an UPDATE status is reset to NONE; any other basket status is left unchanged.
            try {
                rxBasket.updateCustomer(authStateProvider.peekAuthToken(),
                        basketRecord.getBasketJeid())
                        .toBlocking()
                        .single();
                // Re-reads the row so the save below writes over current database values rather
                // than those loaded at the start of the run.
                basketRecord.reload();
                basketRecord.setRequiresCustomerIdUpdate(false);
                if (basketRecord.getStatus() == SyncStatus.UPDATE) {
                    basketRecord.setStatus(SyncStatus.NONE);
                }
                basketRecord.save();
            } catch (RuntimeException e) {
                Logger.d("je-sync", "failed to update customer id on server basket");
                Logger.e(e);
                return BoomResult.error(e);
            }
        }


        // The integrity check runs only after a pass ends with zero errors; otherwise the last
        // recorded exception becomes the result.
        if (syncWithRetries()) {
            try {
                checkBasketIntegrity();
            } catch (ServiceException e) {
                Logger.d("je-sync", "failed to ensure basket integrity");
                Logger.e(e);
                return BoomResult.error(e);
            }
            try {
                // Repeats the server id check after the integrity step, which can replace the
                // server basket.
                ensureServerBasket();
            } catch (Exception e) {
                Logger.e("je-sync", "failed to create server basket");
                Logger.e(e);
                return BoomResult.error(e);
            }

            Logger.d("je-sync", "[SYNC COMPLETE] basket " + basketRecord.getBasketJeid());
            // Notifies observers of both basket URIs so they re-query the updated totals and
            // items.
            getApplicationContext().getContentResolver().notifyChange(RenvaLioContract.Baskets.CONTENT_URI, null);
            getApplicationContext().getContentResolver().notifyChange(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, null);
            return BoomResult.success(Unit.INSTANCE);
        }
        // Reached when the retry loop ends with errors; lastException is whichever failure was
        // recorded last.
        Logger.e(lastException);
        return BoomResult.error(lastException);
    }

    /**
     * Counts basket item rows whose status is anything other than NONE; the query is not filtered
     * by basket.
     */
    private int countUnsyncedItems() {
        return SQuery.newQuery()
                .expr("status", " != ", SyncStatus.NONE)
                .count(RenvaLioContract.BasketItems.CONTENT_URI);
    }

    /**
     * Returns true at once when nothing is pending. Otherwise repeats delete-then-add passes while
     * the device is online, the latest pass recorded an error, and fewer than five passes have
     * run. Example: with a network failure every time and retryCount starting at 0, passes run at
     * counts 0 to 4 and the loop exits at 5, returning false. Going offline stops retries after
     * the current pass.
     */
    private boolean syncWithRetries() {
        if (countUnsyncedItems() == 0) {
            return true;
        }

        do {
            if (retryCount > 0) {
                Logger.d("je-sync", "[SYNC FAIL] retrying " + retryCount + " of 5");
            }
            // Reset per pass so the loop condition and the return value reflect only the latest
            // pass.
            errorCount = 0;
            Logger.d("je-sync", "[SYNC BEGIN] basket " + basketRecord.getBasketJeid());
            // Deletes run before adds in every pass.
            deleteRemovedItems();
            syncAddedItems();
            retryCount++;
        } while (connectivityChecker.isConnectedToNetwork() && errorCount > 0 && retryCount < 5);

        return (errorCount == 0);
    }

    /**
     * Selects items queued as CREATE or UPDATE. Items accepted by shouldSendItem are posted whole
     * through addItem; the rest already exist on the server and only get their meal parts and
     * accessories updated.
     */
    private void syncAddedItems() {
        List<BasketItemsRecord> items = SQuery.newQuery()
                .expr("status", " = ", SyncStatus.CREATE)
                .or()
                .expr("status", " = ", SyncStatus.UPDATE)
                .select(RenvaLioContract.BasketItems.CONTENT_URI);

        for (BasketItemsRecord item : items) {
            // Built before choosing the path because both addItem and updateItemAfterSync need it.
            OrderItem orderItem = toOrderItem(item);
            if (shouldSendItem(item)) {
                addItem(item, orderItem);
            } else {
                updateItemAfterSync(item, orderItem);
            }
        }
    }

    /**
     * Processes items queued for DELETE. Items never posted are removed only locally. A
     * basket-not-found response resets baskets, creates a new server basket and ends this method,
     * leaving remaining deletions for a later pass. Other failures store the status on the item,
     * save it and record an error.
     */
    private void deleteRemovedItems() {
        List<BasketItemsRecord> items = SQuery.newQuery()
                .expr("status", " = ", SyncStatus.DELETE)
                .select(RenvaLioContract.BasketItems.CONTENT_URI);

        for (BasketItemsRecord item : items) {
            if (Strings.isNullOrEmpty(item.getBasketItemJeid())) {
                Logger.d("je-sync", "skipping delete request for " + item.getProductName() + "because it does not have a JEID");
                // no server ID yet, so only remove it locally
                deleteItemLocally(item);
                continue;
            }
            RemoveProductRequest request = new RemoveProductRequest(basketRecord.getBasketJeid(), item.getBasketItemJeid());
            // Starts at -1 so that an exception thrown before a response arrives stores -1 as the
            // item result.
            int responseCode = -1;
            try {
                Response<RemoveProductResult> response = serviceClient.removeProduct(request);
                logNonOkResponse(response);
                responseCode = response.getResponseCode();
                RemoveProductResult result = response.parse();
                if (isBasketNotFound(responseCode, result.hasErrors(), result.getErrors())) {
                    // basket no longer exists server side, create a new one and stop this pass
                    try {
                        basketManager.resetBaskets();
                        createServerBasket();
                    } catch (Exception e) {
                        Logger.e("je-sync", "server basket not found, but creating new basket also failed");
                        Logger.e(e);
                        recordError(e);
                    }
                    return;
                } else {
                    // A 400 that is not basket-not-found counts as already deleted, unlike the add
                    // and update calls where any non-200 throws.
                    if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Logger.d("je-sync", "item already deleted from basket " + item.getBasketItemJeid());
                    } else {
                        response.checkResponseCodeOk();
                    }
                    Logger.d("je-sync", "deleted item from basket " + item.getBasketItemJeid());
                    // The local row and its nested accessory and meal part rows go only after the
                    // server accepted the delete or reported 400.
                    deleteItemLocally(item);
                    applyTotals(result);
                }
            } catch (UnexpectedHttpStatusException e) {
                item.setResult(e.getActualStatus());
                item.save(false);
                Logger.e("je-sync", "failed to delete item from basket " + item.getBasketItemJeid());
                Logger.e(e);
                recordError(e);
            } catch (Exception e) {
                item.setResult(responseCode);
                item.save(false);
                Logger.e("je-sync", "failed to delete item from basket " + item.getBasketItemJeid());
                Logger.e(e);
                recordError(e);
            }
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        BasketBackgroundEvents.INSTANCE.events.onNext(
                runSync());
    }

    /**
     * Same test as isProductNotFound with basket as the keyword.
     */
    private boolean isBasketNotFound(int responseCode, boolean hasErrors, List<ErrorMessage> errorMessages) {
        return isNotFoundError(responseCode, hasErrors, errorMessages, "basket");
    }

    /**
     * Updates meal parts and accessories of an item already on the server. Meal parts go only when
     * the product has combo options, optional accessories only when non-required accessories exist
     * for the product, and required accessories only when the product has them. All applicable
     * calls run even after one fails. If none apply, syncSuccess stays true and an UPDATE status
     * is simply cleared. On any failure the item keeps its status for a later pass; the row is
     * saved in both cases.
     */
    private void updateItemAfterSync(BasketItemsRecord item, OrderItem orderItem) {
        boolean syncSuccess = true;
        // The product row is matched on restaurant, menu and product ids to read its combo and
        // required-accessory flags.
        ProductsRecord product = (ProductsRecord) SQuery.newQuery()
                .expr("restaurant_jeid", " = ", item.getRestaurantJeid())
                .expr("menu_jeid", " = ", item.getMenuJeid())
                .expr("jeid", " = ", item.getProductJeid())
                .selectFirst(RenvaLioContract.Products.CONTENT_URI);

        boolean hasOptionalAccessories =
                SQuery.newQuery()
                .expr("restaurant_jeid", " = ", item.getRestaurantJeid())
                .expr("product_jeid", " = ", item.getProductJeid())
                .expr("required", " = ", false)
                .count(RenvaLioContract.ProductAccessories.CONTENT_URI) > 0;

        if (product.getHasComboOptions() && !syncMealParts(item, orderItem)) {
            syncSuccess = false;
        }
        if (hasOptionalAccessories && !syncOptionalAccessories(item, orderItem)) {
            syncSuccess = false;
        }
        if (product.getHasRequiredAccessories() && !syncRequiredAccessories(item, orderItem)) {
            syncSuccess = false;
        }
        if (syncSuccess) {
            // Reloaded so a status changed elsewhere during the requests is seen; only UPDATE is
            // cleared, so an item re-marked DELETE keeps that status.
            item.reload();
            // clear status if still in EDIT mode
            if (item.getStatus() == SyncStatus.UPDATE) {
                item.setStatus(SyncStatus.NONE);
            }
        }
        item.save(false);
    }

    /**
     * The status must be 400, the first error's type must equal the text 400 ignoring case, and
     * its lowercased message must contain both identifier and not found. Example: code 400 with
     * error type 400 and message Basket Not Found returns true for basket and false for product.
     * Only the first error in the list is examined.
     */
    private boolean isNotFoundError(int responseCode, boolean hasErrors, List<ErrorMessage> errorMessages, String identifier) {
        if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST && hasErrors && errorMessages != null && !errorMessages.isEmpty()) {
            ErrorMessage error = errorMessages.get(0);
            final String errorType = error.getErrorType();
            final String message = error.getMessage();
            if (!Strings.isNullOrEmpty(errorType) && errorType.equalsIgnoreCase(String.valueOf(HttpURLConnection.HTTP_BAD_REQUEST))
                    && !Strings.isNullOrEmpty(message)
                    && message.toLowerCase().contains(identifier)
                    && message.toLowerCase().contains("not found")) {
                Logger.e("je-sync", "[SYNC ERROR] ErrorType:" + errorType + " ErrorMessage:" + message);
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the whole item to the server basket. On success the server's order item id is stored
     * on the item, a CREATE status becomes NONE and totals are applied. Failures during the call
     * store the status, or -1, and are counted. The item is saved at the end on every path except
     * the two not-found branches, which return early.
     */
    private void addItem(BasketItemsRecord item, OrderItem orderItem) {
        AddProductRequest request = new AddProductRequest(basketRecord.getBasketJeid(), orderItem);
        try {
            Response<AddProductResult> response = serviceClient.addProduct(request);
            logNonOkResponse(response);
            AddProductResult result = response.parse();
            // A missing product deletes the item locally and tells basketManager, without counting
            // an error.
            if (isProductNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
                // this product is no longer available, delete it from the basket
                eventLogger.logEvent(TrackingEvent.builder().setType("Simple").addData("screen", "/basket")
                        .addData("eventAction", "sync_error")
                        .addData("eventExtra", "product_not_found")
                        .build());
                Logger.e("je-sync", "[SYNC ITEM CREATION FAILED, PRODUCT NOT FOUND] " + orderItem.getName());
                deleteItemLocally(item);
                basketManager.productNotFoundError();
                return;
            } else if (isBasketNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
                eventLogger.logEvent(TrackingEvent.builder().setType("Simple").addData("screen", "/basket")
                        .addData("eventAction", "sync_error")
                        .addData("eventExtra", "basket_not_found_recreating")
                        .build());
                // No error is recorded here, so the pass can end as successful while this item
                // stays queued; if creation throws, the catch below records it.
                createServerBasket();
                Logger.e("je-sync", "[SYNC ITEM CREATION FAILED, BASKET NOT FOUND] " + orderItem.getName());
                return;
            } else {
                response.checkResponseCodeOk();
                // Takes the first returned order item as the one just created.
                OrderItem resultItem = result.getOrderItems().get(0);
                Logger.d("je-sync", "[SYNC ITEM CREATED] basket " + resultItem.getOrderItemId());
                // save server ID to local item so we can find it later
                item.reload();
                item.setBasketItemJeid(resultItem.getOrderItemId());
                if (item.getStatus() == SyncStatus.CREATE) {
                    item.setStatus(SyncStatus.NONE);
                }
                item.setResult(HttpURLConnection.HTTP_OK);
                applyTotals(result);
            }
        } catch (UnexpectedHttpStatusException e) {
            item.setResult(e.getActualStatus());
            Logger.e("je-sync", "[SYNC ADD ITEM FAILED] item " + item.getProductName());
            Logger.e(e);
            recordError(e);
        } catch (Exception e) {
            item.setResult(-1);
            Logger.e("je-sync", "[SYNC ADD ITEM FAILED] item " + item.getProductName());
            Logger.e(e);
            recordError(e);
        }
        item.save(false);
    }

    /**
     * Deletes the item row and then its accessory and meal-part rows by the item's local id, read
     * from the in-memory record after its row is gone.
     */
    private void deleteItemLocally(BasketItemsRecord item) {
        item.delete(false);
        // remove nested entities
        SQuery.newQuery()
                .expr("basket_item_id", " = ", item.getId())
                .delete(RenvaLioContract.BasketItemAccessories.CONTENT_URI, false);
        SQuery.newQuery()
                .expr("basket_item_id", " = ", item.getId())
                .delete(RenvaLioContract.BasketItemMealparts.CONTENT_URI, false);
    }

    /**
     * True for simple items, for any item queued as CREATE, and for an UPDATE item with no server
     * id yet. Example: a complex UPDATE item with a server id returns false and goes through
     * updateItemAfterSync; the same item with an empty id is posted as a new product.
     */
    private boolean shouldSendItem(BasketItemsRecord item) {
        return (!item.getIsComplex())
                || (item.getStatus() == SyncStatus.CREATE)
                || (item.getStatus() == SyncStatus.UPDATE
                && Strings.isNullOrEmpty(item.getBasketItemJeid()));
    }

    /**
     * Creates a server basket for the record's menu and postcode, using the auth token when the
     * user is logged in. A RetrofitException on the first attempt is rethrown as is unless
     * BASKET_WITHOUT_POSTCODE is enabled, in which case a second attempt uses an empty postcode.
     * Any other runtime failure of the first attempt, or any failure of the second, sets the
     * basket status to -1 before rethrowing.
     */
    private void createServerBasket() throws Exception {
        Observable<BasketResponse> response;
        if (authStateProvider.isUserLoggedIn() && authStateProvider.peekAuthToken() != null) {
            response = rxBasket.createBasket(
                    authStateProvider.peekAuthToken(),
                    basketRecord.getMenuJeid(),
                    postcode);
        } else {
            response = rxBasket.createBasket(
                    basketRecord.getMenuJeid(),
                    postcode);
        }
        try {
            // Waits on this worker thread for exactly one emitted response and throws if the
            // observable errors.
            BasketResponse basketResponse = response.toBlocking().single();
            onBasketCreated(basketResponse);
        } catch (RetrofitException e) {
            // Thrown from inside this catch, so the RuntimeException handler below does not run
            // and the basket status is left unchanged.
            if (!featureFlagManager.isFlagEnabled(Flag.BASKET_WITHOUT_POSTCODE)) {
                throw e;

            }
            if (authStateProvider.isUserLoggedIn() && authStateProvider.peekAuthToken() != null) {
                response = rxBasket.createBasket(authStateProvider.peekAuthToken(), basketRecord.getMenuJeid(), "");
            } else {
                response = rxBasket.createBasket(basketRecord.getMenuJeid(), "");
            }
            try {
                BasketResponse basketResponse = response.toBlocking().single();
                onBasketCreated(basketResponse);
            } catch (RuntimeException ex) {
                markBasketFailed(ex);
                throw ex;
            }
        } catch (RuntimeException e) {
            markBasketFailed(e);
            throw e;
        }
    }

    /**
     * Sends the current postcode, fetches the server basket and reconciles it: server totals are
     * applied, server items with no local match are removed, and synced local items missing on the
     * server are re-queued as CREATE. A basket-not-found response instead creates a new server
     * basket and returns; a failure to create it is counted through recordError but not thrown.
     * Other non-200 statuses throw from checkResponseCodeOk.
     */
    private void checkBasketIntegrity() throws ServiceException {
        GetBasketRequest getBasketRequest;

        // The postcode update's response is not inspected; only the get request below decides the
        // outcome.
        serviceClient.updateZipcode(new UpdateZipcodeRequest(basketRecord.getBasketJeid(), this.postcode));
        getBasketRequest = new GetBasketRequest(basketRecord.getBasketJeid());
        Response<GetBasketResult> response = serviceClient.getBasket(getBasketRequest);
        try {
            // A failure reading the error body is only logged so it does not abort the check.
            logNonOkResponse(response);
        } catch (IOException e) {
            Logger.e(e);
        }
        GetBasketResult result = response.parse();
        if (isBasketNotFound(response.getResponseCode(), result.hasErrors(), result.getErrors())) {
            // basket no longer exists server side, create a new one

            try {
                eventLogger.logEvent(TrackingEvent.builder().setType("Simple")
                        .addData("screen", "/basket")
                        .addData("eventAction", "sync_error")
                        .addData("eventExtra", "basket_not_found_recreating")
                        .build());
                createServerBasket();
            } catch (Exception ex) {
                Logger.e("je-sync", "basket integrity check failed, but creating server basket also failed");
                Logger.e(ex);
                recordError(ex);
            }
            return;
        }

        response.checkResponseCodeOk();

        applyTotals(result);

        // Orphan removal runs before local matching, and both use the same fetched result.
        removeOrphanedItems(result);
        syncLocalItemsWithServer(result);
    }

    /**
     * Returns server item ids, excluding tips entries, that no local row of this basket carries as
     * its server id.
     */
    private HashSet<String> findOrphanedItemIds(GetBasketResult result) {
        // build list of all previously synchronised item ids from server result
        HashSet<String> serverIds = collectServerItemIds(result);

        // remove all known item ids from server result, leaving a list of orphaned item ids
        removeKnownIds(serverIds);
        return serverIds;
    }

    /**
     * Sets the basket status to -1 and saves it; logError prints the throwable's cause, not the
     * throwable itself.
     */
    private void markBasketFailed(Throwable e) {
        logError(e);
        basketRecord.setStatus(-1L);
        basketRecord.save();
    }

    /**
     * Tips entries are left out, so they are never treated as orphans and removed.
     */
    private HashSet<String> collectServerItemIds(GetBasketResult result) {
        HashSet<String> serverIds = new HashSet<>();
        for (OrderItem serverItem : result.getOrderItems()) {
            if (!serverItem.isTips()) {
                serverIds.add(serverItem.getOrderItemId());
            }
        }

        return serverIds;
    }

    /**
     * Sends a remove request for each orphaned id. Unlike deleteRemovedItems, a 400 is not treated
     * as already deleted, and a non-200 status throws out of checkBasketIntegrity. A
     * basket-not-found response resets baskets, recreates the server basket and stops removing.
     */
    private void removeOrphanedItems(GetBasketResult result) throws ServiceException {
        // determine orphaned ids then delete them from server
        HashSet<String> orphanedIds = findOrphanedItemIds(result);

        if (orphanedIds.size() > 0) {
            Logger.d("je-sync", "basket integrity violation of unknown ids " + orphanedIds);
            for (String orphanedId : orphanedIds) {
                RemoveProductRequest request = new RemoveProductRequest(basketRecord.getBasketJeid(), orphanedId);
                Response<RemoveProductResult> response = serviceClient.removeProduct(request);
                RemoveProductResult removeProductResult = response.parse();
                if (isBasketNotFound(response.getResponseCode(), removeProductResult.hasErrors(), removeProductResult.getErrors())) {
                    // basket no longer exists server side, create a new one
                    try {
                        basketManager.resetBaskets();
                        createServerBasket();
                    } catch (Exception ex) {
                        Logger.d("je-sync", "removing orphaned item failed, but creating server basket also failed");
                        Logger.e(ex);
                        recordError(ex);
                    }
                    return;
                }
                response.checkResponseCodeOk();
                Logger.d("je-sync", "Deleted unknown item from basket " + orphanedId);
                applyTotals(removeProductResult);
            }
        }
    }


    /**
     * Each applyTotals overload maps one result type onto the field-level applyTotals; they differ
     * only in the parameter type.
     */
    private void applyTotals(GetBasketResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    private void applyTotals(AddProductResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    /**
     * Every failed request in a pass goes through here; errorCount drives the retry loop and
     * lastException becomes runSync's error.
     */
    private void recordError(Exception ex) {
        lastException = ex;
        errorCount++;
    }

    /**
     * Complex items are rebuilt from the full basket item held by basketManager, simple ones carry
     * only the product id. The server id is copied last, so it is empty or null for items never
     * posted.
     */
    private OrderItem toOrderItem(BasketItemsRecord item) {
        OrderItem orderItem;
        if (item.getIsComplex()) {
            BasketItem complexItem = basketManager.getItem(item.getId());
            orderItem = new BasketItemToOrderItemTranformer().transform(complexItem);
        } else {
            orderItem = new OrderItem();
            orderItem.setProductId(item.getProductJeid());
        }
        orderItem.setOrderItemId(item.getBasketItemJeid());
        return orderItem;
    }

    /**
     * Stores the new server basket id with its initial delivery charge and subtotal, and marks the
     * record status NONE with result 200.
     */
    private void onBasketCreated(BasketResponse basketResponse) {
        Logger.d("je-sync", "[CREATE SERVER BASKET SUCCESS] " + basketResponse.getId());
        basketRecord.setBasketJeid(basketResponse.getId());
        basketRecord.setDeliveryCharge(basketResponse.getDeliveryCharge());
        basketRecord.setSubTotal(basketResponse.getSubTotal());
        basketRecord.setStatus(SyncStatus.NONE);
        basketRecord.setResult(HttpURLConnection.HTTP_OK);
        basketRecord.save();
    }

    /**
     * Finds local rows in status NONE with a server id that the fetched basket lacks, clears that
     * id and sets CREATE so the next sync posts them again. The map starts with every such row and
     * loses each one whose id appears among the server items. Example: local ids a and b against
     * server items b and c leaves only a, which is re-queued.
     */
    private void syncLocalItemsWithServer(GetBasketResult result) {
        List<BasketItemsRecord> localItems = SQuery.newQuery()
                .expr("status", " = ", SyncStatus.NONE)
                .exprNotNull("basket_item_jeid")
                .select(RenvaLioContract.BasketItems.CONTENT_URI);

        HashMap<String, BasketItemsRecord> localItemMap = new HashMap<>();
        for (BasketItemsRecord item : localItems) {
            localItemMap.put(item.getBasketItemJeid(), item);
        }

        List<OrderItem> serverItems = result.getOrderItems();
        for (BasketItemsRecord localItem : localItems) {
            for (OrderItem serverItem : serverItems) {
                if (serverItem.getOrderItemId().equals(localItem.getBasketItemJeid())) {
                    localItemMap.remove(localItem.getBasketItemJeid());
                }
            }
        }

        Collection<BasketItemsRecord> unmatchedItems = localItemMap.values();
        if (unmatchedItems.size() > 0) {
            Logger.d("je-sync", "Found local items that are not on server, for basket " + basketRecord.getBasketJeid());
            for (BasketItemsRecord item : unmatchedItems) {
                Logger.d("je-sync", "Set unknown local item " + item.getBasketItemJeid() + " to CREATE status");
                item.setStatus(SyncStatus.CREATE);
                item.setBasketItemJeid(null);
                item.save(false);
            }
        }
    }

    /**
     * Walks the basket_item_jeid column of matching local rows and removes each value from
     * itemIds, leaving only ids that the server has and no local row knows.
     */
    private void removeKnownIds(final HashSet<String> itemIds) {
        new CursorWalker() {
            @Override
            protected Cursor createCursor() {
                return SQuery.newQuery()
                        .expr("basket_id", " = ", basketRecord.getId())
                        .exprNotNull("basket_item_jeid")
                        .or()
                        .expr("basket_item_jeid", " != ", "")
                        .select(RenvaLioContract.BasketItems.CONTENT_URI, new String[]{"basket_item_jeid"}, false);
            }

            @Override
            protected void step(Cursor cursor) {
                // Column 0 is basket_item_jeid, the only column requested in the projection.
                String itemId = cursor.getString(0);
                itemIds.remove(itemId);
            }
        }.walk();
    }

    private void applyTotals(UpdateProductMealPartsResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    private void applyTotals(UpdateProductOptionalAccessoriesResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    private void applyTotals(UpdateProductRequiredAccessoriesResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    private void applyTotals(RemoveProductResult result) {
        applyTotals(
                result.getDeliveryCharge(),
                result.getDiscount(),
                result.getMultiBuyDiscount(),
                result.getSubTotal(),
                result.getToSpend(),
                result.getTotal(),
                result.getTotalTipsAmount(),
                result.getTaxes(),
                result.getUserPrompt(),
                result.isOrderable());
    }

    /**
     * Writes every server total to the basket record, keeps only the first user prompt, saves the
     * record and then replaces the basket's tax rows. The server id for the taxes is read after
     * the save, so they are keyed to the current server basket.
     */
    private void applyTotals(double deliveryCharge, double discount, double multiBuyDiscount, double subTotal, double toSpend, double total, double tips, List<Tax> orderLevelTaxes, List<UserPrompt> userPrompts, boolean isOrderable) {
        basketRecord.setDeliveryCharge(deliveryCharge);
        basketRecord.setSubTotal(subTotal);
        basketRecord.setDiscount(discount);
        basketRecord.setMultibuyDiscount(multiBuyDiscount);
        basketRecord.setDeliveryCharge(deliveryCharge);
        basketRecord.setOrderable(isOrderable);
        basketRecord.setTotalTipsAmount(tips);
        basketRecord.setTotal(total);
        basketRecord.setToSpend(toSpend);
        // A null or empty prompt list blanks both prompt fields, clearing any prompt left from an
        // earlier response.
        if (userPrompts != null && userPrompts.size() > 0) {
            basketRecord.setUserPrompt(userPrompts.get(0).getDefaultMessage());
            basketRecord.setUserPromptStatus(userPrompts.get(0).getStatusCode());
        } else {
            basketRecord.setUserPrompt("");
            basketRecord.setUserPromptStatus("");
        }
        basketRecord.save(false);

        saveTaxes(basketRecord.getBasketJeid(), orderLevelTaxes);
    }

    /**
     * Deletes every tax row for this server basket id before inserting, so the table holds only
     * the latest response's taxes; a null list leaves the basket with no tax rows.
     */
    private void saveTaxes(final String basketJeid, List<Tax> taxes) {
        // clear existing
        SQuery.newQuery()
                .expr("basket_jeid", " = ", basketJeid)
                .delete(RenvaLioContract.BasketTaxes.CONTENT_URI);
        // add new ones
        if (taxes == null) return;

        // Each Tax becomes one content-values row keyed by the basket server id, inserted in bulk.
        new BulkInsertHelper<Tax>() {
            @Override
            protected ContentValues createValues(Tax item) {
                return RenvaLioContract.BasketTaxes.newBuilder()
                        .setBasketJeid(basketJeid)
                        .setTaxName(item.getTaxName())
                        .setTaxRate(item.getTaxRate())
                        .setTaxRateAmount(item.getTaxRateAmount())
                        .getValues();
            }
        }.insert(RenvaLioContract.BasketTaxes.CONTENT_URI, taxes);
    }

    /**
     * Reads and logs the body of any non-200 response; the read can throw IOException, which
     * callers handle with their other failures.
     */
    private void logNonOkResponse(Response<?> response) throws IOException {
        if (response.getResponseCode() != HttpURLConnection.HTTP_OK) {
            final String text = response.readAsText();
            Logger.d("je-sync", String.format("[SYNC ERROR] code: %s, response: %s", response.getResponseCode(), text));
        }
    }

    /**
     * Logs the throwable's cause rather than the throwable, so the text is null when there is no
     * cause.
     */
    private void logError(Throwable throwable) {
        Logger.d("je-sync", String.format("[SYNC ERROR]: %s", throwable.getCause()));
    }
}
