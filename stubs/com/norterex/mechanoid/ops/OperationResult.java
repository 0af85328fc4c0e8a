// Replaces the mechanoid library for this app: outcome of an operation, data on success or the error.
package com.norterex.mechanoid.ops;

import android.os.Bundle;

public class OperationResult {
	private Bundle mData;
	private final Throwable mError;

	OperationResult(Bundle data, Throwable error) {
		mData = data;
		mError = error;
	}

	public static OperationResult ok() {
		return new OperationResult(new Bundle(), null);
	}

	public static OperationResult ok(Bundle data) {
		return new OperationResult(data, null);
	}

	public static OperationResult error(Throwable error) {
		return new OperationResult(new Bundle(), error);
	}

	public boolean isOk() {
		return mError == null;
	}

	public Bundle getData() {
		return mData;
	}

	public void setData(Bundle data) {
		mData = data;
	}

	public Throwable getError() {
		return mError;
	}
}
