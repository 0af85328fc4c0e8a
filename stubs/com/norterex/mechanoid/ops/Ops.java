// Replaces the mechanoid library for this app: static entry to start, abort and listen to operations.
package com.norterex.mechanoid.ops;

import android.content.Intent;

public final class Ops {
	private Ops() {}

	public static int execute(Intent intent) {
		return OperationServiceBridge.getInstance().execute(intent);
	}

	public static void abort(int id, int reason) {
		OperationServiceBridge.getInstance().abort(id);
	}

	public static void bindListener(OperationServiceListener listener) {
		OperationServiceBridge.getInstance().bindListener(listener);
	}
}
