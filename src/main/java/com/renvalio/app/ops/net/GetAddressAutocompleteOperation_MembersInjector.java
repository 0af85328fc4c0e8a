/*
 * Dagger members injector that sets GetAddressAutocompleteOperation's serviceClient from a
 * provider. injectMembers takes one client per call and hands it to the static injectMApi, which
 * can also assign a client directly; this works because the field is package-private in the same
 * package.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.net.JEServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAddressAutocompleteOperation_MembersInjector implements MembersInjector<GetAddressAutocompleteOperation> {
  private final Provider<JEServiceClient> serviceClientProvider;

  public GetAddressAutocompleteOperation_MembersInjector(Provider<JEServiceClient> serviceClientProvider) {  
    this.serviceClientProvider = serviceClientProvider;
  }

  public static MembersInjector<GetAddressAutocompleteOperation> create(Provider<JEServiceClient> serviceClientProvider) {  
      return new GetAddressAutocompleteOperation_MembersInjector(serviceClientProvider);
  }

  @Override
  public void injectMembers(GetAddressAutocompleteOperation instance) {  
    injectMApi(instance, serviceClientProvider.get());
  }

  public static void injectMApi(GetAddressAutocompleteOperation instance, JEServiceClient serviceClient) {  
    instance.serviceClient = serviceClient;
  }
}
