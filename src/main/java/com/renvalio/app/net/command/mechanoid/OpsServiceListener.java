/*
 * Keeps one list of running and finished operations, each with its id, its name, a weakly held
 * callback and, once done, its result. MechCommand queries the list by name to decide whether to
 * reuse an operation, and Ops calls onOperationComplete by id when work ends. Lookups sort the
 * shared list by id or by name and then binary search it, so the list order changes with each
 * lookup. A completed result is either handed to a live callback at once, with the entry removed,
 * or kept until a later name lookup collects it.
 */
package com.renvalio.app.net.command.mechanoid;

import android.os.Bundle;

import com.renvalio.utilities.api.GenericResponseCallback;
import com.norterex.mechanoid.ops.OperationResult;
import com.norterex.mechanoid.ops.OperationServiceListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OpsServiceListener extends OperationServiceListener {

	/**
	 * Two entries are equal when both ids are set and match, or when both names are set and match;
	 * checkIfOperationExists relies on the name-only case.
	 */
	private static class Operation {
		/**
		 * The callback is held weakly so a stored operation does not keep its owner alive; once
		 * the callback is collected, a completion result stays in the entry.
		 */
		public WeakReference<GenericResponseCallback<Bundle>> callback;
		public Integer operationId;
		public String operationName;
		public OperationResult result;// optional

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj != null && Operation.class == obj.getClass()) {
				final Operation other = (Operation) obj;
				if (this.operationId != null && other.operationId != null
						&& this.operationId.equals(other.operationId)) {
					return true;
				}
				if (this.operationName != null && other.operationName != null
						&& this.operationName.equals(other.operationName)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int hashCode() {
			int result = this.operationId != null ? this.operationId.hashCode() : 0;
			result = 31 * result + (this.operationName != null ? this.operationName.hashCode() : 0);
			return result;
		}
	}

	private static class OperationNameComparator implements Comparator<Operation> {

		@Override
		public int compare(final Operation lhs, final Operation rhs) {
			return lhs.operationName.compareTo(rhs.operationName);
		}
	}

	private static class OperationIdComparator implements Comparator<Operation> {

		@Override
		public int compare(final Operation lhs, final Operation rhs) {
			// Orders entries by the difference of their ids; for ids 7 and 3 this returns 4, so 3
			// sorts first.
			return lhs.operationId - rhs.operationId;
		}
	}

	private ArrayList<Operation> operations = new ArrayList<>();

	/**
	 * Returns a binary-search index, searching by id when one is given and by name otherwise; a
	 * miss gives a negative value, as Collections.binarySearch defines.
	 */
	private int findOperationIndex(final Integer pOperationId,
			final String pOperationName) {
		final Operation mOperation = new Operation();
		mOperation.operationId = pOperationId;
		mOperation.operationName = pOperationName;
		if (pOperationId != null) {
			Collections.sort(this.operations,
					new OperationIdComparator());
			return Collections.binarySearch(this.operations, mOperation,
					new OperationIdComparator());
		} else {
			Collections.sort(this.operations,
					new OperationNameComparator());
			return Collections.binarySearch(this.operations, mOperation,
					new OperationNameComparator());
		}

	}

	public void addOperation(final int pOperatonId,
			final String pOperationName,
			GenericResponseCallback<Bundle> pCallback) {
		final Operation mOperation = new Operation();
		mOperation.operationId = pOperatonId;
		mOperation.operationName = pOperationName;
		mOperation.callback = new WeakReference<>(pCallback);
		this.operations.add(mOperation);
	}

	/**
	 * Removes the entry only when it holds a result, so a running operation stays listed and keeps
	 * its callback.
	 */
	public OperationResult checkIfOperationCompleted(
			final String pOperationName) {
		int mOperationIndex = findOperationIndex(null, pOperationName);
		final OperationResult result = this.operations.get(mOperationIndex).result;
		if (result != null) {
			this.operations.remove(mOperationIndex);
			return result;
		}
		return null;
	}

	public boolean checkIfOperationExists(final String pOperationName) {
		final Operation mOperation = new Operation();
		mOperation.operationName = pOperationName;
		return this.operations.contains(mOperation);
	}

	public Integer checkOperationId(final String pOperationName) {
		int mOperationIndex = findOperationIndex(null, pOperationName);
		Operation mOperation = this.operations.get(mOperationIndex);
		// Returns the id whether the operation is still running or has a stored result.
		return mOperation.operationId;
	}

	@Override
	public void onOperationComplete(final int operationId,
			final OperationResult result) {
		final int mOperationIndex = findOperationIndex(operationId,
				null);
		if (mOperationIndex >= 0
				&& mOperationIndex < this.operations.size()) {
			Operation mOperation = this.operations.get(mOperationIndex);
			mOperation.result = result;
			final GenericResponseCallback<Bundle> mCallback = mOperation.callback
					.get();
			// Without a live callback the entry and its result stay in place for a later
			// checkIfOperationCompleted to return.
			if (mCallback != null) {
				if (result.isOk()) {
					mCallback.onSuccess(result.getData());
				} else {
					mCallback.onFailure(result.getError());
				}
				this.operations.remove(mOperationIndex);
			}
		}
	}

	public void removeOperation(final Integer pOperationId) {
		if (pOperationId == null) {
			return;
		}
		final int pOperationIndex = findOperationIndex(pOperationId,
				null);
		// A negative index means no entry has this id, so nothing is removed.
		if (pOperationIndex >= 0) {
			this.operations.remove(pOperationIndex);
		}
	}

	public void setOperationCallback(final String pOperationName,
			GenericResponseCallback<Bundle> pResponseCallback) {
		final int pOperationIndex = findOperationIndex(null,
				pOperationName);
		this.operations.get(pOperationIndex).callback = new WeakReference<>(
				pResponseCallback);
	}

}
