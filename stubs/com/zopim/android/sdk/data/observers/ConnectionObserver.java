// Stands in for the Zopim chat SDK's ConnectionObserver.
package com.zopim.android.sdk.data.observers;

import com.zopim.android.sdk.model.Connection;

public abstract class ConnectionObserver {
    protected abstract void update(Connection connection);
}
