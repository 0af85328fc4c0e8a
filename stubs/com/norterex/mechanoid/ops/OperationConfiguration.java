// Replaces the mechanoid library for this app: creates one kind of operation and finds an equal pending request.
package com.norterex.mechanoid.ops;

import android.content.Intent;

public abstract class OperationConfiguration {
	public abstract Operation createOperation();

	public abstract Intent findMatchOnConstraint(OperationServiceBridge bridge, Intent request);
}
