/*
 * Declares a component built from the two listed modules on top of a JEActivityComponent, which
 * its builder requires before build().
 */
package com.renvalio.app.links.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.module.DeepLinkDispatcherModule;

import dagger.Component;

@Component(
  modules = {
    DeepLinkDispatcherModule.class,
    GlobalDeepLinkModule.class
  },
  dependencies = {
    JEActivityComponent.class
  }
)

public interface DeepLinkDispatcherActivityComponent extends JEDeepLinkDispatcherActivityComponent {}
