// Replaces the mechanoid library for this app: reads status and body of an HttpURLConnection once.
package com.norterex.mechanoid.net;

import com.norterex.mechanoid.util.Closeables;
import com.norterex.mechanoid.util.Streams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpUrlConnectionResponse<T> implements Response<T> {
	private final Parser<T> mParser;
	private final int mResponseCode;
	private final byte[] mBody;

	public HttpUrlConnectionResponse(HttpURLConnection connection, Parser<T> parser) throws ServiceException {
		mParser = parser;
		InputStream is = null;
		try {
			mResponseCode = connection.getResponseCode();
			try {
				is = connection.getInputStream();
			} catch (IOException e) {
				is = connection.getErrorStream();
			}
			mBody = is == null ? new byte[0] : Streams.readAllBytes(is);
		} catch (IOException e) {
			throw new ServiceException(e);
		} finally {
			Closeables.closeSilently(is);
			connection.disconnect();
		}
	}

	@Override
	public int getResponseCode() {
		return mResponseCode;
	}

	@Override
	public T parse() throws ServiceException {
		try {
			return mParser.parse(mBody.length == 0 ? null : new ByteArrayInputStream(mBody));
		} catch (IOException e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public String readAsText() {
		return new String(mBody);
	}

	@Override
	public void checkResponseCode(int expected) {
		if (mResponseCode != expected) {
			throw new UnexpectedHttpStatusException(expected, mResponseCode);
		}
	}

	@Override
	public void checkResponseCodeOk() {
		checkResponseCode(HttpURLConnection.HTTP_OK);
	}
}
