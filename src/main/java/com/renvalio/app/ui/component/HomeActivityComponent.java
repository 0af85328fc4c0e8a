/*
 * Dagger component that injects a HomeActivity from the parent JEActivityComponent plus the
 * bindings in LocationModule.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.location.di.LocationModule;

import dagger.Component;

@Component(
dependencies = JEActivityComponent.class,
        modules = {
                LocationModule.class
        })
public interface HomeActivityComponent extends JEHomeActivityComponent {
}
