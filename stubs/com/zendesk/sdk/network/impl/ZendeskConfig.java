// Stands in for the Zendesk SDK 1.x ZendeskConfig: keeps the Zendesk URL and the identity that requests are sent with.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private volatile String zendeskUrl;
    private volatile Identity identity;

    /**
     * Only the URL is kept here; the SDK also uses the two ids.
     */
    public void init(Context context, String zendeskUrl, String oauthClientId, String applicationId) {
        this.zendeskUrl = zendeskUrl;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public Identity getIdentity() {
        return identity;
    }
}
