// Stands in for the Zendesk SDK 1.x Identity.
package com.zendesk.sdk.model.access;

public interface Identity {
}
