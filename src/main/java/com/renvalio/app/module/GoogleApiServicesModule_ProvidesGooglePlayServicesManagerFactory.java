/*
 * Supplies GooglePlayServicesManager by calling
 * GoogleApiServicesModule.providesGooglePlayServicesManager. That module method wraps the shared
 * GoogleApiAvailability instance and does not read the activity. The static helper rejects a null
 * result.
 */
package com.renvalio.app.module;

import com.renvalio.app.GooglePlayServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory implements Factory<GooglePlayServicesManager> {
  private final GoogleApiServicesModule module;

  public GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory(
      GoogleApiServicesModule module) {
    this.module = module;
  }

  @Override
  public GooglePlayServicesManager get() {
    // There are no inputs to resolve, so this only forwards to the static helper with the stored
    // module.
    return providesGooglePlayServicesManager(module);
  }

  public static GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory create(
      GoogleApiServicesModule module) {
    return new GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory(module);
  }

  public static GooglePlayServicesManager providesGooglePlayServicesManager(
      GoogleApiServicesModule instance) {
    // A null from the module is reported with the fixed message, not returned to the injection
    // site.
    return Preconditions.checkNotNull(instance.providesGooglePlayServicesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
