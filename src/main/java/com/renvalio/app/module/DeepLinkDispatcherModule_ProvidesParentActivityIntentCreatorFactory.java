/*
 * Gives the graph ParentActivityIntentCreator instances by calling DeepLinkDispatcherModule
 * through a static helper. The factory has no provider inputs, so get() simply forwards to that
 * helper, which calls the module and throws if the result is null.
 */
package com.renvalio.app.module;

import com.renvalio.app.links.ParentActivityIntentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDispatcherModule_ProvidesParentActivityIntentCreatorFactory implements Factory<ParentActivityIntentCreator> {
  private final DeepLinkDispatcherModule module;

  public DeepLinkDispatcherModule_ProvidesParentActivityIntentCreatorFactory(
      DeepLinkDispatcherModule module) {
    this.module = module;
  }

  @Override
  public ParentActivityIntentCreator get() {
    // Without a scope, each call returns whatever new object the module method builds.
    return providesParentActivityIntentCreator(module);
  }

  public static DeepLinkDispatcherModule_ProvidesParentActivityIntentCreatorFactory create(
      DeepLinkDispatcherModule module) {
    return new DeepLinkDispatcherModule_ProvidesParentActivityIntentCreatorFactory(module);
  }

  public static ParentActivityIntentCreator providesParentActivityIntentCreator(
      DeepLinkDispatcherModule instance) {
    // Subclasses of the module may override the protected method. This check still applies to
    // whatever they return.
    return Preconditions.checkNotNull(instance.providesParentActivityIntentCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
