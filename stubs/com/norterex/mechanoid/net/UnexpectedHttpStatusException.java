// Replaces the mechanoid library for this app: a response came back with another HTTP status than expected.
package com.norterex.mechanoid.net;

public class UnexpectedHttpStatusException extends RuntimeException {
	private final int mActualStatus;

	public UnexpectedHttpStatusException(int expectedStatus, int actualStatus) {
		super("Expected HTTP status " + expectedStatus + " but was " + actualStatus);
		mActualStatus = actualStatus;
	}

	public int getActualStatus() {
		return mActualStatus;
	}
}
