// Replaces the mechanoid library for this app: runs one keyed operation for a screen, keeps its result across state saves.
package com.norterex.mechanoid.ops;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class OperationExecutor {
	public static final int MODE_ONCE = 0;

	private final String mKey;
	private final OperationExecutorCallbacks mCallbacks;
	private final boolean mEnableLogging;
	private int mOperationId;
	private OperationResult mResult;
	private boolean mDelivered = true;

	private final OperationServiceListener mListener = new OperationServiceListener() {
		@Override
		public void onOperationComplete(int id, OperationResult result) {
			if (id != 0 && id == mOperationId) {
				mOperationId = 0;
				mResult = result;
				mDelivered = mCallbacks.onOperationComplete(mKey, result);
			}
		}
	};

	public OperationExecutor(String key, Bundle savedState, OperationExecutorCallbacks callbacks) {
		this(key, savedState, callbacks, false);
	}

	public OperationExecutor(String key, Bundle savedState, OperationExecutorCallbacks callbacks, boolean enableLogging) {
		mKey = key;
		mCallbacks = callbacks;
		mEnableLogging = enableLogging;
		Bundle state = savedState == null ? null : savedState.getBundle(key);
		if (state != null) {
			mOperationId = state.getInt("id");
			if (state.getBoolean("hasResult")) {
				mResult = new OperationResult(state.getBundle("data"), (Throwable) state.getSerializable("error"));
				mDelivered = state.getBoolean("delivered");
			}
		}
		OperationServiceBridge bridge = OperationServiceBridge.getInstance();
		if (mOperationId != 0 && !bridge.isPending(mOperationId)) {
			OperationResult completed = bridge.getCompletedResult(mOperationId);
			if (completed != null) {
				mResult = completed;
				mDelivered = false;
			}
			mOperationId = 0;
		}
		bridge.bindListener(mListener);
	}

	public void execute(Intent intent, int mode) {
		if (mode == MODE_ONCE && mOperationId != 0) {
			mCallbacks.onOperationPending(mKey);
			return;
		}
		if (mode == MODE_ONCE && mResult != null && !mDelivered) {
			final OperationResult result = mResult;
			mDelivered = true;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					mDelivered = mCallbacks.onOperationComplete(mKey, result);
				}
			});
			return;
		}
		if (mEnableLogging) {
			Log.d("OperationExecutor", mKey + " executes " + intent.getAction());
		}
		mResult = null;
		mOperationId = Ops.execute(intent);
		mCallbacks.onOperationPending(mKey);
	}

	public void execute(int mode, Intent... intents) {
		for (Intent intent : intents) {
			execute(intent, mode);
		}
	}

	public void saveState(Bundle outState) {
		Bundle state = new Bundle();
		state.putInt("id", mOperationId);
		if (mResult != null) {
			state.putBoolean("hasResult", true);
			state.putBundle("data", mResult.getData());
			state.putSerializable("error", mResult.getError());
			state.putBoolean("delivered", mDelivered);
		}
		outState.putBundle(mKey, state);
	}

	public boolean isOk() {
		return mResult != null && mResult.isOk();
	}

	public OperationResult getResult() {
		return mResult;
	}
}
