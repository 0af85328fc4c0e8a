/*
 * Looks up version and status information for an application type, emitted through an Observable.
 */
package com.renvalio.api;

import com.renvalio.api.data.version.ApplicationVersionAndStatusResult;

import rx.Observable;

public interface RxGetApplicationVersionAndStatus {

    String OP_GET_APPLICATION_VERSION_AND_STATUS = "op_get_application_version_and_status";

    Observable<ApplicationVersionAndStatusResult> getApplicationVersionAndStatus(String applicationType);
}
