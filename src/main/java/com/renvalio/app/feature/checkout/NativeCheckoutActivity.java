/*
 * Hosts the customer details step of a checkout and starts the web checkout when that step asks to
 * move on. Injection builds the checkout component from the presenter-activity component and fills
 * in the basket information, the presenter and the intent creator. initPresenters then registers
 * the presenter under a fixed key and binds this activity as its view. The activity is also its
 * own Navigation, which is how a step reaches goToTimeEntriesScreen.
 */
package com.renvalio.app.feature.checkout;

import android.content.Intent;
import android.os.Bundle;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.feature.checkout.basket.IntentDecorator;
import com.renvalio.app.feature.checkout.component.DaggerNativeCheckoutActivityComponent;
import com.renvalio.app.feature.checkout.component.JENativeCheckoutActivityComponent;
import com.renvalio.app.feature.checkout.customerdetails.CustomerDetailsFragment;
import com.renvalio.app.mvp.PresenterActivity;

import javax.inject.Inject;

/**
 * Native checkout: shows the customer details step, then moves on to the web checkout for the
 * time entries and payment, carrying a global basket along.
 */
public class NativeCheckoutActivity extends PresenterActivity implements NativeCheckoutView, NativeCheckoutView.Navigation {

    @Inject BasketInformationCompat basketInformation;
    @Inject NativeCheckoutPresenter presenter;
    @Inject IntentCreator intentCreator;

    private JENativeCheckoutActivityComponent component;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component is cached in a field, so a later injectDependencies call on the same
        // instance reuses it instead of building a new one.
        if (component == null) {
            component = DaggerNativeCheckoutActivityComponent.builder()
                    .jEPresenterActivityComponent(getPresenterActivityComponent())
                    .build();
        }
        component.inject(this);
    }

    @Override
    protected void initPresenters() {
        getPresenterManager().registerPresenter("NativeCheckoutActivity.KeyPresenter", presenter);
        presenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_checkout);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing fragment, and adding another would leave two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.native_checkout_container, CustomerDetailsFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public Navigation getNavigation() {
        return this;
    }

    @Override
    public void goToTimeEntriesScreen() {
        // The web checkout intent is keyed by the basket record id. IntentDecorator then combines
        // it with the intent that launched this screen before the activity is started.
        Intent intent = intentCreator.newWebCheckoutIntentFromNativeCustomerDetails(this, basketInformation.getBasketRecordId());
        startActivity(new IntentDecorator().decorate(getIntent(), intent));
    }
}
