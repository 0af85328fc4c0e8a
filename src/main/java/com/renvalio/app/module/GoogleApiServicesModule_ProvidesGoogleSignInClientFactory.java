/*
 * Supplies GoogleSignInClient by passing a JEAccountManager from a provider to
 * GoogleApiServicesModule.providesGoogleSignInClient. The module reads the Google client ID and
 * scopes from that manager to configure sign-in. The static helper calls the module and throws if
 * the client it gets back is null.
 */
package com.renvalio.app.module;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.authentication.JEAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiServicesModule_ProvidesGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final GoogleApiServicesModule module;

  private final Provider<JEAccountManager> jeAccountManagerProvider;

  public GoogleApiServicesModule_ProvidesGoogleSignInClientFactory(GoogleApiServicesModule module,
      Provider<JEAccountManager> jeAccountManagerProvider) {
    this.module = module;
    this.jeAccountManagerProvider = jeAccountManagerProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The account manager is resolved on each call, so later calls use whatever client ID and
    // scopes it reports at that time.
    return providesGoogleSignInClient(module, jeAccountManagerProvider.get());
  }

  public static GoogleApiServicesModule_ProvidesGoogleSignInClientFactory create(
      GoogleApiServicesModule module, Provider<JEAccountManager> jeAccountManagerProvider) {
    return new GoogleApiServicesModule_ProvidesGoogleSignInClientFactory(module, jeAccountManagerProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient(GoogleApiServicesModule instance,
      JEAccountManager jeAccountManager) {
    // Any exception raised while the sign-in options are being built propagates unchanged. Only a
    // null return is turned into an error here.
    return Preconditions.checkNotNull(instance.providesGoogleSignInClient(jeAccountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
