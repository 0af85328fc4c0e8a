package com.renvalio.experiment;

import io.reactivex.Observable;

/**
 * Fetches experiments; implemented by {@link ExperimentApiClient}.
 */
public interface ExperimentApi {

    /**
     * Provides a list of active experiments.
     *
     * @return an {@link Experiments} instance wrapped in an {@link Observable}.
     */
    Observable<Experiments> getActiveExperiments();
}
