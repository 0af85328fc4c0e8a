/*
 * Dagger module that builds the customer details presenter and its collaborators for one fragment.
 * It captures the fragment and its host activity once, at construction. The credential checker
 * receives that activity, and the lifecycle handler wraps the fragment's lifecycle stream. No
 * provider method is scoped, so each returns a new instance whenever Dagger asks for one.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.RxConsumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Provides;

@dagger.Module
class CustomerDetailsModule{

    private JEFragment fragment;
    private JEActivity activity;

    /**
     * The activity is read only here, so the fragment must already be attached to a JEActivity
     * when the module is built. A host of any other type makes the cast throw ClassCastException.
     */
    CustomerDetailsModule(JEFragment fragment){
        this.fragment = fragment;
        this.activity = (JEActivity) fragment.getActivity();
    }

    @Provides
    CustomerDetailsPresenter provideCustomerDetailsPresenter(BasketInformationCompat basketInformationCompat,
                                                             Resources resources, CustomerDetailsInteractor interactor,
                                                             RenvaLioPreferences preferences,
                                                             AccountCredentialChecker credentialChecker, LifecycleHandler<FragmentEvent> lifeCycleHandler, EventLogger eventLogger){
        return new CustomerDetailsPresenter(basketInformationCompat, resources, interactor,
                preferences, credentialChecker, lifeCycleHandler, eventLogger);
    }

    @Provides
    AccountCredentialChecker providesAccountCredentialChecker(Resources resources, JEAccountManager accountManager,
                                                             Bus bus, EventLogger eventLogger, Dispatcher.Account dispatcherAccount){
        // The fixed string argument and the captured activity are passed unchanged to the checker
        // alongside the injected dependencies.
        return new AccountCredentialChecker(resources, accountManager, bus, activity, "/checkout/user_details", eventLogger, dispatcherAccount);
    }

    @Provides
    CustomerDetailsInteractor providesCustomerDetailsInteractor(RxConsumer consumer, AuthStateProvider authStateProvider){
        return new CustomerDetailsInteractor(consumer, authStateProvider);
    }

    @Provides
    LifecycleHandler<FragmentEvent> providesLifeCycleHandler(){
        // Ties the handler to this fragment's lifecycle events, so each handler belongs to the
        // fragment given to this module.
        return new LifecycleHandler<>(fragment.lifecycle());
    }
}
