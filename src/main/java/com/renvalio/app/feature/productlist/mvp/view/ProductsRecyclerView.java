/*
 * Frame layout that inflates a single RecyclerView and switches it between an injected products
 * adapter, an injected order-summary adapter, or no adapter. Construction inflates the layout and
 * binds the list. setupView then builds the dependency component, injects the adapters and
 * keyboard manager, and configures the list. The injected fields stay null until setupView has
 * run, so setAdapterType and the forwarding setters must be called after it. Scrolling the list
 * hides the soft keyboard.
 */
package com.renvalio.app.feature.productlist.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.mvp.view.MvpView;
import com.renvalio.app.feature.productlist.di.DaggerProductsRecyclerViewComponent;
import com.renvalio.app.feature.productlist.di.JEProductsRecyclerViewComponent;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallback;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;

import javax.inject.Inject;

public class ProductsRecyclerView extends FrameLayout implements MvpView {

    /**
     * Filled by the ButterKnife binding during initialize, before any injected field is set.
     */
    @BindView(R.id.products_list)
    RecyclerView recyclerView;

    @Inject
    ProductsListAdapter productsListAdapter;

    @Inject
    OrderSummaryListAdapter orderSummaryListAdapter;

    @Inject
    InputMethodManager inputMethodManager;

    /**
     * Built on the first setupView call and reused on later ones.
     */
    private JEProductsRecyclerViewComponent component;

    public enum AdapterType {
        PRODUCTS_LIST, ORDER_SUMMARY_LIST, NONE
    }

    public ProductsRecyclerView(Context context) {
        super(context);
        // Every constructor inflates the same layout, so all three end with the list bound.
        initialize(context, R.layout.view_products_list);
    }

    public ProductsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, R.layout.view_products_list);
    }

    public ProductsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, R.layout.view_products_list);
    }

    private void hideKeyboard() {
        if (inputMethodManager != null && recyclerView != null) {
            // Uses the list's window token, so the keyboard is dismissed for the window that holds
            // the list.
            inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initialize(Context context, @LayoutRes int layoutId) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this frame means the binding finds products_list inside this view.
        View view = layoutInflater.inflate(layoutId, this, true);
        ButterKnife.bind(this, view);
    }

    public void setAdapterType(AdapterType adapterType) {
        switch (adapterType) {
            case PRODUCTS_LIST:
                recyclerView.setAdapter(productsListAdapter);
                break;
            case ORDER_SUMMARY_LIST:
                recyclerView.setAdapter(orderSummaryListAdapter);
                break;
            // NONE and any unexpected value detach the adapter, leaving the list empty.
            case NONE:
            default:
                recyclerView.setAdapter(null);
                break;
        }
    }

    /**
     * Each listener goes to both adapters so it is already in place whichever adapter
     * setAdapterType installs.
     */
    public void setBasketFooterViewListener(BasketFooterView.BasketFooterViewListener listener) {
        productsListAdapter.setBasketFooterViewListener(listener);
        orderSummaryListAdapter.setBasketFooterViewListener(listener);
    }

    public void setBasketHeaderViewListener(BasketHeaderView.BasketHeaderViewListener listener) {
        productsListAdapter.setBasketHeaderViewListener(listener);
        orderSummaryListAdapter.setBasketHeaderViewListener(listener);
    }

    /**
     * Only the products adapter receives the image manager.
     */
    public void setImageManager(ProductImageManager productImageManager) {
        productsListAdapter.setImageManager(productImageManager);
    }

    public void setOrderSummarySourceFromCursor(Cursor cursor,
                                                BasketsRecord basketsRecord,
                                                boolean bootstrapping,
                                                boolean restaurantIsOpen) {
        orderSummaryListAdapter.setSourceFromCursor(cursor, basketsRecord, bootstrapping, restaurantIsOpen);
    }

    public void setPreorderAvailabilityChecker(PreorderAvailabilityChecker preorderAvailabilityChecker,
                                               RestaurantsRecord restaurantsRecord) {
        productsListAdapter.setPreorderAvailabilityChecker(preorderAvailabilityChecker,
                restaurantsRecord);
    }

    public void setProductsListAdapterCallback(ProductsListAdapterCallback callback) {
        productsListAdapter.setCallback(callback);
    }

    public void setProductsSourceFromCursor(Cursor cursor, boolean restaurantIsOpen) {
        productsListAdapter.setSourceFromCursor(cursor, restaurantIsOpen);
    }

    public void setProductsSourceFromCursorForFavourites(Cursor cursor){
        productsListAdapter.setSourceFromCursorForFavourites(cursor);
    }

    public void setRestaurantRecord(RestaurantsRecord restaurantsRecord) {
        orderSummaryListAdapter.setRestaurantRecord(restaurantsRecord);
    }

    @Override
    public void setupView(Activity activity) {
        if (component == null) {
            // The cast requires the hosting activity to be a JEActivity; any other type throws
            // ClassCastException here.
            component = DaggerProductsRecyclerViewComponent.builder()
                    .jEActivityComponent(((JEActivity) activity).getActivityComponent())
                    .build();
        }
        // Injection runs on every call, so a repeated setupView replaces the adapters and keyboard
        // manager with what the component provides, and setupRecyclerView adds a further scroll
        // listener.
        component.inject(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setVerticalFadingEdgeEnabled(false);

        // Any scroll-state change, such as the start of a drag, dismisses the keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                hideKeyboard();
            }
        });

        // Gives the products adapter a reference to the list that displays it.
        productsListAdapter.setRecyclerView(recyclerView);
    }
}
