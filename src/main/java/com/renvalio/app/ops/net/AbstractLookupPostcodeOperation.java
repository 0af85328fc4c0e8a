/*
 * Builds and unpacks the postcode lookup request. The three string constants are the shared
 * contract: newIntent writes the coordinates under them and execute reads them back under the same
 * keys, so renaming one side alone breaks the round trip. Configuration supplies the concrete
 * LookupPostcodeOperation and matches a new intent against pending requests by this action plus
 * its extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.ops.Operation;
import com.norterex.mechanoid.ops.OperationServiceBridge;

/**
 * Base for the postcode lookup operation; packs coordinates into an intent for RenvaLioService and
 * unpacks them before handing off to onExecute.
 */
public abstract class AbstractLookupPostcodeOperation extends com.norterex.mechanoid.ops.Operation {
	public static final String ACTION_LOOKUP_POSTCODE = "com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_POSTCODE";
    public static final String EXTRA_LAT = "com.renvalio.app.ops.net.RenvaLioService.extras.LAT";
    public static final String EXTRA_LNG = "com.renvalio.app.ops.net.RenvaLioService.extras.LNG";

    public static final Intent newIntent(double lat,double lng) {
        Intent i = new Intent(ACTION_LOOKUP_POSTCODE);
        i.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);
		Bundle extras = new Bundle();
        extras.putDouble(EXTRA_LAT, lat);
        extras.putDouble(EXTRA_LNG, lng);
        i.putExtras(extras);
        return i;
    }

    @Override
    public com.norterex.mechanoid.ops.OperationResult execute(com.norterex.mechanoid.ops.OperationContext context) {

        Args args = new Args();

        Bundle bundle = context.getIntent().getExtras();

        // Bundle.getDouble yields 0.0 for a missing key, so an intent not built by newIntent would
        // look up coordinates 0,0 rather than fail.
        args.lat = bundle.getDouble(EXTRA_LAT);
        args.lng = bundle.getDouble(EXTRA_LNG);

        return onExecute(context, args);
        
    }

    protected abstract com.norterex.mechanoid.ops.OperationResult onExecute(com.norterex.mechanoid.ops.OperationContext context, Args args);

    static class Configuration extends com.norterex.mechanoid.ops.OperationConfiguration {

        @Override
        public Operation createOperation() {
            return new LookupPostcodeOperation();
        }

        @Override
        public Intent findMatchOnConstraint(OperationServiceBridge serviceBridge, Intent intent) {
            // Matching uses this operation's action and the new intent's whole extras bundle, so
            // both coordinates take part in the comparison.
            return serviceBridge.findPendingRequestByActionWithExtras(ACTION_LOOKUP_POSTCODE, intent.getExtras());
        }
    }

    /**
     * Plain mutable holder filled by execute; both fields stay 0.0 until read.
     */
    static class Args {
        public double lat;
        public double lng;
    }
}
