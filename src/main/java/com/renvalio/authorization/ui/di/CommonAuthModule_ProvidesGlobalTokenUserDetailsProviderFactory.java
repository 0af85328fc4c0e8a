/*
 * Supplies GlobalTokenUserDetailsProvider to Dagger from a single AccountStore through
 * CommonAuthModule.providesGlobalTokenUserDetailsProvider. The store is fetched from its provider
 * only inside get(), and each get() makes its own module call.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.user.GlobalTokenUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory
    implements Factory<GlobalTokenUserDetailsProvider> {
  private final Provider<AccountStore> accountStoreProvider;

  public CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory(
      Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public GlobalTokenUserDetailsProvider get() {
    // If the module returns null, a NullPointerException with the message below is raised instead
    // of null reaching the caller.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesGlobalTokenUserDetailsProvider(accountStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call, wrapping the given provider.
   */
  public static CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory create(
      Provider<AccountStore> accountStoreProvider) {
    return new CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory(accountStoreProvider);
  }

  /**
   * Used with a store that is already resolved; the result is null-checked the same way.
   */
  public static GlobalTokenUserDetailsProvider providesGlobalTokenUserDetailsProvider(
      AccountStore accountStore) {
    return Preconditions.checkNotNull(CommonAuthModule.providesGlobalTokenUserDetailsProvider(accountStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
