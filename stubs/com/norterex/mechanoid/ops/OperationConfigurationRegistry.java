// Replaces the mechanoid library for this app: maps an intent action to its operation configuration.
package com.norterex.mechanoid.ops;

public abstract class OperationConfigurationRegistry {
	public abstract OperationConfiguration getOperationConfiguration(String action);
}
