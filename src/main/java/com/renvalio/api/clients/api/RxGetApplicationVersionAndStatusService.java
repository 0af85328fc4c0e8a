/*
 * Asks the server for the version and status information of one application on one platform
 * version, via Retrofit 2 with an RxJava Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.version.ApplicationVersionAndStatusResult;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface RxGetApplicationVersionAndStatusService {

    String APPLICATION_ID = "applicationId";
    String PLATFORM_ID = "platformId";
    String PLATFORM_VERSION = "platformVersion";
    /**
     * Three placeholders: applicationId "a", platformId "b" and platformVersion 3 produce
     * application/a/platform/b/version/3. The path is relative, so it resolves against the base
     * URL's path.
     */
    String GET_APPLICATION_VERSION_AND_STATUS =
            "application/{" + APPLICATION_ID + "}/platform/{" + PLATFORM_ID + "}/version/{" + PLATFORM_VERSION + "}";

    /**
     * The int platformVersion is converted to its decimal text before it is placed in the path.
     */
    @GET(GET_APPLICATION_VERSION_AND_STATUS)
    Observable<ApplicationVersionAndStatusResult> getApplicationVersionAndStatus(@Header(AUTHORIZATION_HEADER) String authorization, @Path(APPLICATION_ID) String id,
                                                                                 @Path(PLATFORM_ID) String platformId, @Path(PLATFORM_VERSION) int platformVersion);

}
