/*
 * Installs mock GPS and network providers in the app under test, feeds them coordinates and
 * removes them again. Call setup before pushLocation and shutdown afterwards; setup and shutdown
 * swallow any exception, whereas pushLocation turns one into a test failure. Each call fetches
 * LocationManager from the instrumentation's target context, so the providers are registered for
 * the app under test.
 */
package com.renvalio.uitesttools.fakelocation;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.test.InstrumentationRegistry;

import junit.framework.TestCase;

public class FakeLocationProvider {
    private static LocationManager getLocationManager() {
        return (LocationManager) InstrumentationRegistry.getInstrumentation().getTargetContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public static void pushLocation(double lat, double lon) {
        try {
            LocationManager manager = getLocationManager();
            // Only the GPS provider receives locations; the network provider is added and enabled
            // in setup but never fed.
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(lat);
            location.setLongitude(lon);
            location.setAltitude(0);
            // setTestProviderLocation rejects a Location that lacks accuracy, time or elapsed
            // realtime, so these setters are required.
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            // Elapsed realtime uses the monotonic boot clock rather than wall time.
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            manager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location);
        } catch (Exception e) {
            // Any exception, such as a SecurityException when mock locations are not allowed, ends
            // the test with this message.
            TestCase.fail("Exception thrown while pushing a location!\n" +
                    "Consider either filtering out tests with the @RequiresMockLocation annotation, or turning on the developer option to allow mock locations.");
        }
    }

    public static void setup() {
        try {
            LocationManager manager = getLocationManager();
            // Only the two true flags, power and accuracy settings (low power, fine accuracy) differ
            // from the default false values; the same settings are used for the network provider.
            manager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            manager.addTestProvider(LocationManager.NETWORK_PROVIDER, false, false, false, false, false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            // Enabling a provider that was never added throws, which the catch below swallows.
            manager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            manager.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        } catch (Exception ignored) {
            // Failures are ignored here; pushLocation reports when mock locations are unavailable.
        }
    }

    public static void shutdown() {
        try {
            // If removing the GPS provider throws, the network provider stays registered, because
            // both calls share one try.
            getLocationManager().removeTestProvider(LocationManager.GPS_PROVIDER);
            getLocationManager().removeTestProvider(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
            // The providers may not exist if setup failed.
        }
    }
}
