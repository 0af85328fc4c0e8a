/*
 * Service configuration that builds one registry in its constructor and returns that same instance
 * on every call, so all lookups through one configuration share a single registry.
 */
package com.renvalio.app.ops.net;

import com.norterex.mechanoid.ops.OperationConfigurationRegistry;
import com.norterex.mechanoid.ops.OperationServiceConfiguration;

public abstract class AbstractRenvaLioServiceConfiguration extends OperationServiceConfiguration {
	private OperationConfigurationRegistry operationConfigurationRegistry;

	public AbstractRenvaLioServiceConfiguration() {
		operationConfigurationRegistry = new RenvaLioServiceOperationConfigurationRegistry();
	}

	@Override
	public OperationConfigurationRegistry getOperationConfigurationRegistry() {
		return operationConfigurationRegistry;
	}
}
