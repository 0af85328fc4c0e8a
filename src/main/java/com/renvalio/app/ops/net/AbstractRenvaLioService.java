/*
 * Base service whose single static CONFIG holds the operation registry, and whose createProcessor
 * gives each instance a RenvaLioProcessor bound to it; async goes unchanged to OperationService.
 */
package com.renvalio.app.ops.net;

import com.norterex.mechanoid.ops.OperationProcessor;
import com.norterex.mechanoid.ops.OperationService;
import com.norterex.mechanoid.ops.OperationServiceConfiguration;

public abstract class AbstractRenvaLioService extends OperationService {
	public static final OperationServiceConfiguration CONFIG = new RenvaLioServiceConfiguration();

	public AbstractRenvaLioService(boolean async) {
		super(async);
	}
	
	@Override
	protected OperationProcessor createProcessor() {
		return new RenvaLioProcessor(this);
	}
}
