// Replaces the mechanoid library for this app: Android service that hands each started request to its processor.
package com.norterex.mechanoid.ops;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class OperationService extends Service {
	private final boolean mEnableLogging;
	private OperationProcessor mProcessor;

	public OperationService(boolean enableLogging) {
		mEnableLogging = enableLogging;
	}

	protected abstract OperationProcessor createProcessor();

	@Override
	public void onCreate() {
		super.onCreate();
		mProcessor = createProcessor();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		if (mEnableLogging) {
			Log.d("OperationService", "start " + intent.getAction());
		}
		mProcessor.execute(intent, startId);
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		mProcessor.quit();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
