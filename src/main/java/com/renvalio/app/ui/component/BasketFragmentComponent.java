/*
 * Declares a per-fragment Dagger component for the basket fragment, taking most bindings from
 * JEFragmentComponent and adding the restaurant details and preorder availability modules.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.di.PerFragment;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;
import com.renvalio.app.ui.module.RestaurantDetailsModule;

import dagger.Component;

@PerFragment
@Component(dependencies = JEFragmentComponent.class, modules = {
    RestaurantDetailsModule.class,
    PreorderAvailabilityCheckerModule.class
})
public interface BasketFragmentComponent extends JEBasketFragmentComponent { }
