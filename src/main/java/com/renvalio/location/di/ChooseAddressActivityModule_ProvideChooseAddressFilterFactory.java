/*
 * Produces the autocomplete Filter. get() reads all eight dependency providers, in the module
 * method's parameter order, and hands the values to the module, which builds a SuggestionFilter. A
 * null result is rejected. The adapter provider is read first. Building the adapter does not
 * recurse into this factory, because the adapter only keeps a Lazy over the Filter provider. The
 * static provideChooseAddressFilter mirrors the module signature, so callers holding concrete
 * values can bypass the Providers.
 */
package com.renvalio.location.di;

import android.content.res.Resources;
import android.widget.Filter;

import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressActivityModule_ProvideChooseAddressFilterFactory implements Factory<Filter> {
  private final ChooseAddressActivityModule module;

  /**
   * The adapter returned here keeps a lazy reference back to the Filter this factory produces.
   */
  private final Provider<ChooseAddressAutocompleteAdapter> adapterProvider;

  /**
   * Resolves to the search-box fragment or to NO_OP, never null.
   */
  private final Provider<ChooseAddressAutocompleteAdapter.Callback> callbackProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Yields whichever SuggestionSource implementation the module selected for the scope.
   */
  private final Provider<SuggestionSource> sourceProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<ValidationExpressionProvider> validationExpressionProviderProvider;

  /**
   * The same checker also picked the SuggestionSource, so the filter and the source agree on the
   * backend.
   */
  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<LocationSelectionFeature> featureProvider;

  public ChooseAddressActivityModule_ProvideChooseAddressFilterFactory(
      ChooseAddressActivityModule module,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<ChooseAddressAutocompleteAdapter.Callback> callbackProvider,
      Provider<Resources> resourcesProvider, Provider<SuggestionSource> sourceProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProviderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> featureProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.callbackProvider = callbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.validationExpressionProviderProvider = validationExpressionProviderProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.featureProvider = featureProvider;
  }

  public static ChooseAddressActivityModule_ProvideChooseAddressFilterFactory create(
      ChooseAddressActivityModule module,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<ChooseAddressAutocompleteAdapter.Callback> callbackProvider,
      Provider<Resources> resourcesProvider, Provider<SuggestionSource> sourceProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProviderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> featureProvider) {
    // Equivalent to the public constructor; each provider is stored unchanged.
    return new ChooseAddressActivityModule_ProvideChooseAddressFilterFactory(module, adapterProvider, callbackProvider, resourcesProvider, sourceProvider, recentSearchManagerProvider, validationExpressionProviderProvider, suggestionSourceCheckerProvider, featureProvider);
  }

  public static Filter provideChooseAddressFilter(ChooseAddressActivityModule instance,
      ChooseAddressAutocompleteAdapter adapter,
      ChooseAddressAutocompleteAdapter.Callback callback, Resources resources,
      SuggestionSource suggestionSource, RecentSearchManager recentSearchManager,
      ValidationExpressionProvider validationExpressionProvider,
      SuggestionSourceChecker suggestionSourceChecker, LocationSelectionFeature locationSelectionFeature) {
    // The argument order here follows the module method, not the SuggestionFilter constructor; the
    // module performs the reordering.
    return Preconditions.checkNotNull(instance.provideChooseAddressFilter(adapter, callback, resources, suggestionSource, recentSearchManager, validationExpressionProvider, suggestionSourceChecker, locationSelectionFeature), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Filter get() {
    // Every dependency has a distinct type, so putting the arguments in the wrong order fails to
    // compile instead of silently miswiring them. Each provider is read exactly once per call.
    return provideChooseAddressFilter(module, adapterProvider.get(), callbackProvider.get(), resourcesProvider.get(), sourceProvider.get(), recentSearchManagerProvider.get(), validationExpressionProviderProvider.get(), suggestionSourceCheckerProvider.get(), featureProvider.get());
  }
}
