// Replaces the mechanoid library for this app: turns a response body into a result.
package com.norterex.mechanoid.net;

import java.io.IOException;
import java.io.InputStream;

public interface Parser<T> {
	T parse(InputStream inputStream) throws IOException;
}
