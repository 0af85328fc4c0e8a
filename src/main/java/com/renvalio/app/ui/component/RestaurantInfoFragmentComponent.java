/*
 * Declares a per-fragment Dagger component for the restaurant info fragment, built from
 * RestaurantDetailsModule plus whatever the location and fragment components it depends on expose.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.di.PerFragment;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.location.di.LocationComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = {LocationComponent.class, JEFragmentComponent.class}, modules = {RestaurantDetailsModule.class})
public interface RestaurantInfoFragmentComponent extends JERestaurantInfoFragmentComponent {
}
