/*
 * Reverse-geocodes args.lat and args.lng into an Android Address. onExecute requests up to five
 * candidates and lets findBestAddress choose one. The chosen Address, possibly null, goes into a
 * Bundle under RESULT_KEY_ADDRESS, and an IOException is logged and returned as an error result.
 */
package com.renvalio.app.ops.net;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvalio.logging.Logger;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.io.IOException;
import java.util.List;

@Deprecated
public class LookupPostcodeOperation extends AbstractLookupPostcodeOperation {

    public static final String RESULT_KEY_ADDRESS = "com.renvalio.app.ops.net.LookupPostcodeOperation.Address";

    /**
     * Keeps the candidate with the longest non-empty postal code: for codes "EC1", "" and "EC1A
     * 1BB" it returns the third. Because the comparison is strict, a tie keeps the earlier
     * candidate, and no candidate with a postal code gives null.
     */
    protected Address findBestAddress(List<Address> addresses) {
        Address address = null;
        if (addresses.size() > 0) {
            for (Address point : addresses) {
                final String postalCode = point.getPostalCode();

                // find the address that has the largest postal code string
                if(!TextUtils.isEmpty(postalCode)
                        && (address == null || postalCode.length() > address.getPostalCode().length())) {
                    address = point;
                }
            }
        }
        return address;
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        final Geocoder geocoder = new Geocoder(context.getApplicationContext());

        try {
            final Address address = findBestAddress(geocoder.getFromLocation(args.lat, args.lng, 5));

            if (address != null) {
                final String normalizedPostcode = address.getPostalCode();
                address.setPostalCode(normalizedPostcode);
            }

            Bundle bundle = new Bundle();
            // When no candidate had a postal code the bundle holds null under this key.
            bundle.putParcelable(RESULT_KEY_ADDRESS, address);
            return OperationResult.ok(bundle);

        } catch (IOException e) {
            Logger.e(e);
            return OperationResult.error(e);
        }
    }
}
