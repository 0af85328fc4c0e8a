/*
 * Dagger component for WebCheckoutActivity injection. It is backed by a required
 * JEActivityComponent parent, with BasketsRecordWrapperModule and BasketInformationModule declared
 * as modules.
 */
package com.renvalio.app.feature.checkout.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;
import com.renvalio.app.wrapper.BasketsRecordWrapperModule;

import dagger.Component;

@Component(
        dependencies = { JEActivityComponent.class },
        modules = { BasketsRecordWrapperModule.class, BasketInformationModule.class }
)
public interface WebCheckoutActivityComponent extends JEWebCheckoutActivityComponent { }
