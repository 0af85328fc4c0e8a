/*
 * Dagger component for NativeCheckoutActivity injection. Its bindings come from a
 * JEPresenterActivityComponent parent, which the builder requires, plus NativeCheckoutModule and
 * BasketInformationModule.
 */
package com.renvalio.app.feature.checkout.component;

import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;
import com.renvalio.app.feature.checkout.NativeCheckoutModule;

import dagger.Component;

@Component(
        dependencies = { JEPresenterActivityComponent.class },
        modules = { NativeCheckoutModule.class, BasketInformationModule.class }
)
public interface NativeCheckoutActivityComponent extends JENativeCheckoutActivityComponent { }
