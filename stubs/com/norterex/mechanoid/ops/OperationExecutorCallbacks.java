// Replaces the mechanoid library for this app: screen callbacks of an OperationExecutor.
package com.norterex.mechanoid.ops;

public interface OperationExecutorCallbacks {
	void onOperationPending(String key);

	boolean onOperationComplete(String key, OperationResult result);
}
