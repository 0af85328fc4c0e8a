/*
 * Dagger module that adds a GoogleApiBundle wrapping LocationServices.API to the multibound set
 * qualified by @PlayServicesApi, so the location API joins whatever other bundles that set
 * collects.
 */
package com.renvalio.app.feature.location.di;

import com.google.android.gms.location.LocationServices;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.PlayServicesApi;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class LocationApiActivityModule {

    @IntoSet
    @PlayServicesApi
    @Provides
    static GoogleApiBundle provideLocationApiBundle() {
        return GoogleApiBundle.create(LocationServices.API);
    }
}
