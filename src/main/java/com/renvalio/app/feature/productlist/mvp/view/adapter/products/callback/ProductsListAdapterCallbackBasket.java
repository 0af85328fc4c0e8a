/*
 * Handles product list actions on a basket screen by calling BasketManager directly, using the
 * restaurant and menu ids from the given basket record. Adds and removes first switch the UI into
 * its sync state through UiStateSynchronizer and finish with forceSync. A complex product opens
 * the customize wizard instead of being added straight away. Steps that need the activity are
 * skipped when it is null.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketFullException;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.logging.Logger;

public class ProductsListAdapterCallbackBasket implements ProductsListAdapterCallback {

    private FragmentActivity activity;
    private BasketManager basketManager;
    private BasketsRecord basketRecord;
    private IntentCreator intentCreator;
    private UiStateSynchronizer uiStateSynchronizer;

    public ProductsListAdapterCallbackBasket(FragmentActivity activity, BasketManager basketManager, BasketsRecord basketRecord, IntentCreator intentCreator, UiStateSynchronizer uiStateSynchronizer) {
        this.activity = activity;
        this.basketManager = basketManager;
        this.basketRecord = basketRecord;
        this.intentCreator = intentCreator;
        this.uiStateSynchronizer = uiStateSynchronizer;
    }

    @Override
    public boolean onAddProduct(long productJeid, String productName, double productPrice,
            boolean isComplex, boolean isSpecial) {

        // Sync state is set before any basket change, so the UI is already waiting when forceSync
        // runs below.
        uiStateSynchronizer.setUiStateForSync(true);

        // Complex products need customizing, so they go to the wizard; only simple ones are added
        // here, and failures are handled inside addItemToBasket.
        if (isComplex) {
            startCustomizeWizard(productJeid);
        } else {
            addItemToBasket(productJeid, productPrice, productName, isComplex);
        }
        // Runs on both branches, and true is returned even when the add failed with a timeout or a
        // full basket.
        basketManager.forceSync();
        return true;
    }

    @Override
    public void onEditProduct(long productJeid) {
        if(activity != null) {
            activity.startActivity(intentCreator.newCustomizeWizardActivityIntent(activity, productJeid));
        }
    }

    @Override
    public void onRemoveProduct(long itemId, long basketId, String productName, boolean complex) {
        uiStateSynchronizer.setUiStateForSync(true);

        basketManager.deleteItem(itemId, basketId, productName, complex);
        basketManager.forceSync();
    }

    private void addItemToBasket(long productJeid, double productPrice, String productName, boolean isComplex) {
        try {
            basketManager.addItem(basketRecord.getRestaurantJeid(), basketRecord.getMenuJeid(), productJeid, productPrice, productName, isComplex);
        } catch (BasketChangedException e) {
            // A changed basket is logged and rethrown as an unchecked exception, so it is not
            // absorbed here.
            Logger.e(e); // Should never happen
            throw new RuntimeException("This should never happen!");
        } catch (BasketTimedOutException e) {
            // The timed-out dialog is shown only if one with that id is not already showing, which
            // avoids stacking duplicates.
            if (activity != null && !Dialogs.isDialogShowing(activity, activity.getSupportFragmentManager(), R.id.dialog_basket_timed_out)) {
                Dialogs.showBasketTimedOutDialog(activity, activity.getSupportFragmentManager());
            }
        } catch (BasketFullException e) {
            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.error_full_basket), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void startCustomizeWizard(long productJeid) {
        if(activity != null) {
            activity.startActivity(intentCreator.newCustomizeWizardActivityIntent(activity, basketRecord.getRestaurantJeid(), basketRecord.getMenuJeid(), productJeid));
        }
    }

    public interface UiStateSynchronizer {

        void setUiStateForSync(boolean stateForSync);
    }
}
