// Replaces the mechanoid library for this app: what a running operation sees: its request and the service context.
package com.norterex.mechanoid.ops;

import android.content.Context;
import android.content.Intent;

public class OperationContext {
	private final OperationProcessor mProcessor;
	private final Intent mIntent;

	OperationContext(OperationProcessor processor, Intent intent) {
		mProcessor = processor;
		mIntent = intent;
	}

	public Intent getIntent() {
		return mIntent;
	}

	public Context getApplicationContext() {
		return mProcessor.getService().getApplicationContext();
	}

	public OperationResult executeOperation(Intent intent) {
		return mProcessor.run(intent);
	}
}
