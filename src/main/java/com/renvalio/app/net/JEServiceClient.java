/*
 * Connects the service client base to OkHttp and to a mock lookup. Connections are opened through
 * an OkUrlFactory built from the given OkHttpClient. Mocked responses are first sought from the
 * lazily obtained MockRequestMapper. When it returns null, the superclass's createMockedResponse
 * is used instead.
 */
package com.renvalio.app.net;

import com.renvalio.app.net.mock.MockRequestMapper;
import com.norterex.mechanoid.net.Parser;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceRequest;
import com.norterex.mechanoid.net.ServiceResult;

import dagger.Lazy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public class JEServiceClient extends AbstractJEServiceClient {
    private final OkUrlFactory urlFactory;
    /**
     * Held as a dagger Lazy, so the mapper is only obtained on the first mocked-response request.
     */
    private final Lazy<MockRequestMapper> mockRequestMapper;

    public JEServiceClient(String baseUrl, OkHttpClient okHttpClient, Lazy<MockRequestMapper> mockRequestMapper) {
        super(baseUrl, false);
        this.mockRequestMapper = mockRequestMapper;
        urlFactory = new OkUrlFactory(okHttpClient);
    }

    @Override
    protected <REQUEST extends ServiceRequest,
            RESULT extends ServiceResult> Response<RESULT> createMockedResponse(URL url,
                                                                                REQUEST request,
                                                                                Parser<RESULT> parser) {
        Response<RESULT> response = mockRequestMapper.get().tryMapRequestToMock(url, request, parser);
        // A null result means the mapper has no mock for this URL and request, so the superclass
        // decides the response.
        if (response != null) {
            return response;
        }
        return super.createMockedResponse(url, request, parser);
    }

    @Override
    protected HttpURLConnection openConnection(URL url) throws IOException {
        // Each connection comes from the OkUrlFactory, so requests go through the OkHttpClient
        // passed to the constructor.
        return urlFactory.open(url);
    }
}
