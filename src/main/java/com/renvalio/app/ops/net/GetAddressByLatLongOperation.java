/*
 * Turns a latitude and longitude into an address through the service client and returns the city,
 * street, country and postcode as strings in the result bundle under the RESULT_ keys. The client
 * is injected at the start of each run, and a ServiceException becomes an error result.
 */
package com.renvalio.app.ops.net;

import android.os.Bundle;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.net.AddressByLatLong;
import com.renvalio.app.net.GetAddressByLatLongRequest;
import com.renvalio.app.net.GetAddressByLatLongResult;
import com.renvalio.app.net.JEServiceClient;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class GetAddressByLatLongOperation extends AbstractGetAddressByLatLongOperation {

    /**
     * Bundle keys callers use to read the address parts from a successful result.
     */
    public final static String RESULT_CITY = "RESULT_EXTRA_CITY";
    public final static String RESULT_STREET = "RESULT_EXTRA_STREET";
    public final static String RESULT_COUNTRY = "RESULT_EXTRA_COUNTRY";
    public final static String RESULT_POSTCODE = "RESULT_EXTRA_POSTCODE";

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        // Injection must happen before the request, since serviceClient is only set here.
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);
        GetAddressByLatLongRequest request = new GetAddressByLatLongRequest();
        request.setLatParam(args.latitude);
        request.setLongParam(args.longitude);

        // Only ServiceException is caught below; any other exception thrown in this block
        // propagates out of onExecute.
        try {
            Response<GetAddressByLatLongResult> addressesResponse = serviceClient
                    .getAddressByLatLong(request);
            addressesResponse.checkResponseCodeOk();
            GetAddressByLatLongResult addressByLatLongResult = addressesResponse.parse();

            AddressByLatLong address = addressByLatLongResult.getAddressByLatLong();

            Bundle data = new Bundle();
            data.putString(RESULT_CITY, address.getCity());
            data.putString(RESULT_STREET, address.getStreetName());
            data.putString(RESULT_COUNTRY, address.getCountry());
            // Values are stored as returned, so a null field yields a null string in the bundle.
            data.putString(RESULT_POSTCODE, address.getPostCode());

            return OperationResult.ok(data);
        } catch (ServiceException e) {
            return OperationResult.error(e);
        }
    }
}
