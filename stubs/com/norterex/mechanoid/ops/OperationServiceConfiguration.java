// Replaces the mechanoid library for this app: configuration a service publishes in its static CONFIG field.
package com.norterex.mechanoid.ops;

public abstract class OperationServiceConfiguration {
	public abstract OperationConfigurationRegistry getOperationConfigurationRegistry();
}
