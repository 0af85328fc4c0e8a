/*
 * Builds and unpacks the request for fetching a restaurant's menu, keyed by restaurant id,
 * delivery flag and zipcode. newIntent writes five extras, including two further flags, to an
 * intent targeted at RenvaLioService. The Configuration registered for the action creates a
 * GetFullMenuOperation. execute copies restaurantId, delivery and zipcode into Args before calling
 * onExecute.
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

public abstract class AbstractGetFullMenuOperation extends Operation {
	public static final String ACTION_GET_FULL_MENU = "com.renvalio.app.ops.net.RenvaLioService.actions.GET_FULL_MENU";
	public static final String EXTRA_RESTAURANT_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID";
	public static final String EXTRA_DELIVERY = "com.renvalio.app.ops.net.RenvaLioService.extras.DELIVERY";
	public static final String EXTRA_ZIPCODE = "com.renvalio.app.ops.net.RenvaLioService.extras.ZIPCODE";
	public static final String EXTRA_SHOULD_RETRY_ON_ERROR = "com.renvalio.app.ops.net.RenvaLioService.extras.SHOULD_RETRY_ON_ERROR";
	public static final String EXTRA_GET_FULL_MENU = "com.renvalio.app.ops.net.RenvaLioService.extras.GET_FULL_MENU";
	
	/**
	 * Holds three of the five values newIntent stores; the two flags remain only in the intent's
	 * extras.
	 */
	static class Args {
		public long restaurantId;
		public boolean delivery;
		public String zipcode;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new GetFullMenuOperation();
		}

		/**
		 * Every extra, including both flags, is in the bundle passed to the bridge, so two
		 * requests that differ only in a flag still hand over different extras.
		 */
		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_GET_FULL_MENU, request.getExtras());
		}
	}
	
	/**
	 * zipcode may be null; putString stores it as is and getString then returns null.
	 */
	public static final Intent newIntent(long restaurantId,
		boolean delivery,
		String zipcode,
		boolean shouldRetryOnError,
		boolean getFullMenu) {
			
		Intent intent = new Intent(ACTION_GET_FULL_MENU);
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putLong(EXTRA_RESTAURANT_ID, restaurantId);
		extras.putBoolean(EXTRA_DELIVERY, delivery);
		extras.putString(EXTRA_ZIPCODE, zipcode);
		extras.putBoolean(EXTRA_SHOULD_RETRY_ON_ERROR, shouldRetryOnError);
		extras.putBoolean(EXTRA_GET_FULL_MENU, getFullMenu);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
			
		Bundle extras = context.getIntent().getExtras();

		// Missing keys read back as 0, false or null, according to Bundle's getter defaults.
		args.restaurantId = extras.getLong(EXTRA_RESTAURANT_ID);
		args.delivery = extras.getBoolean(EXTRA_DELIVERY);
		args.zipcode = extras.getString(EXTRA_ZIPCODE);
		extras.getBoolean(EXTRA_SHOULD_RETRY_ON_ERROR);
		extras.getBoolean(EXTRA_GET_FULL_MENU);
		
		return onExecute(context, args);
	}
	
	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
