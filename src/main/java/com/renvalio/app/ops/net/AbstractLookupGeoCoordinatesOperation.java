/*
 * Wraps a single address string in a service intent and unwraps it for the operation that looks up
 * geographic coordinates. newIntent stores the address as an extra on an intent aimed at
 * RenvaLioService. The registered Configuration creates a LookupGeoCoordinatesOperation, whose
 * execute puts the string into Args and calls onExecute.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.ops.Operation;
import com.norterex.mechanoid.ops.OperationConfiguration;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;
import com.norterex.mechanoid.ops.OperationServiceBridge;

public abstract class AbstractLookupGeoCoordinatesOperation extends Operation {
	public static final String ACTION_LOOKUP_GEO_COORDINATES = "com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_GEO_COORDINATES";
	public static final String EXTRA_ADDRESS = "com.renvalio.app.ops.net.RenvaLioService.extras.ADDRESS";
	
	static class Args {
		public String address;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new LookupGeoCoordinatesOperation();
		}

		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_LOOKUP_GEO_COORDINATES, request.getExtras());
		}
	}
	
	/**
	 * A null address is stored as is and reaches onExecute as null.
	 */
	public static final Intent newIntent(String address) {
		Intent intent = new Intent(ACTION_LOOKUP_GEO_COORDINATES);
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putString(EXTRA_ADDRESS, address);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
		
		Bundle extras = context.getIntent().getExtras();
		
		// getString also returns null when the key is absent, so onExecute cannot tell an absent
		// address from a null one.
		args.address = extras.getString(EXTRA_ADDRESS);
		
		return onExecute(context, args);
	}

	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
