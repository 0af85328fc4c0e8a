/*
 * Builds the order-details personalised help view model for ViewModelProvider, passing it the
 * configuration and help API service given to this factory.
 */
package com.renvalio.helpcentre.ui.orderdetails;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final ConsumerHelpApiService consumerHelpApiService;
    private final HelpCentreConfiguration configuration;

    public ViewModelFactory(HelpCentreConfiguration configuration, ConsumerHelpApiService consumerHelpApiService) {
        this.configuration = configuration;
        this.consumerHelpApiService = consumerHelpApiService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored: every call returns a new OrderDetailsPersonalisedHelpViewModel,
        // and the unchecked cast means a caller must ask for that class or a supertype of it.
        return (T)new OrderDetailsPersonalisedHelpViewModel(configuration, consumerHelpApiService);
    }

}
