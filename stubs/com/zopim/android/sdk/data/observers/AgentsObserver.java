// Stands in for the Zopim chat SDK's AgentsObserver.
package com.zopim.android.sdk.data.observers;

import com.zopim.android.sdk.model.Agent;

import java.util.Map;

public abstract class AgentsObserver {
    protected abstract void update(Map<String, Agent> agents);
}
