/*
 * Integer sync status codes 0 to 3, plus a lookup of a row's stored status.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.db.SQuery;

public final class SyncStatus {

    private SyncStatus() {}

    public static final int NONE = 0;
    public static final int CREATE = 1;
    public static final int UPDATE = 2;
    public static final int DELETE = 3;

    public static int getSyncStatus(Uri uri) {
        // A new SQuery reads the first int in the "status" column at uri.
        return SQuery.newQuery().firstInt(uri, "status");
    }
}
