// Replaces the mechanoid library for this app: runs operations on worker threads and reports results on the main thread.
package com.norterex.mechanoid.ops;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class OperationProcessor {
	private final OperationService mService;
	private final ExecutorService mExecutor;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private int mRunning;
	private int mLastStartId;

	public OperationProcessor(OperationService service, boolean async) {
		mService = service;
		mExecutor = async ? Executors.newCachedThreadPool() : Executors.newSingleThreadExecutor();
	}

	protected abstract Operation createOperation(String action);

	OperationService getService() {
		return mService;
	}

	OperationResult run(Intent request) {
		try {
			return createOperation(request.getAction()).execute(new OperationContext(this, request));
		} catch (Throwable t) {
			return OperationResult.error(t);
		}
	}

	void execute(final Intent request, int startId) {
		mRunning++;
		mLastStartId = startId;
		final int id = request.getIntExtra(OperationServiceBridge.EXTRA_REQUEST_ID, 0);
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final OperationResult result = OperationProcessor.this.run(request);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						OperationServiceBridge.getInstance().onOperationComplete(id, result);
						if (--mRunning == 0) {
							mService.stopSelf(mLastStartId);
						}
					}
				});
			}
		});
	}

	void quit() {
		mExecutor.shutdown();
	}
}
