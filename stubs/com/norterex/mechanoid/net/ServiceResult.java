// Replaces the mechanoid library for this app: base of the parsed results of the service client.
package com.norterex.mechanoid.net;

public abstract class ServiceResult {
}
