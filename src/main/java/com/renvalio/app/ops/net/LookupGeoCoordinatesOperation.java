/*
 * Turns a free-text address into latitude and longitude with the Android Geocoder. onExecute asks
 * for up to five matches and findBestAddress keeps the first usable one. Both coordinates go into
 * a Bundle under RESULT_KEY_LAT and RESULT_KEY_LNG, and an IOException from the lookup is logged
 * and returned as an error result.
 */
package com.renvalio.app.ops.net;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import com.renvalio.logging.Logger;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.io.IOException;
import java.util.List;

@Deprecated
public class LookupGeoCoordinatesOperation extends AbstractLookupGeoCoordinatesOperation {

    public static final String RESULT_KEY_LAT = "com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LAT";
    public static final String RESULT_KEY_LNG = "com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LNG";

    /**
     * Returns the first address that reports a coordinate and is not at exactly 0,0: for matches
     * at 0,0 then 51.5,-0.1 it picks the second, and an empty list or no such match gives null.
     */
    private Address findBestAddress(List<Address> addresses) {
        Address address = null;
        for(Address point : addresses) {
            if(point.hasLatitude() || point.hasLongitude()) {
                if(point.getLatitude() != 0 || point.getLongitude() != 0) {
                    address = point;
                    break;
                }
            }
        }
        return address;
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        Geocoder geocoder = new Geocoder(context.getApplicationContext());
        try {
            Address address = findBestAddress(geocoder.getFromLocationName(args.address, 5));
            // With no match both values stay 0, so a result of 0,0 means nothing usable was found.
            double lat = 0;
            double lng = 0;
            if(address != null) {
                lat = address.getLatitude();
                lng = address.getLongitude();
            }
            Bundle b = new Bundle();
            b.putDouble(RESULT_KEY_LAT, lat);
            b.putDouble(RESULT_KEY_LNG, lng);
            return OperationResult.ok(b);
        } catch (IOException e) {
            Logger.e(e);
            return OperationResult.error(e);
        }
    }
}
