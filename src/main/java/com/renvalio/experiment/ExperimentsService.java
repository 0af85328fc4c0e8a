package com.renvalio.experiment;

import com.renvalio.experiment.api.ApiExperiments;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Exposes the {@link ExperimentsService#getActiveExperiments(ExperimentsRequest)} endpoint call for Experiments,
 * using the provided request object.
 */
public interface ExperimentsService {

    /**
     * A relative path, resolved against the base URL set elsewhere.
     */
    String ACTIVE_EXPERIMENTS = "experiments/active";

    /**
     * Sends the request as the POST body, serialized by the converter configured elsewhere.
     */
    @POST(ACTIVE_EXPERIMENTS)
    Observable<ApiExperiments> getActiveExperiments(@Body ExperimentsRequest requestData);
}
