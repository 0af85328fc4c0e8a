/*
 * Dispatcher whose path-only put discards its input. The method-keyed put, override, dispatch and
 * reset still act as inherited.
 */
package com.renvalio.fakeserver;

import okhttp3.mockwebserver.MockResponse;

public class NoOpDispatcher extends PathDispatcher {

    @Override
    public void putMockedResponse(String requestPath, MockResponse mockedResponse) {
        // do nothing
    }
}
