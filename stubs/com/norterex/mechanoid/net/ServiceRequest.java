// Replaces the mechanoid library for this app: a request that builds its URL from the client's base URL.
package com.norterex.mechanoid.net;

public abstract class ServiceRequest {
	public abstract String createUrl(String baseUrl);
}
