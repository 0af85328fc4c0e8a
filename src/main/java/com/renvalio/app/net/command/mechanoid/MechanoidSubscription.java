/*
 * Lets a caller stop an operation started through Ops: unsubscribe aborts it by id, and
 * unsubscribeAndCancelOperation also drops its entry from the listener so its callback is no
 * longer looked up.
 */
package com.renvalio.app.net.command.mechanoid;

import com.renvalio.utilities.api.subscription.Subscription;
import com.norterex.mechanoid.ops.Ops;

public class MechanoidSubscription implements Subscription {

	private Integer operationId;

	private OpsServiceListener listener;

	public MechanoidSubscription(final Integer pOperationId,
			final OpsServiceListener pOpsListener) {
		this.operationId = pOperationId;
		this.listener = pOpsListener;
	}

	@Override
	public void unsubscribe() {
		if (this.operationId != null) {
			Ops.abort(this.operationId, 0);
		}
	}

	@Override
	public void unsubscribeAndCancelOperation() {
		this.unsubscribe();
		this.listener.removeOperation(this.operationId);
	}

}
