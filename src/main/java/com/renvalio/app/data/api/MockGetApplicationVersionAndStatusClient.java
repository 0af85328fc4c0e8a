/*
 * Answers the version-and-status call through the LocalJsonClient handed to the MockClient
 * superclass, returning the response named get_application_version_and_status_response as an
 * Observable.
 */
package com.renvalio.app.data.api;

import android.content.Context;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.api.data.version.ApplicationVersionAndStatusResult;
import com.renvalio.utilities.mock.LocalJsonClient;
import com.renvalio.utilities.mock.MockClient;

import rx.Observable;

public class MockGetApplicationVersionAndStatusClient
        extends MockClient<ApplicationVersionAndStatusResult>
        implements RxGetApplicationVersionAndStatus {

    public MockGetApplicationVersionAndStatusClient(Context context) {
        super(new LocalJsonClient<ApplicationVersionAndStatusResult>(context));
    }

    /**
     * The json argument is ignored, so every call yields the same named response.
     */
    @Override
    public Observable<ApplicationVersionAndStatusResult> getApplicationVersionAndStatus(String json) {
        return localJsonClient.getResponse("get_application_version_and_status_response", ApplicationVersionAndStatusResult.class);
    }
}
