/*
 * ViewModelProvider factory that gives each ReviewOrderViewModel it creates the same
 * OrdersRepository it received by injection.
 */
package com.renvalio.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.orders.ui.reviews.ReviewOrderViewModel;
import com.renvalio.ordersapi.repository.OrdersRepository;

import javax.inject.Inject;

public class ReviewOrderViewModelFactory implements ViewModelProvider.Factory {

    private OrdersRepository ordersRepository;

    @Inject
    public ReviewOrderViewModelFactory(OrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    /**
     * modelClass is never read. Every call returns a new ReviewOrderViewModel cast to T, so only
     * that class may be requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ReviewOrderViewModel(ordersRepository);
    }
}
