/*
 * Supplies the GoogleApiClient by calling GoogleApiServicesModule.providesGoogleApiClient through
 * a static helper that rejects null. There are no provider inputs, because the module builds the
 * client from its own stored activity.
 */
package com.renvalio.app.module;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiServicesModule_ProvidesGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final GoogleApiServicesModule module;

  public GoogleApiServicesModule_ProvidesGoogleApiClientFactory(GoogleApiServicesModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    // Each unscoped call builds and auto-manages a new client against the module's activity.
    return providesGoogleApiClient(module);
  }

  public static GoogleApiServicesModule_ProvidesGoogleApiClientFactory create(
      GoogleApiServicesModule module) {
    return new GoogleApiServicesModule_ProvidesGoogleApiClientFactory(module);
  }

  public static GoogleApiClient providesGoogleApiClient(GoogleApiServicesModule instance) {
    // Errors from the builder, such as a failed FragmentActivity cast, pass straight through to
    // the caller.
    return Preconditions.checkNotNull(instance.providesGoogleApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
