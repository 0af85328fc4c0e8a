/*
 * ViewModelProvider factory that gives each OrderTrackingViewModel it creates the same
 * OrdersRepository it received by injection.
 */
package com.renvalio.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.orders.ui.orderdetails.ordertracking.drivermap.OrderTrackingViewModel;
import com.renvalio.ordersapi.repository.OrdersRepository;

import javax.inject.Inject;

public class OrderTrackingViewModelFactory implements ViewModelProvider.Factory {

    private OrdersRepository ordersRepository;

    @Inject
    public OrderTrackingViewModelFactory(OrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    /**
     * modelClass is never read. Every call returns a new OrderTrackingViewModel cast to T, so this
     * factory must only be asked for that class. Otherwise the caller gets a ClassCastException
     * when it uses the result.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new OrderTrackingViewModel(ordersRepository);
    }
}
