/*
 * Activity-scoped component that depends on JEApplicationComponent and adds the activity, Google
 * API services and location modules to its graph.
 */
package com.renvalio.app.di;

import com.renvalio.app.feature.location.di.LocationApiActivityModule;
import com.renvalio.app.module.GoogleApiServicesModule;

import dagger.Component;

@PerActivity
@Component(dependencies = JEApplicationComponent.class, modules = {
        JEActivityModule.class,
        GoogleApiServicesModule.class,
        LocationApiActivityModule.class})
public interface ActivityComponent extends JEActivityComponent {
}
