/*
 * Carries five values of a combo option choice from caller to service operation: restaurant, menu,
 * display rank, product and choice. newIntent writes them as extras on an intent aimed at
 * RenvaLioService. When the service handles the action, Configuration supplies a
 * GetComboOptionChoiceDetailsOperation, and execute copies the extras into Args for onExecute.
 * Four values travel as longs and displayRank as an int, and each put call has a matching get of
 * the same type.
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

public abstract class AbstractGetComboOptionChoiceDetailsOperation extends Operation {
	public static final String ACTION_GET_COMBO_OPTION_CHOICE_DETAILS = "com.renvalio.app.ops.net.RenvaLioService.actions.GET_COMBO_OPTION_CHOICE_DETAILS";
	public static final String EXTRA_RESTAURANT_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_JE_ID";
	public static final String EXTRA_MENU_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.MENU_JE_ID";
	public static final String EXTRA_DISPLAY_RANK = "com.renvalio.app.ops.net.RenvaLioService.extras.DISPLAY_RANK";
	public static final String EXTRA_PRODUCT_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.PRODUCT_JE_ID";
	public static final String EXTRA_CHOICE_JE_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.CHOICE_JE_ID";
	
	static class Args {
		public long restaurantJeId;
		public long menuJeId;
		/**
		 * The only int among the arguments; it is written with putInt and must be read with
		 * getInt, because a Bundle getter returns its default when the stored type differs.
		 */
		public int displayRank;
		public long productJeId;
		public long choiceJeId;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new GetComboOptionChoiceDetailsOperation();
		}

		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_GET_COMBO_OPTION_CHOICE_DETAILS, request.getExtras());
		}
	}
	
	/**
	 * Argument order here is restaurant, menu, rank, product, choice; callers pass five positional
	 * numbers of near-identical type, so swapping two longs still compiles.
	 */
	public static final Intent newIntent(long restaurantJeId,
		long menuJeId,
		int displayRank,
		long productJeId,
		long choiceJeId) {
			
		Intent intent = new Intent(ACTION_GET_COMBO_OPTION_CHOICE_DETAILS);
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putLong(EXTRA_RESTAURANT_JE_ID, restaurantJeId);
		extras.putLong(EXTRA_MENU_JE_ID, menuJeId);
		extras.putInt(EXTRA_DISPLAY_RANK, displayRank);
		extras.putLong(EXTRA_PRODUCT_JE_ID, productJeId);
		extras.putLong(EXTRA_CHOICE_JE_ID, choiceJeId);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
			
		// Absent keys read back as 0, so an intent built without newIntent reaches onExecute with
		// zero identifiers.
		Bundle extras = context.getIntent().getExtras();

		args.restaurantJeId = extras.getLong(EXTRA_RESTAURANT_JE_ID);
		args.menuJeId = extras.getLong(EXTRA_MENU_JE_ID);
		args.displayRank = extras.getInt(EXTRA_DISPLAY_RANK);
		args.productJeId = extras.getLong(EXTRA_PRODUCT_JE_ID);
		args.choiceJeId = extras.getLong(EXTRA_CHOICE_JE_ID);
		
		return onExecute(context, args);
	}
	
	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
