/*
 * Supplies a SuggestedEmailsHelper built around an AccountManagerWrapper through the static
 * CommonAuthModule method. It is the step between the wrapper factory and the
 * AutoCompleteEmailHandler factory, whose signatures take and return these types. get() resolves
 * the wrapper, delegates to the module, and rejects a null result.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.autocomplete.AccountManagerWrapper;
import com.renvalio.authorization.ui.autocomplete.SuggestedEmailsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideSuggestedEmailsHelper$authorization_ui_renvalioReleaseFactory implements Factory<SuggestedEmailsHelper> {
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public CommonAuthModule_ProvideSuggestedEmailsHelper$authorization_ui_renvalioReleaseFactory(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public SuggestedEmailsHelper get() {
    // The wrapper is requested from its provider on every call; this factory keeps no helper or
    // wrapper between calls.
    return provideSuggestedEmailsHelper$authorization_ui_renvalioRelease(accountManagerWrapperProvider.get());
  }

  public static CommonAuthModule_ProvideSuggestedEmailsHelper$authorization_ui_renvalioReleaseFactory create(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new CommonAuthModule_ProvideSuggestedEmailsHelper$authorization_ui_renvalioReleaseFactory(accountManagerWrapperProvider);
  }

  public static SuggestedEmailsHelper provideSuggestedEmailsHelper$authorization_ui_renvalioRelease(
      AccountManagerWrapper accountManagerWrapper) {
    // A null helper from the module throws a NullPointerException with this message, so the
    // handler factory never receives null from here.
    return Preconditions.checkNotNull(CommonAuthModule.provideSuggestedEmailsHelper$authorization_ui_renvalioRelease(accountManagerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
