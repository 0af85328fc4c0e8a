// Stands in for the Zopim chat SDK's EmailTranscript option.
package com.zopim.android.sdk.prechat;

public enum EmailTranscript {
    PROMPT, DISABLED
}
