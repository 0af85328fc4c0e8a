/*
 * Dagger members injector for GetAddressByLatLongOperation: each injectMembers call takes a client
 * from the provider and passes it to static injectMApi, which writes the package-private
 * serviceClient field. create is the factory entry point, equivalent to calling the constructor.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.net.JEServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAddressByLatLongOperation_MembersInjector implements MembersInjector<GetAddressByLatLongOperation> {
  private final Provider<JEServiceClient> serviceClientProvider;

  public GetAddressByLatLongOperation_MembersInjector(Provider<JEServiceClient> serviceClientProvider) {  
    this.serviceClientProvider = serviceClientProvider;
  }

  public static MembersInjector<GetAddressByLatLongOperation> create(Provider<JEServiceClient> serviceClientProvider) {  
      return new GetAddressByLatLongOperation_MembersInjector(serviceClientProvider);
  }

  @Override
  public void injectMembers(GetAddressByLatLongOperation instance) {  
    injectMApi(instance, serviceClientProvider.get());
  }

  public static void injectMApi(GetAddressByLatLongOperation instance, JEServiceClient serviceClient) {  
    instance.serviceClient = serviceClient;
  }
}
