/*
 * Unscoped component exposing JEPresenterActivityComponent, built from JEActivityComponent's
 * bindings plus PresenterManagerModule.
 */
package com.renvalio.app.di;

import dagger.Component;

@Component(
        dependencies = JEActivityComponent.class,
        modules = PresenterManagerModule.class
)
public interface PresenterActivityComponent extends JEPresenterActivityComponent {

}
