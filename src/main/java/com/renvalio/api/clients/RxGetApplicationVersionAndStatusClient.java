/*
 * Asks the version service for the application version and status of a tenant. Each request sends
 * a fixed platform id, the app version number supplied at construction and a fixed authorisation
 * header. The call is deferred in a lambda handed to subscribeToObservable, which returns the
 * resulting Observable.
 */
package com.renvalio.api.clients;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.api.clients.api.RxGetApplicationVersionAndStatusService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.version.ApplicationVersionAndStatusResult;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public class RxGetApplicationVersionAndStatusClient extends RxRetrofitClient implements RxGetApplicationVersionAndStatus {

    /**
     * Sent on every request as the platform argument.
     */
    private static final String PLATFORM_ID = "android";

    private RxGetApplicationVersionAndStatusService service;
    private String authorisationHeader;
    /**
     * Taken from the constructor's appVersion and sent unchanged with each request.
     */
    private int platformVersion;

    public RxGetApplicationVersionAndStatusClient(RxGetApplicationVersionAndStatusService rxGetApplicationVersionAndStatusService,
                                                  RetrofitObservableStorage retrofitObservableStorage,
                                                  String authHeader,
                                                  int appVersion) {
        super(retrofitObservableStorage);
        this.service = rxGetApplicationVersionAndStatusService;
        this.authorisationHeader = authHeader;
        this.platformVersion = appVersion;
    }

    @Override
    public Observable<ApplicationVersionAndStatusResult> getApplicationVersionAndStatus(final String tenant) {
        // The key is constant, so it stays the same whatever tenant is passed.
        return subscribeToObservable("op_get_application_version_and_status",
                () ->  service.getApplicationVersionAndStatus(authorisationHeader,
                        tenant, PLATFORM_ID, platformVersion));
    }

}
