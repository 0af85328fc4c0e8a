/*
 * Declares two location bindings for injection: a GeoLocator kept once per FeatureScope, and a
 * LocationOps built anew on each request.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.os.Handler;

import com.renvalio.di.FeatureScope;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationOps;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.Provides;

@dagger.Module
public class LocationOverridableModule {

    /**
     * Because this is an instance method, a module object must be supplied to its factory, and a
     * subclass can override it. The scope annotation limits it to one GeoLocator per feature
     * scope.
     */
    @FeatureScope @Provides GeoLocator provideGeoLocator(Activity activity, SafeGoogleApiClient safeGoogleApiClient, DefaultGeoLocationPermissionTool geoLocationPermissionTool, SystemPromptLauncher systemPromptLauncher) {
        return GeoLocator.createDefault(safeGoogleApiClient, activity, geoLocationPermissionTool, systemPromptLauncher);
    }

    @Provides static LocationOps provideLocationOps(LocationFinder locationFinder) {
        // new Handler() binds to the Looper of the calling thread, so this must run on a thread
        // that has one, such as the main thread, or the Handler constructor throws.
        return new LocationOps(locationFinder, new Handler());
    }
}
