/*
 * Supplies the location bindings for the restaurant search screen. The GeoLocator is chosen by the
 * mock-mode flag: a fake one in mock mode, otherwise the default one built from the Google API
 * client, activity and permission tool. The LocationFinder wraps an Android Geocoder built on the
 * context given at construction. The LocationOps combines that finder with a Handler.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import android.os.Handler;

import com.renvalio.app.net.mock.MockMode;
import com.renvalio.location.GeocoderLocationFinder;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationOps;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.FakeGeoLocator;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for location based injects for FindRestaurant screen.
 */
@Module
public class FindRestaurantFragmentModule {

    /**
     * The context is used only by providesLocationFinder to build the Geocoder.
     */
    private Context context;

    public FindRestaurantFragmentModule(Context context) {
        this.context = context;
    }

    /**
     * When mockMode is true, the client, activity and permission tool are ignored and a
     * FakeGeoLocator is returned. Dagger still has to resolve those three arguments before this
     * method runs.
     */
    @Provides protected GeoLocator providesGeoLocator(SafeGoogleApiClient client, Activity activity, DefaultGeoLocationPermissionTool geoLocationPermissionTool, @MockMode boolean mockMode) {
        if (mockMode) {
            return new FakeGeoLocator();
        } else {
            return GeoLocator.createDefault(client, activity, geoLocationPermissionTool);
        }
    }

    @Provides protected LocationFinder providesLocationFinder() {
        // Each call builds a new Geocoder and finder, because the binding has no scope here.
        return new GeocoderLocationFinder(new Geocoder(context), false);
    }

    /**
     * Dagger can satisfy the LocationFinder argument with providesLocationFinder above, so each
     * LocationOps may get its own finder.
     */
    @Provides protected LocationOps providesLocationOps(LocationFinder locationFinder, Handler handler) {
        return new LocationOps(locationFinder, handler);
    }
}
