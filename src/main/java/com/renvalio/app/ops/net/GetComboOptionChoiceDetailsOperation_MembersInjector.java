/*
 * Copies two dependencies into a GetComboOptionChoiceDetailsOperation. injectMembers pulls the
 * service client and the offline meal items feature from their providers and assigns both
 * package-visible fields. Each static inject method instead sets one field from a value the caller
 * already holds.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.net.JEServiceClient;
import com.renvalio.experiment.fullstack.OfflineMealItemsFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetComboOptionChoiceDetailsOperation_MembersInjector implements MembersInjector<GetComboOptionChoiceDetailsOperation> {
  private final Provider<JEServiceClient> serviceClientProvider;
  private final Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider;
  
  /**
   * Only stores the providers. get is called later, once per provider for each instance passed to
   * injectMembers.
   */
  public GetComboOptionChoiceDetailsOperation_MembersInjector(Provider<JEServiceClient> serviceClientProvider, Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider) {  
    this.serviceClientProvider = serviceClientProvider;
    this.offlineMealItemsFeatureProvider = offlineMealItemsFeatureProvider;
  }

  public static MembersInjector<GetComboOptionChoiceDetailsOperation> create(Provider<JEServiceClient> serviceClientProvider, Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider) {  
      return new GetComboOptionChoiceDetailsOperation_MembersInjector(serviceClientProvider, offlineMealItemsFeatureProvider);
  }


  @Override
  public void injectMembers(GetComboOptionChoiceDetailsOperation instance) {
    instance.serviceClient = serviceClientProvider.get();
    instance.offlineMealItemsFeature = offlineMealItemsFeatureProvider.get();
  }

  /**
   * Sets serviceClient directly, bypassing the provider, so a caller can supply its own client for
   * the same field injectMembers fills.
   */
  public static void injectMApi(GetComboOptionChoiceDetailsOperation instance, JEServiceClient mApi) {
    instance.serviceClient = mApi;
  }

  public static void injectMOfflineMealItemsFeature(GetComboOptionChoiceDetailsOperation instance, OfflineMealItemsFeature mOfflineMealItemsFeature) {
    instance.offlineMealItemsFeature = mOfflineMealItemsFeature;
  }
}
