/*
 * Packs a latitude and longitude pair into a service intent and unpacks it again for the operation
 * that resolves an address from it. newIntent targets the service explicitly and stores both
 * doubles as extras. The registered Configuration creates a GetAddressByLatLongOperation, whose
 * execute reads them back into Args before calling onExecute.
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

public abstract class AbstractGetAddressByLatLongOperation extends Operation {
	public static final String ACTION_GET_ADDRESS_BY_LAT_LONG = "com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_BY_LAT_LONG";
	public static final String EXTRA_LATITUDE = "com.renvalio.app.ops.net.RenvaLioService.extras.LATITUDE";
	public static final String EXTRA_LONGITUDE = "com.renvalio.app.ops.net.RenvaLioService.extras.LONGITUDE";
	
	static class Args {
		public double latitude;
		public double longitude;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new GetAddressByLatLongOperation();
		}

		/**
		 * Matches against pending requests with this action, handing the bridge both coordinates
		 * in the extras bundle.
		 */
		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_GET_ADDRESS_BY_LAT_LONG, request.getExtras());
		}
	}
	
	public static final Intent newIntent(double latitude,
		double longitude) {
			
		Intent intent = new Intent(ACTION_GET_ADDRESS_BY_LAT_LONG);
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putDouble(EXTRA_LATITUDE, latitude);
		extras.putDouble(EXTRA_LONGITUDE, longitude);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	/**
	 * Coordinates are stored as doubles, so a missing key reads back as 0.0, and execute passes
	 * that value on unchanged.
	 */
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
			
		Bundle extras = context.getIntent().getExtras();

		args.latitude = extras.getDouble(EXTRA_LATITUDE);
		args.longitude = extras.getDouble(EXTRA_LONGITUDE);
		
		return onExecute(context, args);
	}
	
	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
