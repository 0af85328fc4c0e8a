// Stands in for the Zopim chat SDK's ZopimChatApi.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.data.DataSource;

public final class ZopimChatApi {
    private static final DataSource DATA_SOURCE = new DataSource();

    private ZopimChatApi() {
    }

    public static DataSource getDataSource() {
        return DATA_SOURCE;
    }
}
