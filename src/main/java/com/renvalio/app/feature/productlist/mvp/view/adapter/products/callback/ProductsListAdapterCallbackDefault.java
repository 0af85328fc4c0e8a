/*
 * Handles product list actions on the menu screen, guarding every add with the restaurant's
 * opening state, preorder availability and the active basket. The fragment must implement
 * PreorderCallback, which the constructor enforces, and that fragment performs the actual add or
 * shows the preorder dialog. onAddProduct returns false when the add is blocked, and true once it
 * has been handed to the fragment. Edits open the customize wizard, and removes go straight to
 * BasketManager without a sync.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;

public class ProductsListAdapterCallbackDefault implements ProductsListAdapterCallback {

    public interface PreorderCallback {

        void addProduct(String name, long productJeId, double productPrice, boolean isComplex, boolean isSpecial);

        void showPreOrderDialog(String productName, long productJeid,
                double productPrice, boolean isComplex, boolean isSpecial);
    }

    private Activity activity;
    private Fragment fragment;
    private BasketManager basketManager;
    private IntentCreator intentCreator;
    private BasketRepository basketRepository;
    private PreorderAvailabilityChecker preorderAvailabilityChecker;
    private RestaurantsRecord restaurantsRecord;
    private long restaurantJeid;
    private long menuJeid;

    public ProductsListAdapterCallbackDefault(Fragment fragment, BasketManager basketManager,
            IntentCreator intentCreator, BasketRepository basketRepository, PreorderAvailabilityChecker preorderAvailabilityChecker, RestaurantsRecord restaurantsRecord, long restaurantJeid, long menuJeid) {

        this.fragment = fragment;
        this.basketManager = basketManager;
        this.intentCreator = intentCreator;
        this.basketRepository = basketRepository;
        this.preorderAvailabilityChecker = preorderAvailabilityChecker;
        this.restaurantsRecord = restaurantsRecord;
        this.restaurantJeid = restaurantJeid;
        this.menuJeid = menuJeid;
        // The activity is captured once, here; Fragment.getActivity returns null if the fragment
        // is not attached at that moment.
        activity = fragment.getActivity();
        if (!(fragment instanceof PreorderCallback)) {
            throw new ClassCastException(fragment.toString()
                    + " must implement PreorderCallback");
        }
    }

    @Override
    public boolean onAddProduct(long productJeid, String name, double price,
            boolean isComplex, boolean isSpecial) {
        // Blocks the add only when the restaurant is closed and preorder is also unavailable;
        // closed with preorder allowed falls through to the basket check.
        if (!restaurantsRecord.getIsOpenNow() && !preorderAvailabilityChecker.isPreorderAvailable(restaurantsRecord)) {
            showRestaurantClosedMessage();
            return false;
        }

        // Adding from another restaurant or menu would need a basket switch. The product id is
        // passed in the dialog arguments under "productjeid", and false is returned because
        // nothing was added yet.
        if (basketManager.wouldNeedToSwitchBasket(restaurantJeid, menuJeid)) {
            Bundle args = new Bundle();
            args.putLong("productjeid", productJeid);
            Dialogs.showSwitchBasketDialog(activity, fragment.getFragmentManager(), args);
            return false;
        } else {
            showPreorderOrAddProduct(name, productJeid, price, isComplex, isSpecial);
            return true;
        }
    }

    @Override
    public void onEditProduct(long productJeid) {
        activity.startActivity(intentCreator.newCustomizeWizardActivityIntent(activity, productJeid));
    }

    @Override
    public void onRemoveProduct(long itemId, long basketId, String productName, boolean complex) {
        basketManager.deleteItem(itemId, basketId, productName, complex);
    }

    private void showPreorderOrAddProduct(String productName, long productJeid,
            double productPrice, boolean isComplex, boolean isSpecial) {

        PreorderCallback preorderCallback = (PreorderCallback) fragment;

        // The basket counts as empty when there is no active basket (id 0) or it holds no items;
        // the short-circuit skips the item count query when the id is 0.
        boolean basketIsEmpty = basketManager.getActiveBasketId() == 0
                || basketRepository.countBasketItems(basketManager.getActiveBasketId()) <= 0;

        // Only reached once the closed-without-preorder case is excluded. For example, closed with
        // an empty basket shows the preorder dialog, closed with two items already in the basket
        // adds directly, and open always adds.
        if (!restaurantsRecord.getIsOpenNow() && basketIsEmpty) {
            preorderCallback.showPreOrderDialog(productName, productJeid, productPrice, isComplex, isSpecial);
        } else {
            preorderCallback.addProduct(productName, productJeid, productPrice, isComplex, isSpecial);
        }
    }

    private void showRestaurantClosedMessage() {
        // getView is null when the fragment has no view, and then no message is shown.
        View view = fragment.getView();
        if (view != null) {
            Snackbar.make(view, R.string.snackbar_restaurant_closed_adding_items, Snackbar.LENGTH_LONG).show();
        }
    }
}
