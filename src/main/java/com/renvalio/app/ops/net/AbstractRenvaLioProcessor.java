/*
 * Creates the operation for an action by looking up its configuration in the registry held by the
 * service's shared CONFIG and asking that configuration for a new instance.
 */
package com.renvalio.app.ops.net;

import com.norterex.mechanoid.ops.Operation;
import com.norterex.mechanoid.ops.OperationProcessor;
import com.norterex.mechanoid.ops.OperationService;

public abstract class AbstractRenvaLioProcessor extends OperationProcessor {
	public AbstractRenvaLioProcessor(OperationService service, boolean async) {
		super(service, async);
	}

	@Override
	protected Operation createOperation(String action) {
		return AbstractRenvaLioService.CONFIG.getOperationConfigurationRegistry().getOperationConfiguration(action).createOperation();
	}
}
