package com.renvalio.app.feature.rateorder.di.component;

import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.feature.rateorder.di.module.OrderRateApiModule;
import com.renvalio.app.feature.rateorder.di.module.PresenterModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;

import dagger.Component;

/**
 * Dagger component depending on JEPresenterActivityComponent and declaring the modules
 * used to inject RateOrderActivity.
 */
@Component(
    dependencies = JEPresenterActivityComponent.class,
    modules = {OrderHistoryPersistanceModule.class, OrderRateApiModule.class, PresenterModule.class})
public interface RateOrderActivityComponent extends JERateOrderActivityComponent {
}
