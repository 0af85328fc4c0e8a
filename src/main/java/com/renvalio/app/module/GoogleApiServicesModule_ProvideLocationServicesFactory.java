/*
 * Supplies LocationServices by passing a GoogleApiClient from a provider to
 * GoogleApiServicesModule.provideLocationServices. The module builds a GoogleApiLocationServices
 * using that client and the activity it holds. This class only resolves the client and guards
 * against a null result.
 */
package com.renvalio.app.module;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.app.mvp.model.LocationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiServicesModule_ProvideLocationServicesFactory implements Factory<LocationServices> {
  private final GoogleApiServicesModule module;

  private final Provider<GoogleApiClient> googleApiClientProvider;

  public GoogleApiServicesModule_ProvideLocationServicesFactory(GoogleApiServicesModule module,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.module = module;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public LocationServices get() {
    // The client is resolved on every call. When the client binding is scoped per activity, the
    // same client is handed over each time.
    return provideLocationServices(module, googleApiClientProvider.get());
  }

  public static GoogleApiServicesModule_ProvideLocationServicesFactory create(
      GoogleApiServicesModule module, Provider<GoogleApiClient> googleApiClientProvider) {
    return new GoogleApiServicesModule_ProvideLocationServicesFactory(module, googleApiClientProvider);
  }

  public static LocationServices provideLocationServices(GoogleApiServicesModule instance,
      GoogleApiClient googleApiClient) {
    // The module returns a newly built object, so this check only fails if the module method is
    // overridden to return null.
    return Preconditions.checkNotNull(instance.provideLocationServices(googleApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
