/*
 * Declares a Dagger component for the restaurant reviews fragment, built from
 * RestaurantReviewsPresenterModule and the bindings exposed by one presenter-fragment component.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.ui.module.RestaurantReviewsPresenterModule;

import dagger.Component;

@Component(dependencies = JEPresenterFragmentComponent.class, modules = RestaurantReviewsPresenterModule.class)
public interface RestaurantReviewsFragmentComponent extends JERestaurantReviewsFragmentComponent {
}
