// Stands in for play-services app indexing's Action.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {
    private Action() {
    }

    public static Action newAction(String type, String name, Uri webUrl, Uri appUri) {
        return new Action();
    }
}
