// Replaces the mechanoid library for this app: a failed service call (I/O or parse error as cause).
package com.norterex.mechanoid.net;

public class ServiceException extends Exception {
	public ServiceException(Throwable cause) {
		super(cause);
	}
}
