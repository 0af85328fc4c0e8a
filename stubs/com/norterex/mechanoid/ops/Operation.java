// Replaces the mechanoid library for this app: a unit of background work run by the operation service.
package com.norterex.mechanoid.ops;

public abstract class Operation {
	public abstract OperationResult execute(OperationContext context);
}
