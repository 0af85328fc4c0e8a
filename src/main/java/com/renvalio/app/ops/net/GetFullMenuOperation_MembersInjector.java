/*
 * Fills the nine injected fields of a GetFullMenuOperation from providers handed in at
 * construction. injectMembers resolves eight of them at once with get. The mock request mapper is
 * instead wrapped in a Lazy, so its provider is consulted only when the operation first asks for
 * it. Each static inject method assigns a single field from an already built value, which lets a
 * caller set fields one at a time without a full injector.
 */
package com.renvalio.app.ops.net;

import android.app.Application;

import com.renvalio.api.GetMenu;
import com.renvalio.app.data.mapper.MenuDaoModelMapper;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.formatting.HtmlSanitizer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GetFullMenuOperation_MembersInjector implements MembersInjector<GetFullMenuOperation> {
  private final Provider<Application> applicationProvider;
  private final Provider<HtmlSanitizer> htmlSanitizerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<MockRequestMapper> mockRequestMapperProvider;
  private final Provider<AuthStateProvider> authStateProviderProvider;
  private final Provider<GetMenu> getMenuProvider;
  private final Provider<MenuDaoModelMapper> menuDaoModelMapperProvider;
  private final Provider<NetworkConfiguration> networkConfigurationProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  
  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building an
   * injector triggers no dependency lookups.
   */
  public GetFullMenuOperation_MembersInjector(Provider<Application> applicationProvider, Provider<HtmlSanitizer> htmlSanitizerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MockRequestMapper> mockRequestMapperProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<GetMenu> getMenuProvider, Provider<MenuDaoModelMapper> menuDaoModelMapperProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {  
    this.applicationProvider = applicationProvider;
    this.htmlSanitizerProvider = htmlSanitizerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mockRequestMapperProvider = mockRequestMapperProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.getMenuProvider = getMenuProvider;
    this.menuDaoModelMapperProvider = menuDaoModelMapperProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static factory that passes the same nine providers, in the same order, straight to the
   * constructor.
   */
  public static MembersInjector<GetFullMenuOperation> create(Provider<Application> applicationProvider, Provider<HtmlSanitizer> htmlSanitizerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MockRequestMapper> mockRequestMapperProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<GetMenu> getMenuProvider, Provider<MenuDaoModelMapper> menuDaoModelMapperProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {  
      return new GetFullMenuOperation_MembersInjector(applicationProvider, htmlSanitizerProvider, okHttpClientProvider, mockRequestMapperProvider, authStateProviderProvider, getMenuProvider, menuDaoModelMapperProvider, networkConfigurationProvider, featureFlagManagerProvider);
  }


  @Override
  public void injectMembers(GetFullMenuOperation instance) {
    // Each call to injectMembers calls get again on every eager provider. Whether two operations
    // share an Application, sanitizer or client therefore depends on how those providers are
    // scoped, not on this class.
    instance.application = applicationProvider.get();
    instance.htmlSanitizer = htmlSanitizerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and returns that
    // same instance afterwards. An operation that never reads the mapper never causes one to be
    // built.
    instance.mockRequestMapper = DoubleCheck.lazy(mockRequestMapperProvider);
    instance.authStateProvider = authStateProviderProvider.get();
    instance.getMenu = getMenuProvider.get();
    instance.menuDaoModelMapper = menuDaoModelMapperProvider.get();
    instance.networkConfiguration = networkConfigurationProvider.get();
    instance.featureFlagManager = featureFlagManagerProvider.get();
  }

  /**
   * Writes the application field, which the operation later passes to its repository inserts.
   */
  public static void injectMApplication(GetFullMenuOperation instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMHtmlSanitizer(GetFullMenuOperation instance, HtmlSanitizer mHtmlSanitizer) {
    instance.htmlSanitizer = mHtmlSanitizer;
  }

  public static void injectMClient(GetFullMenuOperation instance, OkHttpClient mClient) {
    instance.okHttpClient = mClient;
  }

  /**
   * Takes an existing Lazy rather than a provider, so the caller decides when and whether the
   * mapper is created.
   */
  public static void injectMMockRequestMapperLazy(GetFullMenuOperation instance, Lazy<MockRequestMapper> mMockRequestMapperLazy) {
    instance.mockRequestMapper = mMockRequestMapperLazy;
  }

  public static void injectMAuthStateProvider(GetFullMenuOperation instance, AuthStateProvider mAuthStateProvider) {
    instance.authStateProvider = mAuthStateProvider;
  }

  public static void injectGetMenu(GetFullMenuOperation instance, GetMenu getMenu) {
    instance.getMenu = getMenu;
  }

  public static void injectMenuDaoModelMapper(GetFullMenuOperation instance, MenuDaoModelMapper menuDaoModelMapper) {
    instance.menuDaoModelMapper = menuDaoModelMapper;
  }

  public static void injectMNetworkConfiguration(GetFullMenuOperation instance, NetworkConfiguration mNetworkConfiguration) {
    instance.networkConfiguration = mNetworkConfiguration;
  }

  public static void injectMFeatureFlagManager(GetFullMenuOperation instance, FeatureFlagManager mFeatureFlagManager) {
    instance.featureFlagManager = mFeatureFlagManager;
  }
}
