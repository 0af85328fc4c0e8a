// Replaces the mechanoid library for this app: an HTTP response whose body is parsed on demand.
package com.norterex.mechanoid.net;

public interface Response<T> {
	int getResponseCode();

	T parse() throws ServiceException;

	String readAsText();

	void checkResponseCode(int expected);

	void checkResponseCodeOk();
}
