// Replaces the mechanoid library for this app: HTTP JSON client sending requests to a base URL with fixed headers.
package com.norterex.mechanoid.net;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ServiceClient {
	private final String mBaseUrl;
	private final boolean mDebug;
	private final Map<String, String> mHeaders = new LinkedHashMap<String, String>();
	private JsonEntityReaderProvider mReaderProvider;
	private JsonEntityWriterProvider mWriterProvider;

	public ServiceClient(String baseUrl, boolean debug) {
		mBaseUrl = baseUrl;
		mDebug = debug;
	}

	protected abstract JsonEntityReaderProvider createReaderProvider();

	protected abstract JsonEntityWriterProvider createWriterProvider();

	public void setHeader(String name, String value) {
		mHeaders.put(name, value);
	}

	protected JsonEntityReaderProvider getReaderProvider() {
		if (mReaderProvider == null) {
			mReaderProvider = createReaderProvider();
		}
		return mReaderProvider;
	}

	protected JsonEntityWriterProvider getWriterProvider() {
		if (mWriterProvider == null) {
			mWriterProvider = createWriterProvider();
		}
		return mWriterProvider;
	}

	protected String getLogTag() {
		return "ServiceClient";
	}

	protected HttpURLConnection openConnection(URL url) throws IOException {
		return (HttpURLConnection) url.openConnection();
	}

	protected <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> createMockedResponse(URL url, REQUEST request, Parser<RESULT> parser) {
		return null;
	}

	protected <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> get(REQUEST request, Parser<RESULT> parser) throws ServiceException {
		return execute("GET", request, parser);
	}

	protected <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> post(REQUEST request, Parser<RESULT> parser) throws ServiceException {
		return execute("POST", request, parser);
	}

	protected <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> delete(REQUEST request, Parser<RESULT> parser) throws ServiceException {
		return execute("DELETE", request, parser);
	}

	private <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> execute(String method, REQUEST request, Parser<RESULT> parser) throws ServiceException {
		try {
			URL url = new URL(request.createUrl(mBaseUrl));
			Response<RESULT> mocked = createMockedResponse(url, request, parser);
			if (mocked != null) {
				return mocked;
			}
			if (mDebug) {
				Log.d(getLogTag(), method + " " + url);
			}
			HttpURLConnection connection = openConnection(url);
			connection.setRequestMethod(method);
			for (Map.Entry<String, String> header : mHeaders.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			if (request instanceof EntityEnclosedServiceRequest) {
				connection.setDoOutput(true);
				OutputStream os = connection.getOutputStream();
				try {
					((EntityEnclosedServiceRequest) request).writeBody(getWriterProvider(), os);
				} finally {
					os.close();
				}
			}
			Response<RESULT> response = new HttpUrlConnectionResponse<RESULT>(connection, parser);
			if (mDebug) {
				Log.d(getLogTag(), method + " " + url + " -> " + response.getResponseCode());
			}
			return response;
		} catch (IOException e) {
			throw new ServiceException(e);
		}
	}
}
