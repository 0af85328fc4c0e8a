// Replaces the mechanoid library for this app: told on the main thread when an operation completes.
package com.norterex.mechanoid.ops;

public abstract class OperationServiceListener {
	public abstract void onOperationComplete(int id, OperationResult result);
}
