/*
 * Service-scoped component exposing JEServiceComponent, with its bindings drawn from
 * JEApplicationComponent.
 */
package com.renvalio.app.di;

import dagger.Component;

@Component(
        dependencies = JEApplicationComponent.class
)
@PerService
public interface ServiceComponent extends JEServiceComponent {

}
