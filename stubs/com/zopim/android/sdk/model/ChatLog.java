// Stands in for the Zopim chat SDK's ChatLog model (its rating values).
package com.zopim.android.sdk.model;

public class ChatLog {
    public enum Rating {
        GOOD, BAD
    }
}
