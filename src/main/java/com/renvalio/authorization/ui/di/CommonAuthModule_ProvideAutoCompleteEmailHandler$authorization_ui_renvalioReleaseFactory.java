/*
 * Supplies an AutoCompleteEmailHandler assembled from an AutoFillAvailabilityResolver and a
 * SuggestedEmailsHelper. get() resolves both from their providers, in that order, passes them to
 * the static CommonAuthModule method, and null-checks the result. SuggestedEmailsHelper is the
 * type that the ProvideSuggestedEmailsHelper factory in this package builds from an
 * AccountManagerWrapper. Building this handler can therefore draw on the account chain as well as
 * the autofill check.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.autocomplete.SuggestedEmailsHelper;
import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideAutoCompleteEmailHandler$authorization_ui_renvalioReleaseFactory implements Factory<AutoCompleteEmailHandler> {
  /**
   * Resolved first in get(), before the suggested emails helper.
   */
  private final Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider;

  private final Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider;

  public CommonAuthModule_ProvideAutoCompleteEmailHandler$authorization_ui_renvalioReleaseFactory(
      Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider,
      Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider) {
    this.autoFillAvailabilityResolverProvider = autoFillAvailabilityResolverProvider;
    this.suggestedEmailsHelperProvider = suggestedEmailsHelperProvider;
  }

  @Override
  public AutoCompleteEmailHandler get() {
    // Both dependencies are fetched on each call; this factory keeps neither of them between
    // calls.
    return provideAutoCompleteEmailHandler$authorization_ui_renvalioRelease(autoFillAvailabilityResolverProvider.get(), suggestedEmailsHelperProvider.get());
  }

  public static CommonAuthModule_ProvideAutoCompleteEmailHandler$authorization_ui_renvalioReleaseFactory create(
      Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider,
      Provider<SuggestedEmailsHelper> suggestedEmailsHelperProvider) {
    return new CommonAuthModule_ProvideAutoCompleteEmailHandler$authorization_ui_renvalioReleaseFactory(autoFillAvailabilityResolverProvider, suggestedEmailsHelperProvider);
  }

  public static AutoCompleteEmailHandler provideAutoCompleteEmailHandler$authorization_ui_renvalioRelease(
      AutoFillAvailabilityResolver autoFillAvailabilityResolver,
      SuggestedEmailsHelper suggestedEmailsHelper) {
    // The static form lets a caller that already has both objects build the handler directly. A
    // null result still throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonAuthModule.provideAutoCompleteEmailHandler$authorization_ui_renvalioRelease(autoFillAvailabilityResolver, suggestedEmailsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
