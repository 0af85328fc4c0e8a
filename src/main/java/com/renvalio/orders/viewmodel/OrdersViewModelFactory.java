/*
 * ViewModelProvider factory that passes the same OrdersRepository, UserPreferenceRepository and
 * PubNubOrderUpdateManager, all received by injection, to every OrdersViewModel it creates.
 */
package com.renvalio.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.orders.ui.OrdersViewModel;
import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;

import javax.inject.Inject;

public class OrdersViewModelFactory  implements ViewModelProvider.Factory {

    private OrdersRepository ordersRepository;
    private PubNubOrderUpdateManager pubNubOrderUpdateManager;
    private UserPreferenceRepository userPreferenceRepository;

    /**
     * The parameter order here is orders repository, user preference repository, update manager.
     * It differs from the field order, and the generated Dagger factory and OrdersViewModel both
     * follow this parameter order.
     */
    @Inject
    public OrdersViewModelFactory(OrdersRepository ordersRepository, UserPreferenceRepository userPreferenceRepository, PubNubOrderUpdateManager pubNubOrderUpdateManager) {
        this.ordersRepository = ordersRepository;
        this.userPreferenceRepository = userPreferenceRepository;
        this.pubNubOrderUpdateManager = pubNubOrderUpdateManager;
    }

    /**
     * The requested class is not checked. Each call builds a new OrdersViewModel and casts it to
     * T, so only OrdersViewModel may be requested from this factory.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new OrdersViewModel(ordersRepository, userPreferenceRepository, pubNubOrderUpdateManager);
    }
}
