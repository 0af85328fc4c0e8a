/*
 * Builds the GetMenu binding as a GetMenuClient. It pairs the shared observable storage with a
 * GetMenuService implementation that Retrofit creates from the injected instance.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.GetMenu;
import com.renvalio.api.clients.GetMenuClient;
import com.renvalio.api.clients.api.GetMenuService;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GetMenuModule {

    @Provides
    protected GetMenu providesGetMenuClient(final Retrofit retrofit, RetrofitObservableStorage storage) {
        // retrofit.create runs on every provide, so each GetMenuClient wraps a new service object.
        return new GetMenuClient(storage, retrofit.create(GetMenuService.class));
    }
}
