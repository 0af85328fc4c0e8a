// Stands in for the Zendesk SDK 1.x ZendeskConfig (no-op).
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    public void init(Context context, String zendeskUrl, String oauthClientId, String applicationId) {
    }

    public void setIdentity(Identity identity) {
    }
}
