/*
 * Carries restaurant, menu and product identifiers to the service operation that fetches a
 * product's details. newIntent stores the three longs as extras on an intent aimed at
 * RenvaLioService. The Configuration registered for the action creates a
 * GetProductDetailsOperation, and execute copies the extras back into Args for onExecute. The
 * restaurant and menu keys are the same strings the combo option choice request uses.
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

public abstract class AbstractGetProductDetailsOperation extends Operation {
	public static final String ACTION_GET_PRODUCT_DETAILS = "com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCT_DETAILS";
	public static final String EXTRA_RESTAURANT_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID";
	public static final String EXTRA_MENU_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID";
	public static final String EXTRA_PRODUCT_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID";
	
	static class Args {
		public long restaurantJeId;
		public long menuJeId;
		public long productJeId;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new GetProductDetailsOperation();
		}

		/**
		 * Looks for a pending request with this action and the same extras bundle, which holds all
		 * three identifiers.
		 */
		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_GET_PRODUCT_DETAILS, request.getExtras());
		}
	}
	
	/**
	 * The three parameters share one type, so their order is the only thing that keeps them apart
	 * at the call site.
	 */
	public static final Intent newIntent(long restaurantJeId,
		long menuJeId,
		long productJeId) {
			
		Intent intent = new Intent(ACTION_GET_PRODUCT_DETAILS);
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putLong(EXTRA_RESTAURANT_JE_ID, restaurantJeId);
		extras.putLong(EXTRA_MENU_JE_ID, menuJeId);
		extras.putLong(EXTRA_PRODUCT_JE_ID, productJeId);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
			
		Bundle extras = context.getIntent().getExtras();

		// A missing identifier reads back as 0.
		args.restaurantJeId = extras.getLong(EXTRA_RESTAURANT_JE_ID);
		args.menuJeId = extras.getLong(EXTRA_MENU_JE_ID);
		args.productJeId = extras.getLong(EXTRA_PRODUCT_JE_ID);
		
		return onExecute(context, args);
	}
	
	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
