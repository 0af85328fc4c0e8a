/*
 * Dagger members injector for ReorderOperation. The constructor and create store one provider per
 * dependency without resolving it. injectMembers then calls get on each and passes the value to a
 * static setter that assigns the matching package-visible field directly. The order is service
 * client, basket manager, repository, preferences. These are the fields ReorderOperation reads
 * after onExecute has injected itself.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.net.JEServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a ReorderOperation.
 */
public final class ReorderOperation_MembersInjector implements MembersInjector<ReorderOperation> {
  private final Provider<JEServiceClient> serviceClientProvider;
  private final Provider<BasketManager> basketManagerProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public ReorderOperation_MembersInjector(Provider<JEServiceClient> serviceClientProvider, Provider<BasketManager> basketManagerProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    this.serviceClientProvider = serviceClientProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ReorderOperation> create(Provider<JEServiceClient> serviceClientProvider, Provider<BasketManager> basketManagerProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    return new ReorderOperation_MembersInjector(serviceClientProvider, basketManagerProvider, basketRepositoryProvider, preferencesProvider);  
  }

  /**
   * Each call fetches from every provider again, so injecting twice may set new objects depending
   * on the bindings.
   */
  @Override
  public void injectMembers(ReorderOperation instance) {
    injectServiceClient(instance, serviceClientProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each setter writes one field and can be used alone; here the field names match the setter
   * names.
   */
  public static void injectServiceClient(ReorderOperation instance, JEServiceClient serviceClient) {
    instance.serviceClient = serviceClient;
  }

  public static void injectBasketManager(ReorderOperation instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectBasketRepository(ReorderOperation instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectPreferences(ReorderOperation instance, RenvaLioPreferences preferences) {
    instance.preferences = preferences;
  }
}
