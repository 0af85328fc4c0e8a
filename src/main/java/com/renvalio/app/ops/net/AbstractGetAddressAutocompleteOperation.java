/*
 * Builds and unpacks the service request that carries an address autocomplete hint and a result
 * count. A caller gets an intent from newIntent and starts it. The service looks the action up in
 * the registry, whose Configuration creates a GetAddressAutocompleteOperation, and then calls
 * execute. execute copies the two extras into an Args and hands them to the subclass's onExecute,
 * so the keys written in newIntent and read in execute must stay identical.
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

public abstract class AbstractGetAddressAutocompleteOperation extends Operation {
	public static final String ACTION_GET_ADDRESS_AUTOCOMPLETE = "com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_AUTOCOMPLETE";
	public static final String EXTRA_AUTOCOMPLETE_HINT = "com.renvalio.app.ops.net.RenvaLioService.extras.AUTOCOMPLETE_HINT";
	public static final String EXTRA_RESULTS_COUNT = "com.renvalio.app.ops.net.RenvaLioService.extras.RESULTS_COUNT";
	
	/**
	 * Typed copy of the request extras, filled only by execute.
	 */
	static class Args {
		public String autocompleteHint;
		public long resultsCount;
	}
	
	static class Configuration extends OperationConfiguration {
		@Override
		public Operation createOperation() {
			return new GetAddressAutocompleteOperation();
		}

		/**
		 * Asks the bridge for a pending request with the same action and the new request's whole
		 * extras bundle, so both the hint and the count are passed along for matching.
		 */
		@Override
		public Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request) {
			return bridge.findPendingRequestByActionWithExtras(ACTION_GET_ADDRESS_AUTOCOMPLETE, request.getExtras());
		}
	}
	
	public static final Intent newIntent(String autocompleteHint,
		long resultsCount) {
			
		Intent intent = new Intent(ACTION_GET_ADDRESS_AUTOCOMPLETE);
		// The explicit class sends the intent to RenvaLioService, not to whatever else could
		// resolve the action.
		intent.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);

		Bundle extras = new Bundle();
		extras.putString(EXTRA_AUTOCOMPLETE_HINT, autocompleteHint);
		extras.putLong(EXTRA_RESULTS_COUNT, resultsCount);
		
		intent.putExtras(extras);
		
		return intent;
	}
	
	/**
	 * A missing extra reads back as Bundle's default: null for the hint, 0 for the count.
	 */
	@Override
	public OperationResult execute(OperationContext context) {
		Args args = new Args();
			
		Bundle extras = context.getIntent().getExtras();

		args.autocompleteHint = extras.getString(EXTRA_AUTOCOMPLETE_HINT);
		args.resultsCount = extras.getLong(EXTRA_RESULTS_COUNT);
		
		return onExecute(context, args);
	}
	
	/**
	 * Subclasses do the real work here with the arguments already unpacked.
	 */
	protected abstract OperationResult onExecute(OperationContext context, Args args);
}
