// Replaces the mechanoid library for this app: starts requests on their service, tracks pending ones and hands results to listeners.
package com.norterex.mechanoid.ops;

import android.content.Intent;
import android.os.Bundle;

import com.norterex.mechanoid.Mechanoid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OperationServiceBridge {
	static final String EXTRA_REQUEST_ID = "com.norterex.mechanoid.ops.extras.REQUEST_ID";
	private static final int MAX_KEPT_RESULTS = 16;
	private static OperationServiceBridge sInstance;

	private final Map<Integer, Intent> mPending = new LinkedHashMap<Integer, Intent>();
	private final Map<Integer, OperationResult> mCompleted = new LinkedHashMap<Integer, OperationResult>() {
		@Override
		protected boolean removeEldestEntry(Map.Entry<Integer, OperationResult> eldest) {
			return size() > MAX_KEPT_RESULTS;
		}
	};
	private final Set<Integer> mAborted = new HashSet<Integer>();
	private final List<WeakReference<OperationServiceListener>> mListeners = new ArrayList<WeakReference<OperationServiceListener>>();
	private int mNextId = 1;
	private android.content.Context mContext;

	static synchronized OperationServiceBridge getInstance() {
		// One bridge per application (process): a new application starts with no pending or kept requests.
		if (sInstance == null || sInstance.mContext != Mechanoid.getApplicationContext()) {
			sInstance = new OperationServiceBridge();
			sInstance.mContext = Mechanoid.getApplicationContext();
		}
		return sInstance;
	}

	private static OperationConfiguration findConfiguration(Intent intent) {
		if (intent.getComponent() == null) {
			return null;
		}
		try {
			Class<?> service = Class.forName(intent.getComponent().getClassName());
			OperationServiceConfiguration config = (OperationServiceConfiguration) service.getField("CONFIG").get(null);
			return config.getOperationConfigurationRegistry().getOperationConfiguration(intent.getAction());
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	synchronized int execute(Intent intent) {
		OperationConfiguration config = findConfiguration(intent);
		Intent match = config == null ? null : config.findMatchOnConstraint(this, intent);
		if (match != null) {
			return match.getIntExtra(EXTRA_REQUEST_ID, 0);
		}
		int id = mNextId++;
		Intent request = new Intent(intent);
		request.putExtra(EXTRA_REQUEST_ID, id);
		mPending.put(id, request);
		Mechanoid.getApplicationContext().startService(request);
		return id;
	}

	public synchronized Intent findPendingRequestByActionWithExtras(String action, Bundle extras) {
		for (Intent request : mPending.values()) {
			if (action.equals(request.getAction()) && sameExtras(request.getExtras(), extras)) {
				return request;
			}
		}
		return null;
	}

	private static boolean sameExtras(Bundle pending, Bundle extras) {
		Set<String> keys = new HashSet<String>(pending.keySet());
		keys.remove(EXTRA_REQUEST_ID);
		Set<String> otherKeys = extras == null ? new HashSet<String>() : new HashSet<String>(extras.keySet());
		otherKeys.remove(EXTRA_REQUEST_ID);
		if (!keys.equals(otherKeys)) {
			return false;
		}
		for (String key : keys) {
			if (!Objects.deepEquals(pending.get(key), extras.get(key))) {
				return false;
			}
		}
		return true;
	}

	synchronized boolean isPending(int id) {
		return mPending.containsKey(id);
	}

	synchronized OperationResult getCompletedResult(int id) {
		return mCompleted.get(id);
	}

	synchronized void abort(int id) {
		if (mPending.remove(id) != null) {
			mAborted.add(id);
		}
	}

	synchronized void bindListener(OperationServiceListener listener) {
		mListeners.add(new WeakReference<OperationServiceListener>(listener));
	}

	void onOperationComplete(int id, OperationResult result) {
		List<OperationServiceListener> listeners = new ArrayList<OperationServiceListener>();
		synchronized (this) {
			mPending.remove(id);
			if (mAborted.remove(id)) {
				return;
			}
			mCompleted.put(id, result);
			for (Iterator<WeakReference<OperationServiceListener>> it = mListeners.iterator(); it.hasNext(); ) {
				OperationServiceListener listener = it.next().get();
				if (listener == null) {
					it.remove();
				} else {
					listeners.add(listener);
				}
			}
		}
		for (OperationServiceListener listener : listeners) {
			listener.onOperationComplete(id, result);
		}
	}
}
