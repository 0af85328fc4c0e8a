/*
 * Runs named operations through Ops and routes each outcome to a callback; the shared
 * OpsServiceListener tracks operations by name, so a repeat request for a name still listed reuses
 * that operation and its id.
 */
package com.renvalio.app.net.command.mechanoid;

import android.content.Intent;

import com.renvalio.utilities.api.GenericResponseCallback;
import com.norterex.mechanoid.ops.OperationResult;
import com.norterex.mechanoid.ops.Ops;

public abstract class MechCommand {

	protected OpsServiceListener mOpsServiceListener;

	public MechCommand(final OpsServiceListener pOpsServiceListener) {
		this.mOpsServiceListener = pOpsServiceListener;
		Ops.bindListener(mOpsServiceListener);
	}

	protected Integer performOperation(final String pOperationName,
			final Intent pIntent,
			GenericResponseCallback pResponseCallback) {
		if (mOpsServiceListener.checkIfOperationExists(pOperationName)) {
			final Integer mExistingOperationId = mOpsServiceListener
					.checkOperationId(pOperationName);
			final OperationResult mOperationResult = mOpsServiceListener
					.checkIfOperationCompleted(pOperationName);
			// A stored result means the run already ended, so it goes straight to the new
			// callback; checkIfOperationCompleted has removed the entry, so the next call with
			// this name executes again.
			if (mOperationResult != null) {
				if (mOperationResult.isOk()) {
					pResponseCallback.onSuccess(mOperationResult.getData());
				} else {
					pResponseCallback.onFailure(mOperationResult.getError());
				}
			} else {
				// While the operation is still running, the new callback replaces the old one, so
				// only the latest caller is notified.
				mOpsServiceListener.setOperationCallback(pOperationName,
						pResponseCallback);
			}
			return mExistingOperationId;
		} else {
			final int mOperationId = Ops.execute(pIntent);
			mOpsServiceListener.addOperation(mOperationId,
					pOperationName, pResponseCallback);
			return mOperationId;
		}
	}



}
