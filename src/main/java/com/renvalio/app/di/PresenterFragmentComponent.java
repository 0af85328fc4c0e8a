/*
 * Fragment-scoped component exposing JEPresenterFragmentComponent, fed by JEFragmentComponent's
 * exposed bindings plus PresenterManagerModule.
 */
package com.renvalio.app.di;

import dagger.Component;

@PerFragment
@Component(
        dependencies = JEFragmentComponent.class,
        modules = PresenterManagerModule.class
)
public interface PresenterFragmentComponent extends JEPresenterFragmentComponent {

}
