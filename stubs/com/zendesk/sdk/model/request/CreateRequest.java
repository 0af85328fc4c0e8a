// Stands in for the Zendesk SDK 1.x CreateRequest.
package com.zendesk.sdk.model.request;

public class CreateRequest {
}
